/*
 * Declares the manager contract for laundry bags and their deliveries. It covers looking up a bag,
 * its deliveries and their contents by code, customer and date, finding next delivery dates,
 * reading reject and confirm counts, and resolving the IDs of related rows. Being an interface
 * that extends IGenericManager, it holds no state or logic; an implementation supplies the
 * behaviour. Nearly every method declares ServerArchipelException, so callers must handle it.
 */
package obvatia.bl.bag;

import obvatia.bl.IGenericManager;
import obvatia.bl.delivery.Status;
import obvatia.dto.applicationaccess.abswebportal.WebLanguagesDTO;
import obvatia.dto.laundrybag.LaundryBagDTO;
import obvatia.exceptions.ServerArchipelException;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

public interface ILaundryBagMgr extends IGenericManager{
	
	public List<LaundryBagDeliveryContents> getLaundryBagProducts(String laundryBagCode, long customerId, 
			  													  LocalDate deliverDate, WebLanguagesDTO language)throws ServerArchipelException;
	
	public LaundryBag getLaundryBagByCode(String laundryBagCode)throws ServerArchipelException;
	
	/**
	 * Unlike most methods here, neither getNextDeliveryDateForLaundryBag overload declares
	 * ServerArchipelException; this one takes only the bag ID, and the other also takes a date.
	 */
	public LocalDate getNextDeliveryDateForLaundryBag(long laundryBagId);
	
	/**
	 * The three getLaundryBagDelivery overloads differ only in what identifies the delivery: code,
	 * customer and date here, code and date further down, and code alone near the end.
	 */
	public LaundryBagDelivery getLaundryBagDelivery(String laundryBagCode, long customer, LocalDate deliverDate)throws ServerArchipelException;
	
	public LaundryBagDelivery updateLaundryBagDelivery(LaundryBagDelivery laundryBagDelivery)throws ServerArchipelException;
	
	public LocalDate getNextDeliveryDateForLaundryBag(LocalDate deliverDate, long laundryBagId);
	
	public boolean isStatusOpen(long statusSourceID, long statusTargetID)throws ServerArchipelException;
	
	/**
	 * This and getConfirmCounts both take a delivery ID and return a map with Long keys and
	 * Integer values.
	 */
	public Map<Long, Integer> getRejectCounts(long laundryBagDeliveryId)throws ServerArchipelException;
	
	public long getLaundryBagDeliveryContentID(long bagDeliveryID, long productID, long sizeDefinitionID, long finishingMethodID)throws ServerArchipelException;
	
	public List<LaundryBagDelivery> getLaundryBagDeliveries(LocalDate deliveryDate, long customerId, long laundryBagId) throws ServerArchipelException;
	
	public List<Status> getRejectBagStatuses() throws ServerArchipelException;
	
	public long getLaundryBagDelContWebCountID(long deliveryContentID, long rejectReasonID)throws ServerArchipelException;
	
	public boolean existsPLPCWithNoSoilCount(long companyId, long productId, long sizeDefinitionId, long finishingMethodId) throws ServerArchipelException;
	
	public long getProductListPerDistributionPointID(long companyId, long productId, long sizeDefinitionId, long finishingMethodId) throws ServerArchipelException;
	
	public long getOnSiteInventoryAdjustmentID(long productListPerlaundryBagID, String reasonCode) throws ServerArchipelException;
	
	public boolean existRejectCountsForDeliveryContent(long bagDeliveryContentId) throws ServerArchipelException;
	
	public LaundryBagDelivery getLaundryBagDelivery(String laundryBagCode, LocalDate deliverDate)throws ServerArchipelException;
	
	public boolean isRejectReasonLinkedToAnUnprocessedLaundryBagDelivery(long rejectReasonID)throws ServerArchipelException;

	public Map<Long, Integer> getConfirmCounts(long laundryBagDeliveryId)throws ServerArchipelException;
	
	public int getAllLaundryBagDeliveries(long bagId) throws ServerArchipelException;
	
	public LaundryBagDelivery getLaundryBagDelivery(String laundryBagCode)throws ServerArchipelException;
	
	public boolean wasLastLaundryBagDeliveryProcessed(long laundryBagID)throws ServerArchipelException;

	/**
	 * Unlike the other bag lookups, this returns a DTO rather than a business object.
	 */
	public LaundryBagDTO getLaundryBagDTO(String laundryBagCode, LocalDate deliverDate)throws ServerArchipelException;

}
