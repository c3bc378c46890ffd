/*
 * Holds one laundry bag delivery as GenericManager's reflective reader fills it. Setters are
 * matched to columns by name, so LAUNDRYBAG_ID brings in the whole bag, and the other references
 * load the same way from their own _ID columns.
 */
package obvatia.bl.bag;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Status;

import java.sql.Date;

/**
 * One delivery of a laundry bag: where it goes, when it was entered and is expected to be picked up,
 * and its status.
 */
@SuppressWarnings("serial")
public class LaundryBagDelivery extends PersistentObject {

	private LaundryBag laundryBag;
	private Department department;
	private DistributionPoint distributionPoint;
	/**
	 * This is java.sql.Date because the reader asks the driver for the setter's parameter type.
	 * LaundryBagMgr matches this ENTRYDATE column against a requested day.
	 */
	private Date entryDate;
	private Date expectedPickUpDate;
	private Status status;

	public LaundryBagDelivery() {
		// -1 is the ID of a delivery made in code. The reader instead uses the public long
		// constructor, which it finds by reflection and which also resets every field to null.
		this(-1);
	}

	public LaundryBagDelivery(long id) {
		super(id);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		laundryBag = null;
		department = null;
		distributionPoint = null;
		entryDate = null;
		expectedPickUpDate = null;
		status = null;
	}

	public LaundryBag getLaundryBag() {
		return laundryBag;
	}

	public void setLaundryBag(LaundryBag laundryBag) {
		this.laundryBag = laundryBag;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public Date getExpectedPickUpDate() {
		return expectedPickUpDate;
	}

	public void setExpectedPickUpDate(Date expectedPickUpDate) {
		this.expectedPickUpDate = expectedPickUpDate;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
