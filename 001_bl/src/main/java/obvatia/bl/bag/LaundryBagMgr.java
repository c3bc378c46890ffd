/*
 * Answers the web portal's laundry bag queries through GenericManager. The lookups chain: an ID
 * code gives the bag, the bag and an entry date give its delivery, and that delivery's ID selects
 * its stored contents. Those stored contents then stand in for the matching lines built from the
 * distribution point's product list. The next delivery day is found separately, from the
 * customer's weekday rows.
 */
package obvatia.bl.bag;

import obvatia.bl.GenericManager;
import obvatia.bl.delivery.Status;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.applicationaccess.abswebportal.WebLanguagesDTO;
import obvatia.dto.laundrybag.LaundryBagDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.Connection;
import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The laundry bag manager on the database. The members that the web portal does not call are not
 * written and throw UnsupportedOperationException.
 */
public class LaundryBagMgr extends GenericManager implements ILaundryBagMgr {

	public LaundryBagMgr(Connection connection) {
		super(connection);
	}

	/**
	 * One contents line per product-list line of the distribution point. Where the bag has a
	 * delivery at that date, a line with the same product, size and finishing is that stored row,
	 * with its id and counts.
	 */
	@Override
	public List<LaundryBagDeliveryContents> getLaundryBagProducts(String laundryBagCode, long distributionPointId,
			LocalDate deliverDate, WebLanguagesDTO language) throws ServerArchipelException {
		// Keyed by getKey so that each product-list line finds its saved row in one lookup. On a
		// duplicate key the last row read wins, which is the highest ID, since genericGetAll
		// orders by ID.
		Map<String, LaundryBagDeliveryContents> stored = new HashMap<String, LaundryBagDeliveryContents>();
		LaundryBagDelivery delivery = getLaundryBagDelivery(laundryBagCode, deliverDate);
		// With no bag or no delivery on that day, the map stays empty and every returned line is a
		// fresh, unsaved one.
		if (delivery != null) {
			SelectionCriteria sc = new SelectionCriteria();
			sc.addEqualCondition(LaundryBagDeliveryContents.LAUNDRY_BAG_DELIVERY_ID, delivery.getID());
			for (LaundryBagDeliveryContents contents : genericGetAll(sc, LaundryBagDeliveryContents.class)) {
				stored.put(contents.getKey(), contents);
			}
		}
		List<LaundryBagDeliveryContents> products = new ArrayList<LaundryBagDeliveryContents>();
		// Each product-list row gives three IDs, cast through Number so that any numeric column
		// type is accepted. Each ID is loaded whole by getByID, so one row costs three further
		// queries.
		for (Object[] row : select("SELECT PRODUCT_ID, SIZEDEFINITION_ID, FINISHINGMETHOD_ID"
				+ " FROM PRODUCTLISTPERDISTRIBUTIONPOINT WHERE DISTRIBUTIONPOINT_ID = ?", distributionPointId)) {
			LaundryBagDeliveryContents line = new LaundryBagDeliveryContents();
			line.setProduct(getByID(Product.class, ((Number) row[0]).longValue()));
			line.setSizeDefinition(getByID(SizeDefinition.class, ((Number) row[1]).longValue()));
			line.setFinishingMethod(getByID(FinishingMethod.class, ((Number) row[2]).longValue()));
			// The list keeps the product list's order and length. A stored row replaces the built
			// line only when both keys are equal.
			products.add(stored.getOrDefault(line.getKey(), line));
		}
		return products;
	}

	@Override
	public LaundryBag getLaundryBagByCode(String laundryBagCode) throws ServerArchipelException {
		SelectionCriteria sc = new SelectionCriteria();
		// Several bags under one code give the one with the lowest ID; no match gives null.
		sc.addEqualCondition("IDCODE", laundryBagCode);
		return first(genericGetAll(sc, LaundryBag.class));
	}

	@Override
	public LocalDate getNextDeliveryDateForLaundryBag(long laundryBagId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public LaundryBagDelivery getLaundryBagDelivery(String laundryBagCode, long customer, LocalDate deliverDate) {
		throw new UnsupportedOperationException();
	}

	@Override
	public LaundryBagDelivery updateLaundryBagDelivery(LaundryBagDelivery laundryBagDelivery) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The first day after deliverDate that is one of the customer's delivery days; null when the
	 * customer has none.
	 */
	@Override
	public LocalDate getNextDeliveryDateForLaundryBag(LocalDate deliverDate, long customerId) {
		List<Object[]> days;
		try {
			days = select("SELECT DAYOFWEEK FROM DELIVERYDAY WHERE CUSTOMER_ID = ?", customerId);
		} catch (ServerArchipelException e) {
			// This method declares no checked exception, so a database failure leaves as an
			// unchecked IllegalStateException that wraps the original.
			throw new IllegalStateException(e);
		}
		// Tries the seven days after deliverDate, never that day itself, and returns the first
		// whose ISO number (Monday 1 to Sunday 7) equals a DAYOFWEEK row. Example: a Friday with
		// rows 1 and 3 gives the next Monday; with only row 5 it gives the Friday a week later.
		for (int i = 1; i <= 7; i++) {
			LocalDate day = deliverDate.plusDays(i);
			for (Object[] row : days) {
				if (((Number) row[0]).intValue() == day.getDayOfWeek().getValue()) {
					return day;
				}
			}
		}
		// Also reached when the customer has no delivery days at all.
		return null;
	}

	@Override
	public boolean isStatusOpen(long statusSourceID, long statusTargetID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<Long, Integer> getRejectCounts(long laundryBagDeliveryId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getLaundryBagDeliveryContentID(long bagDeliveryID, long productID, long sizeDefinitionID,
			long finishingMethodID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<LaundryBagDelivery> getLaundryBagDeliveries(LocalDate deliveryDate, long customerId, long laundryBagId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Status> getRejectBagStatuses() {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getLaundryBagDelContWebCountID(long deliveryContentID, long rejectReasonID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean existsPLPCWithNoSoilCount(long companyId, long productId, long sizeDefinitionId,
			long finishingMethodId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getProductListPerDistributionPointID(long companyId, long productId, long sizeDefinitionId,
			long finishingMethodId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getOnSiteInventoryAdjustmentID(long productListPerlaundryBagID, String reasonCode) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean existRejectCountsForDeliveryContent(long bagDeliveryContentId) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The delivery of the bag with that ID code whose entry date is that date; null when there is
	 * none.
	 */
	@Override
	public LaundryBagDelivery getLaundryBagDelivery(String laundryBagCode, LocalDate deliverDate)
			throws ServerArchipelException {
		// An unknown code yields null rather than an error, through the null check in the private
		// overload.
		return getLaundryBagDelivery(getLaundryBagByCode(laundryBagCode), deliverDate);
	}

	private LaundryBagDelivery getLaundryBagDelivery(LaundryBag laundryBag, LocalDate deliverDate)
			throws ServerArchipelException {
		if (laundryBag == null) {
			return null;
		}
		SelectionCriteria sc = new SelectionCriteria();
		sc.addEqualCondition("LAUNDRYBAG_ID", laundryBag.getID());
		// Date.valueOf turns the LocalDate into the JDBC date bound to ENTRYDATE. When several
		// deliveries share that day, the one with the lowest ID is returned.
		sc.addEqualCondition("ENTRYDATE", Date.valueOf(deliverDate));
		return first(genericGetAll(sc, LaundryBagDelivery.class));
	}

	@Override
	public boolean isRejectReasonLinkedToAnUnprocessedLaundryBagDelivery(long rejectReasonID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<Long, Integer> getConfirmCounts(long laundryBagDeliveryId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getAllLaundryBagDeliveries(long bagId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public LaundryBagDelivery getLaundryBagDelivery(String laundryBagCode) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean wasLastLaundryBagDeliveryProcessed(long laundryBagID) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The bag with that ID code and its delivery at that date.
	 */
	@Override
	public LaundryBagDTO getLaundryBagDTO(String laundryBagCode, LocalDate deliverDate) throws ServerArchipelException {
		LaundryBag laundryBag = getLaundryBagByCode(laundryBagCode);
		LaundryBagDTO laundryBagDTO = new LaundryBagDTO();
		laundryBagDTO.setLaundryBag(laundryBag);
		// The bag is read once and reused. An unknown code gives a DTO whose bag and delivery are
		// both null; a known bag with no delivery that day gives a null delivery only.
		laundryBagDTO.setLaundryBagDelivery(getLaundryBagDelivery(laundryBag, deliverDate));
		return laundryBagDTO;
	}
}
