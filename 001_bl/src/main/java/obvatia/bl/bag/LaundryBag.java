/*
 * Holds one laundry bag as a persistent business object. Its plain getters and setters cover a
 * business unit, a type, an identifying code, a maximum weight, and two further business units for
 * customer-activity invoicing and internal processing.
 */
package obvatia.bl.bag;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

public class LaundryBag extends PersistentObject
{
	// class variables
	public static final int TYPE_REJECT_BAG=0;		    


	private BusinessUnit businessUnit;
	private int laundryBagType;
	private String idCode;
	private double maxWeight;
	private BusinessUnit customerActivityInvoiceBU;
	private BusinessUnit customerActivityInternalProcessingBU;

	public LaundryBag()
	{
		// Delegates with ID -1, so a bag built without an ID still gets its defaults from
		// fillDefaultValues.
		this(-1);
	}

	public LaundryBag(long _id)
	{
		super(_id);
		fillDefaultValues();
	}

	// methods of javabeans
	@Override
	public void fillDefaultValues()
	{
		// Resets four fields, with the type set to TYPE_REJECT_BAG (0), the only type constant
		// defined here. The two customer-activity business units are left untouched, so calling
		// this on a filled bag keeps them.
		businessUnit = null;
		laundryBagType = LaundryBag.TYPE_REJECT_BAG;
		idCode = null;
		maxWeight = 0;
	}

	// getters and setters
	public BusinessUnit getBusinessUnit()
	{
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit _businessUnit)
	{
		businessUnit = _businessUnit;
	}

	public int getLaundryBagType()
	{
		return laundryBagType;
	}

	public void setLaundryBagType(int _laundryBagType)
	{
		laundryBagType = _laundryBagType;
	}

	public String getIdCode()
	{
		return idCode;
	}

	public void setIdCode(String _idCode)
	{
		idCode = _idCode;
	}

	public double getMaxWeight()
	{
		return maxWeight;
	}

	public void setMaxWeight(double _maxWeight)
	{
		maxWeight = _maxWeight;
	}


	public BusinessUnit getCustomerActivityInvoiceBU() {
		return customerActivityInvoiceBU;
	}

	public void setCustomerActivityInvoiceBU(BusinessUnit customerActivityInvoiceBU) {
		this.customerActivityInvoiceBU = customerActivityInvoiceBU;
	}

	public BusinessUnit getCustomerActivityInternalProcessingBU() {
		return customerActivityInternalProcessingBU;
	}

	public void setCustomerActivityInternalProcessingBU(BusinessUnit customerActivityInternalProcessingBU) {
		this.customerActivityInternalProcessingBU = customerActivityInternalProcessingBU;
	}
	
	
}
