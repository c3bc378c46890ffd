/*
 * Describes one automatic flag: an event text, the garment Flag it points to, three boolean
 * options (selectable, deletable, transferable) and an int flag type, on top of the id kept by
 * PersistentObject. The int constants name the kinds of automatic flag. The static getEvent(int)
 * turns such a code into a fixed English event text, while the instance getEvent returns whatever
 * text was stored on the object. Equality and hashing use only the stored event text, so two
 * objects with the same event compare equal whatever their ids or flags are. The event must
 * therefore be non-null before hashCode is called or the object is handed to another object's
 * equals.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;

public class AutomaticFlag extends PersistentObject {

    /**
     * String keys "event" and "flag", alongside FLAG_TYPE and ID below; nothing in this class
     * reads them itself.
     */
    public static final String EVENT = "event";
    public static final String FLAG = "flag";
    public static final int NO_OF_AUTOMATICFLAGS = 43;
    /**
     * Int codes for the kinds of automatic flag, used as the argument of getEvent(int); 44 is not
     * assigned.
     */
    public static final int AUTOMATICFLAG_MAXWASHES = 1;
    public static final int AUTOMATICFLAG_AUTOREPLACEMENT = 2;
    public static final int AUTOMATICFLAG_REPAIRPOINTER = 3;
    public static final int AUTOMATICFLAG_REPLACEMENT = 4;
    public static final int AUTOMATICFLAG_FREE_OF_CHARGE = 5;
    public static final int AUTOMATICFLAG_EVERYXXWASHES = 6;
    public static final int AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV = 7;
    public static final int AUTOMATICFLAG_QUIT_WEARER = 8;
    public static final int AUTOMATICFLAG_END_OF_SEASON = 9;
    public static final int AUTOMATICFLAG_START_OF_SEASON = 10;
    public static final int AUTOMATICFLAG_MISSING_EMBLEM = 11;
    public static final int AUTOMATICFLAG_SUBSTITUTE = 12;
    public static final int AUTOMATICFLAG_QUIT_MAT = 13;
    public static final int AUTOMATICFLAG_CHARGED_FOR_LOSS = 14;
    public static final int AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP = 15;
    public static final int AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV = 16;
    public static final int AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER = 17;
    public static final int AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE = 18;
    public static final int AUTOMATICFLAG_REWASH = 19;
    public static final int AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE = 20;
    public static final int AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA = 21;
    public static final int AUTOMATICFLAG_REWASHED = 22;
    public static final int AUTOMATICFLAG_GARMENT_DISPENSER = 23;
    public static final int AUTOMATICFLAG_QUIT_WEARERINVENTORY = 24;
    public static final int AUTOMATICFLAG_DIRECT_SALES_ONLY = 25;
    public static final int AUTOMATICFLAG_RETURNED = 26;
    public static final int AUTOMATICFLAG_MAXREPAIRS = 27;
    public static final int AUTOMATICFLAG_LOST_AND_FOUND = 28;
    public static final int AUTOMATICFLAG_REPAIRWEB = 29;
    public static final int AUTOMATICFLAG_REPAIR = 30;
    public static final int AUTOMATICFLAG_TEMPORARY_ASSIGN_POOL_ITEM = 31;
    public static final int AUTOMATICFLAG_SCANNED_DAMAGED = 32;
    public static final int AUTOMATICFLAG_LOSTPHONE = 33;
    public static final int AUTOMATICFLAG_LOSTEARPHONES = 34;
    public static final int AUTOMATICFLAG_LOSTKEYS = 35;
    public static final int AUTOMATICFLAG_LOSTPEN = 36;
    public static final int AUTOMATICFLAG_LOSTUSBSTICK = 37;
    public static final int AUTOMATICFLAG_LOSTIDCARD = 38;
    public static final int AUTOMATICFLAG_LOSTWALLET = 39;
    public static final int AUTOMATICFLAG_LOSTOTHER = 40;
    public static final int AUTOMATICFLAG_ASSIGNED_BY_CUSTOMER = 41;
    public static final int AUTOMATICFLAG_PRODUCTCONTRACT_UIS_ENDED_FOR_CUSTOMER = 42;
    public static final int AUTOMATICFLAG_DUPLICATE_ID_CODE = 43;
    public static final int AUTOMATICFLAG_REPAIR_REQUESTED = 45;
    public static final int AUTOMATICFLAG_RE_TARE_REQUESTED = 46;
    public static final int AUTOMATICFLAG_RE_TARE_REQUESTED_NO_DAYS = 47;
    public static final int AUTOMATICFLAG_RE_TARE_REQUESTED_NO_CLEANINGS = 48;
    public static final int INSPECTION_REQUESTED_FOR_CUSTOMER = 49;
    public static final String FLAG_TYPE = "flagtype";
    public static final String ID = "id";
    /**
     * Shares the value 4 with AUTOMATICFLAG_REPLACEMENT, so a bare int does not tell which of the
     * two is meant; keep the places that use each apart.
     */
    public static final int AUTOMATIC_FLAG_TYPE_RESIDENTIAL = 4;
    /**
     * Free text of this flag; it is the only input to equals and hashCode, and fillDefaultValues
     * starts it as an empty string rather than null.
     */
    private String event;
    private Flag flag;
    private boolean selectable;
    private boolean deletable;
    private boolean transferable;
    /**
     * Not set by fillDefaultValues, so a new object starts with flagType 0, and deletable and
     * transferable start false.
     */
    private int flagType;

    /**
     * Delegates to the id constructor so that both ways of building an object run
     * fillDefaultValues.
     */
    public AutomaticFlag() {
        this(-1L);
    }

    /**
     * The id goes to PersistentObject first; fillDefaultValues runs after that, so its values are
     * the ones a new object ends with.
     */
    public AutomaticFlag(long id) {
        super(id);
        fillDefaultValues();
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Flag getFlag() {
        return flag;
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean bSelectable) {
        this.selectable = bSelectable;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    /**
     * Empties the event, drops the flag link and clears selectable; deletable, transferable and
     * flagType are not touched, so calling this on a used object keeps those three values.
     */
    public void fillDefaultValues() {
        event = "";
        flag = null;
        selectable = false;
    }

    /**
     * Returns whatever PersistentObject.makeCopy yields; this class adds no handling of its own
     * fields.
     */
    public PersistentObject makeCopy() {
        return super.makeCopy();
    }

    /**
     * Prints the linked flag only by its id, or the text "null" when no flag is set, so toString
     * never dereferences a missing flag.
     */
    public String toString() {
        return "AutomaticFlag: ID=" + getID() + ",event=" + event + ",flag=" + (flag != null ? String.valueOf(flag.getID()) : "null") + ",selectable" + selectable;
    }

    /**
     * Maps a flag code to a fixed English event text and never looks at an instance. For example
     * getEvent(19), which is AUTOMATICFLAG_REWASH, returns "Rewash". Codes without a case, such as
     * 0, 44 and 45 to 49, fall out of the switch.
     */
    public static String getEvent(int autoFlagType) {
        switch (autoFlagType) {
            case AUTOMATICFLAG_MAXWASHES:
                return "Maximum number of washes reached";

            case AUTOMATICFLAG_AUTOREPLACEMENT:
                return "End of norm life time reached, auto replacement";

            case AUTOMATICFLAG_REPAIRPOINTER:
                return "Repair requested by repair pointer";

            case AUTOMATICFLAG_REPLACEMENT:
                return "Replacement requested using replacement button";

            case AUTOMATICFLAG_FREE_OF_CHARGE:
                return "Return free of charge item";

            case AUTOMATICFLAG_EVERYXXWASHES:
                return "Every xx washes reached";

            case AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV:
                return "Flag for return to stock due to manual decrease of max inv";

            case AUTOMATICFLAG_QUIT_WEARER:
                return "Quit wearer";

            case AUTOMATICFLAG_END_OF_SEASON:
                return "End of Season";

            case AUTOMATICFLAG_START_OF_SEASON:
                return "Start of Season";

            case AUTOMATICFLAG_MISSING_EMBLEM:
                return "Missing emblem";

            case AUTOMATICFLAG_SUBSTITUTE:
                return "Substitute garment";

            case AUTOMATICFLAG_QUIT_MAT:
                return "Quit Mat";

            case AUTOMATICFLAG_CHARGED_FOR_LOSS:
                return "Charged for Loss";

            case AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP:
                return "Temporary wearer inventory rent stop";

            case AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV:
                return "Decrease max inv. after return to stock items with this flag";

            case AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER:
                return "Product contract ended for customer";

            case AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE:
                return "Customer no longer active";

            case AUTOMATICFLAG_REWASH:
                return "Rewash";

            case AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE:
                return "Show on replaced item before replacement is active";

            case AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA:
                return "Saving changed wearer data";

            case AUTOMATICFLAG_REWASHED:
                return "Rewashed";

            case AUTOMATICFLAG_GARMENT_DISPENSER:
                return "Garment Dispenser";

            case AUTOMATICFLAG_QUIT_WEARERINVENTORY:
                return "Quit Wearer Inventory";

            case AUTOMATICFLAG_DIRECT_SALES_ONLY:
                return "Direct Sales Only";

            case AUTOMATICFLAG_RETURNED:
                return "Returned";

            case AUTOMATICFLAG_MAXREPAIRS:
                return "Maximum Number of Repairs";

            case AUTOMATICFLAG_LOST_AND_FOUND:
                return "Lost And Found";

            case AUTOMATICFLAG_REPAIRWEB:
                return "Repair requested by Web";

            case AUTOMATICFLAG_REPAIR:
                return "Repair";

            case AUTOMATICFLAG_TEMPORARY_ASSIGN_POOL_ITEM:
                return "Temporary Assign Pool Item";

            case AUTOMATICFLAG_SCANNED_DAMAGED:
                return "Scanned Damaged";

            case AUTOMATICFLAG_LOSTPHONE:
                return "Lost phone";

            case AUTOMATICFLAG_LOSTEARPHONES:
                return "Lost earphones";

            case AUTOMATICFLAG_LOSTKEYS:
                return "Lost keys";

            case AUTOMATICFLAG_LOSTPEN:
                return "Lost pen";

            case AUTOMATICFLAG_LOSTUSBSTICK:
                return "Lost USB stick";

            case AUTOMATICFLAG_LOSTIDCARD:
                return "Lost ID card";

            case AUTOMATICFLAG_LOSTWALLET:
                return "Lost wallet";

            case AUTOMATICFLAG_LOSTOTHER:
                return "Lost other";

            case AUTOMATICFLAG_ASSIGNED_BY_CUSTOMER:
                return "Assigned by Customer";

            case AUTOMATICFLAG_PRODUCTCONTRACT_UIS_ENDED_FOR_CUSTOMER:
                return "Product contract UIS ended for customer";

            case AUTOMATICFLAG_DUPLICATE_ID_CODE:
                return "Duplicate ID Code";
        }
        // An empty string stands for an unknown code here, so a caller cannot tell it apart from
        // an object whose stored event is empty.
        return "";
    }

    public void setFlagType(int flagType) {
        this.flagType = flagType;
    }

    public int getFlagType() {
        return flagType;
    }

    /**
     * Compares by event text only; ids, flags, flag types and the three options are ignored.
     * Anything that is not an AutomaticFlag, null included, gives false because the instanceof
     * test fails.
     */
    public boolean equals(Object o) {
        if (!(o instanceof AutomaticFlag)) {
            return false;
        } else {
            return ((AutomaticFlag) o).getEvent().equals(getEvent());
        }
    }

    /**
     * Hashes the same event text that equals compares, so equal objects share a hash code as the
     * Object contract requires. A null event throws a NullPointerException here.
     */
    public int hashCode() {
        return getEvent().hashCode();
    }
}
