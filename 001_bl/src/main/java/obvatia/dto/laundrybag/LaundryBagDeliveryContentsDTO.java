/*
 * Pairs one stored contents line of a delivery with the list of web counts entered against it.
 * LaundryBagDTO holds a list of these, and for BAG1 the form test expects one entry holding one
 * web count.
 */
package obvatia.dto.laundrybag;

import obvatia.bl.bag.LaundryBagDelContWebCount;
import obvatia.bl.bag.LaundryBagDeliveryContents;

import java.io.Serializable;
import java.util.List;

/**
 * One stored contents line of a delivery with the web counts entered on it.
 */
@SuppressWarnings("serial")
public class LaundryBagDeliveryContentsDTO implements Serializable {

	private LaundryBagDeliveryContents laundryBagDeliveryContents;
	/**
	 * The setter stores the given list itself, and the getter returns that same reference, so
	 * changes made through it show in this object.
	 */
	private List<LaundryBagDelContWebCount> laundryBagDelContWebCountList;

	public LaundryBagDeliveryContents getLaundryBagDeliveryContents() {
		return laundryBagDeliveryContents;
	}

	public void setLaundryBagDeliveryContents(LaundryBagDeliveryContents laundryBagDeliveryContents) {
		this.laundryBagDeliveryContents = laundryBagDeliveryContents;
	}

	public List<LaundryBagDelContWebCount> getLaundryBagDelContWebCountList() {
		return laundryBagDelContWebCountList;
	}

	public void setLaundryBagDelContWebCountList(List<LaundryBagDelContWebCount> laundryBagDelContWebCountList) {
		this.laundryBagDelContWebCountList = laundryBagDelContWebCountList;
	}
}
