/*
 * Records a reject count for one delivery-contents line and reject reason, along with a confirmed
 * count, and keeps the reject count held before the latest change.
 */
package obvatia.bl.bag;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.RejectReason;

public class LaundryBagDelContWebCount extends PersistentObject
{
	// class variables
	public static final String LAUNDRY_BAG_DELIVERY_CONTENTS_ID="LAUNDRYBAGDELIVERYCONTENTS_ID";


	private LaundryBagDeliveryContents laundryBagDeliveryContents;
	private RejectReason rejectReason;
	private Integer rejectCount;
	private Integer oldRejectCount;
	private Integer confirmedCount;

	public LaundryBagDelContWebCount()
	{
		this(-1);
	}

	public LaundryBagDelContWebCount(long _id)
	{
		super(_id);
		fillDefaultValues();
	}

	// methods of javabeans
	@Override
	public void fillDefaultValues()
	{
		// Clears only the two references; the three counts are Integer objects, so they stay null
		// until set.
		laundryBagDeliveryContents = null;
		rejectReason = null;
	}

	// getters and setters
	public LaundryBagDeliveryContents getLaundryBagDeliveryContents()
	{
		return laundryBagDeliveryContents;
	}

	public void setLaundryBagDeliveryContents(LaundryBagDeliveryContents _laundryBagDeliveryContent)
	{
		laundryBagDeliveryContents = _laundryBagDeliveryContent;
	}

	public RejectReason getRejectReason()
	{
		return rejectReason;
	}

	public void setRejectReason(RejectReason _rejectReason)
	{
		rejectReason = _rejectReason;
	}

	public Integer getRejectCount()
	{
		return rejectCount;
	}

	public void setRejectCount(Integer _rejectCount)
	{
		// The current value moves into oldRejectCount first. Starting from null, setting 5 leaves
		// old null and count 5; setting 7 then gives old 5 and count 7, so a second call drops the
		// first earlier value.
		oldRejectCount = rejectCount;
		rejectCount = _rejectCount;
	}

	public Integer getOldRejectCount()
	{
		return oldRejectCount;
	}

	public void setOldRejectCount(Integer _oldRejectCount)
	{
		oldRejectCount = _oldRejectCount;
	}

	public Integer getConfirmedCount()
	{
		return confirmedCount;
	}

	public void setConfirmedCount(Integer _confirmedCount)
	{
		confirmedCount = _confirmedCount;
	}
}
