/*
 * Supplies table cell values for ContainerRepairHistory rows through IPOTableRowHelper.
 * getValueAtColumn picks one field for each column index from 0 to 19, and getStatus turns the
 * numeric charge status into text from the ServerMessages_Res bundle. The bundle is loaded once in
 * the constructor, so every row this helper renders uses that one language.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.IPOTableRowHelper;

import java.sql.Date;

public class ContainerRepairHistoryTableRowHelper implements IPOTableRowHelper {

    /**
     * Set only by the constructor; getStatus reads it for column 7.
     */
    ABSResourceBundle res;

    public ContainerRepairHistoryTableRowHelper(Language language) {
        // The language must be non-null; its code selects the locale of the resource bundle.
        res = ABSResourceBundle.getBundle("ServerMessages_Res", ABSStringUtils.getLocale(language.getCode()));
    }

    /**
     * obj must be a ContainerRepairHistory, or the cast throws. Each column reads its linked
     * customer, container, type, cost center or distribution point without a null check, and any
     * column index outside 0 to 19 gives null.
     */
    public Object getValueAtColumn(Object obj, int col) {
        ContainerRepairHistory containerRepairHistory = (ContainerRepairHistory) obj;
        switch (col) {
            case 0:
                // Column 0 keeps only the calendar date of the repair timestamp and drops the time
                // of day; column 19 returns the record's full timestamp instead.
                return Date.valueOf(containerRepairHistory.getRepairTimestamp().toLocalDateTime().toLocalDate());

            case 1:
                return containerRepairHistory.getCustomer().getNumber();

            case 2:
                return containerRepairHistory.getCustomer().getName();

            case 3:
                return containerRepairHistory.getContainer().getPrimaryID();

            case 4:
                return containerRepairHistory.getContainerType().getCode();

            case 5:
                return containerRepairHistory.getContainerRepairType().getCode();

            case 6:
                return containerRepairHistory.getQuantity();

            case 7:
                return getStatus(containerRepairHistory);

            case 8:
                return containerRepairHistory.getAmount();

            case 9:
                return containerRepairHistory.getContainerType().getDescription();

            case 10:
                return containerRepairHistory.getContainerRepairType().getDescription();

            case 11:
                return containerRepairHistory.getCostCenter().getCode();

            case 12:
                return containerRepairHistory.getCostCenter().getDescription();

            case 13:
                return containerRepairHistory.getUnitPrice();

            case 14:
                return containerRepairHistory.getPricePerMinute();

            case 15:
                return containerRepairHistory.getCalculatedMinutes();

            case 16:
                return containerRepairHistory.getDistributionPoint().getDistributionPointNumber();

            case 17:
                return containerRepairHistory.getDistributionPoint().getDescription();

            case 18:
                // Looks up the creating user's name through the ProxyAppServer singleton each time
                // this column is asked for.
                return ProxyAppServer.getInstance().getSysUserName(containerRepairHistory.getCreationSystemUserID());

            case 19:
                return containerRepairHistory.getTimestamp();
        }
        return null;
    }

    /**
     * Statuses 0 to 3 map to the to-be-charged, free-of-charge, cancelled-charge and
     * nothing-to-be-charged messages; any other status gives null.
     */
    private Object getStatus(ContainerRepairHistory containerHistory) {
        switch (containerHistory.getStatus()) {
            case 0:
                return res.getString("msgToBeCharged");
            case 1:
                return res.getString("msgFreeOfCharge");
            case 2:
                return res.getString("msgCancelledCharge");
            case 3:
                return res.getString("msgNothingToBeCharged");
        }
        return null;
    }
}
