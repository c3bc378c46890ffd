/*
 * Describes one line of a laundry bag delivery, identified by its product, size definition and
 * finishing method, with a theoretical weight and total and confirmed counts. getKey combines the
 * three identifying objects into one string key.
 */
package obvatia.bl.bag;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class LaundryBagDeliveryContents extends PersistentObject
{
	// class variables
	public static final String LAUNDRY_BAG_DELIVERY_ID="LAUNDRYBAGDELIVERY_ID";

	private LaundryBagDelivery laundryBagDelivery;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private double theoreticalWeight;
	private int totalCounts;
	private int confirmedCounts;

	public LaundryBagDeliveryContents()
	{
		this(-1);
	}

	public LaundryBagDeliveryContents(long _id)
	{
		super(_id);
		fillDefaultValues();
	}

	// methods of javabeans
	@Override
	public void fillDefaultValues()
	{
		// Nulls the references and zeroes the weight. totalCounts and confirmedCounts are not
		// reset, so they keep any earlier value and start at 0 only because new int fields do.
		laundryBagDelivery = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		theoreticalWeight = 0;
	}

	// getters and setters
	public LaundryBagDelivery getLaundryBagDelivery()
	{
		return laundryBagDelivery;
	}

	public void setLaundryBagDelivery(LaundryBagDelivery _laundryBagDelivery)
	{
		laundryBagDelivery = _laundryBagDelivery;
	}

	public Product getProduct()
	{
		return product;
	}

	public void setProduct(Product _product)
	{
		product = _product;
	}

	public SizeDefinition getSizeDefinition()
	{
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition _sizeDefinition)
	{
		sizeDefinition = _sizeDefinition;
	}

	public FinishingMethod getFinishingMethod()
	{
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod _finishingMethod)
	{
		finishingMethod = _finishingMethod;
	}

	public double getTheoreticalWeight()
	{
		return theoreticalWeight;
	}

	public void setTheoreticalWeight(double _theoreticalWeight)
	{
		theoreticalWeight = _theoreticalWeight;
	}

	public int getTotalCounts()
	{
		return totalCounts;
	}

	public void setTotalCounts(int _totalCounts)
	{
		totalCounts = _totalCounts;
	}
	
	public String getKey()
	{
		// Joins the three IDs with hyphens; product 12, size 3 and finishing 7 give "12-3-7". All
		// three objects must be set first: fillDefaultValues leaves them null, and a null one
		// throws NullPointerException.
		return product.getID() + "-" + sizeDefinition.getID() + "-" + finishingMethod.getID();
	}

	public int getConfirmedCounts() {
		return confirmedCounts;
	}

	public void setConfirmedCounts(int confirmedCounts) {
		this.confirmedCounts = confirmedCounts;
	}
}
