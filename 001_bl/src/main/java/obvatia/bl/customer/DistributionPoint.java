package obvatia.bl.customer;

import obvatia.bl.PersistentObjectDesc;

/**
 * A distribution point of a customer's department, where the laundry is delivered.
 */
@SuppressWarnings("serial")
public class DistributionPoint extends PersistentObjectDesc {

	private String distributionPointNumber;

	public DistributionPoint(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getDistributionPointNumber() {
		return distributionPointNumber;
	}

	public void setDistributionPointNumber(String distributionPointNumber) {
		this.distributionPointNumber = distributionPointNumber;
	}
}
