/*
 * Carries a laundry bag, one delivery of it and that delivery's contents lines as one serializable
 * object. The bag manager's getLaundryBagDTO builds it, StartServlet keeps it in the HTTP session,
 * and the reject bag form reads it from there.
 */
package obvatia.dto.laundrybag;

import obvatia.bl.bag.LaundryBag;
import obvatia.bl.bag.LaundryBagDelivery;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A laundry bag with one of its deliveries and that delivery's contents, as the web portal shows
 * them.
 */
@SuppressWarnings("serial")
public class LaundryBagDTO implements Serializable {

	/**
	 * This is -1 when the object is made with the no-argument constructor; no getter for it
	 * appears here.
	 */
	private long id;
	private LaundryBag laundryBag;
	private LaundryBagDelivery laundryBagDelivery;
	private ArrayList<LaundryBagDeliveryContentsDTO> laundryBagDeliveryContentsList;

	/**
	 * Chains to LaundryBagDTO(long) with -1, so a DTO made without an ID gets -1 rather than 0.
	 */
	public LaundryBagDTO() {
		this(-1);
	}

	public LaundryBagDTO(long id) {
		this.id = id;
	}

	public LaundryBag getLaundryBag() {
		return laundryBag;
	}

	public void setLaundryBag(LaundryBag laundryBag) {
		this.laundryBag = laundryBag;
	}

	public LaundryBagDelivery getLaundryBagDelivery() {
		return laundryBagDelivery;
	}

	public void setLaundryBagDelivery(LaundryBagDelivery laundryBagDelivery) {
		this.laundryBagDelivery = laundryBagDelivery;
	}

	public ArrayList<LaundryBagDeliveryContentsDTO> getLaundryBagDeliveryContentsList() {
		return laundryBagDeliveryContentsList;
	}

	public void setLaundryBagDeliveryContentsList(ArrayList<LaundryBagDeliveryContentsDTO> laundryBagDeliveryContentsList) {
		this.laundryBagDeliveryContentsList = laundryBagDeliveryContentsList;
	}
}
