/*
 * Holds one repair type: its code, active flag, defaults, category, where it may be selected and
 * used, repair pointer options, an optional image, its group and plant settings. It also holds two
 * rows of per-language descriptions and, through IFlexFieldsAwarePO, a list of dialog flex fields.
 * Both constructors run fillDefaultValues, which sets the inherited defaults first and then its
 * own. Descriptions come from two sources. row1Descriptions and row2Descriptions are separate
 * lists kept on this object. getRow1Description and getRow2Description instead read the inherited
 * getAllDescriptions, taking entry 0 of a language's text list as row 1 and entry 1 as row 2.
 */
package obvatia.bl.scan;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.Image;
import obvatia.bl.product.Activity;

import java.util.ArrayList;
import java.util.List;

public class RepairType extends PersistentObjectDesc implements IFlexFieldsAwarePO {

    public static final String CODE = "code";
    public static final String ACTIVE = "active";
    public static final String DEFAULTFOR = "defaultFor";
    public static final String DEFAULTTIME = "defaultTime";
    public static final String LEGACYCODE = "legacyCode";
    public static final String AUTOADDONREPAIRSCAN = "autoaddonrepairscan";
    public static final String CATEGORY = "CATEGORY";
    public static final String SELECTABLEFOR = "SELECTABLEFOR";
    public static final String SEQUENCENUMBER = "SEQUENCENUMBER";
    public static final String REPAIRUSAGE = "REPAIRUSAGE";
    public static final String REPAIRTYPE_ID = "REPAIRTYPE_ID";
    public static final String REPAIRTYPEGROUP_ID = "REPAIRTYPEGROUP_ID";
    /**
     * Values 0 to 7 for repair pointer kinds; nothing in this class reads them.
     */
    public static final int REAPIRPOINTER_NA = 0;
    public static final int REAPIRPOINTER_ZIPPER = 1;
    public static final int REAPIRPOINTER_BUTTON = 2;
    public static final int REAPIRPOINTER_STITCH = 3;
    public static final int REAPIRPOINTER_PATCH = 4;
    public static final int REAPIRPOINTER_EMBLEM = 5;
    public static final int REAPIRPOINTER_ID_CODE = 6;
    public static final int REAPIRPOINTER_SMALL = 7;
    /**
     * Values for category; fillDefaultValues starts every repair type at CATEG_REGULAR_REPAIR (1),
     * so no repair type starts at 0.
     */
    public static final int CATEG_REGULAR_REPAIR = 1;
    public static final int CATEG_SERVICE_CHARGE = 2;
    public static final int CATEG_MODIFICATION_CHARGE = 3;
    /**
     * Values for selectableFor; the default is SEL_LOG_OR_COG (0).
     */
    public static final int SEL_LOG_OR_COG = 0;
    public static final int SEL_LOG_ONLY = 1;
    public static final int SEL_COG_ONLY = 2;
    /**
     * Values for repairUsage; the default is 0, REPAIR_TYPE_USAGE_BOTH_GARMENTS_AND_RESIDENTIAL.
     */
    public static final int REPAIR_TYPE_USAGE_BOTH_GARMENTS_AND_RESIDENTIAL = 0;
    public static final int REPAIR_TYPE_USAGE_GARMENTS_ONLY = 1;
    public static final int REPAIR_TYPE_USAGE_RESIDENTIAL_ONLY = 2;
    public static final int REPAIR_TYPE_USAGE_CONTAINER_ONLY = 3;
    /**
     * Int values 0 and 1; the allowManualPrice field itself is a boolean with default false, so
     * these ints are not stored in it.
     */
    public static final int REPAIR_USAGE_NOT_ALLOW_MANUAL_PRICE = 0;
    public static final int REPAIR_USAGE_ALLOW_MANUAL_PRICE = 1;
    private String code;
    private boolean active;
    private int defaultFor;
    private int defaultTime;
    private String legacyCode;
    private boolean autoAddRepairScan;
    private int category;
    private int selectableFor;
    /**
     * activity, plantRepairTypeSettings, autoAddRepairScan and both description row lists are not
     * set by fillDefaultValues. They start as null or false and keep their values if the defaults
     * are applied again later.
     */
    private Activity activity;
    private boolean repairPointerSelectable;
    private int repairPointerSequence;
    private int repairUsage;
    private boolean allowManualPrice;
    private Image image;
    private int repairUsageSequenceNumber;
    private RepairTypeGroup repairTypeGroup;
    private PlantRepairTypeSettings plantRepairTypeSettings;
    /**
     * Null until set. addRow1Description and addRow2Description do nothing while their list is
     * null, so setRow1Descriptions or setRow2Descriptions must be called first.
     */
    private ArrayList<DescriptionObject> row1Descriptions;
    private ArrayList<DescriptionObject> row2Descriptions;

    private List<DialogFlexFields> allDialogFlexFields;

    /**
     * Uses -1 as the id and then runs the same default setup as the id constructor.
     */
    public RepairType() {
        this(-1L);
    }

    public RepairType(long id) {
        super(id);
        fillDefaultValues();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAutoAddRepairScan() {
        return autoAddRepairScan;
    }

    public void setAutoAddRepairScan(boolean autoAddRepairScan) {
        this.autoAddRepairScan = autoAddRepairScan;
    }

    public int getDefaultFor() {
        return defaultFor;
    }

    public void setDefaultFor(int defaultFor) {
        this.defaultFor = defaultFor;
    }

    public int getDefaultTime() {
        return defaultTime;
    }

    public void setDefaultTime(int defaultTime) {
        this.defaultTime = defaultTime;
    }

    public String getLegacyCode() {
        return legacyCode;
    }

    public void setLegacyCode(String legacyCode) {
        this.legacyCode = legacyCode;
    }

    /**
     * Runs the PersistentObjectDesc defaults first and then sets the repair type defaults: active,
     * a default time of 1, the regular repair category, selectable for both, usage for garments
     * and residential, and no image, group or flex fields.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        code = "";
        active = true;
        defaultFor = 0;
        defaultTime = 1;
        legacyCode = "";
        category = CATEG_REGULAR_REPAIR;
        selectableFor = SEL_LOG_OR_COG;
        repairPointerSelectable = false;
        repairPointerSequence = 0;
        repairUsage = REPAIR_TYPE_USAGE_BOTH_GARMENTS_AND_RESIDENTIAL;
        allowManualPrice = false;
        image = null;
        repairUsageSequenceNumber = 0;
        allDialogFlexFields = null;
        repairTypeGroup = null;
    }

    public String toString() {
        return "RepairType: ID = " + getID() + ", code = " + code + ", active = " + active + ", defaultFor = " + defaultFor + ", defaultTime = " + defaultTime + ", legacyCode = " + legacyCode + ", repairUsage = " + repairUsage + ", allowManualPrice = " + allowManualPrice + ", image = " + image + ", repairUsageSequenceNumber = " + repairUsageSequenceNumber + ", repairTypeGroup";
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getSelectableFor() {
        return selectableFor;
    }

    public void setSelectableFor(int selectableFor) {
        this.selectableFor = selectableFor;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRepairPointerSelectable(boolean repairPointerSelectable) {
        this.repairPointerSelectable = repairPointerSelectable;
    }

    public boolean isRepairPointerSelectable() {
        return repairPointerSelectable;
    }

    public void setRepairPointerSequence(int repairPointerSequence) {
        this.repairPointerSequence = repairPointerSequence;
    }

    public int getRepairPointerSequence() {
        return repairPointerSequence;
    }

    public int getRepairUsage() {
        return repairUsage;
    }

    public void setRepairUsage(int repairUsage) {
        this.repairUsage = repairUsage;
    }

    public boolean isAllowManualPrice() {
        return allowManualPrice;
    }

    public void setAllowManualPrice(boolean allowManualPrice) {
        this.allowManualPrice = allowManualPrice;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getRepairUsageSequenceNumber() {
        return repairUsageSequenceNumber;
    }

    public void setRepairUsageSequenceNumber(int repairUsageSequenceNumber) {
        this.repairUsageSequenceNumber = repairUsageSequenceNumber;
    }

    public RepairTypeGroup getRepairTypeGroup() {
        return repairTypeGroup;
    }

    public void setRepairTypeGroup(RepairTypeGroup repairTypeGroup) {
        this.repairTypeGroup = repairTypeGroup;
    }

    public void setPlantRepairTypeSettings(PlantRepairTypeSettings plantRepairTypeSettings) {
        this.plantRepairTypeSettings = plantRepairTypeSettings;
    }

    public PlantRepairTypeSettings getPlantRepairTypeSettings() {
        return plantRepairTypeSettings;
    }

    public void setRow1Descriptions(ArrayList<DescriptionObject> row1Descriptions) {
        this.row1Descriptions = row1Descriptions;
    }

    public ArrayList<DescriptionObject> getRow1Descriptions() {
        return row1Descriptions;
    }

    /**
     * Returns the row 1 entries whose language is not the given one, in list order, in a new list
     * that a caller can change without touching row1Descriptions. Returns null when no row 1 list
     * is set. For example, entries in three languages asked with one of them give the other two.
     */
    public ArrayList<DescriptionObject> getRow1ForeignDescriptions(Language language) {
        if (row1Descriptions == null) {
            return null;
        }
        ArrayList<DescriptionObject> foreignDescriptions = new ArrayList<DescriptionObject>(row1Descriptions.size());
        for (DescriptionObject description : row1Descriptions) {
            if (!description.getLanguage().equals(language)) {
                foreignDescriptions.add(description);
            }
        }
        return foreignDescriptions;
    }

    /**
     * Walks the inherited descriptions, not row1Descriptions. Returns a new DescriptionObject
     * holding the first text of the first entry in the wanted language that has at least one text,
     * or null when there are no descriptions or none match. An entry with an empty or null list is
     * skipped, so a later entry in the same language can still match.
     */
    public DescriptionObject getRow1Description(Language language) {
        if (getAllDescriptions() == null) {
            return null;
        }
        for (DescriptionObject desc : getAllDescriptions()) {
            if (desc.getLanguage().equals(language) && desc.getDescriptionList() != null && desc.getDescriptionList().size() > 0) {
                return new DescriptionObject(desc.getDbFlag(), desc.getLanguage(), desc.getDescriptionList().get(0));
            }
        }
        return null;
    }

    /**
     * Drops the description without notice when row1Descriptions is null; duplicates are not
     * checked.
     */
    public void addRow1Description(DescriptionObject description) {
        if (row1Descriptions == null) return;
        row1Descriptions.add(description);
    }

    public void setRow2Descriptions(ArrayList<DescriptionObject> row2Descriptions) {
        this.row2Descriptions = row2Descriptions;
    }

    public ArrayList<DescriptionObject> getRow2Descriptions() {
        return row2Descriptions;
    }

    /**
     * Same filtering as getRow1ForeignDescriptions, applied to row2Descriptions.
     */
    public ArrayList<DescriptionObject> getRow2ForeignDescriptions(Language language) {
        if (row2Descriptions == null) {
            return null;
        }
        ArrayList<DescriptionObject> foreignDescriptions = new ArrayList<DescriptionObject>(row2Descriptions.size());

        for (DescriptionObject description : row2Descriptions) {
            if (!description.getLanguage().equals(language)) {
                foreignDescriptions.add(description);
            }
        }
        return foreignDescriptions;
    }

    /**
     * Like getRow1Description, but the entry needs at least two texts and the second one is
     * returned. For a list of "A" and "B", this gives "B" and getRow1Description gives "A". An
     * entry with only one text is skipped.
     */
    public DescriptionObject getRow2Description(Language language) {
        if (getAllDescriptions() == null) {
            return null;
        }
        for (DescriptionObject desc : getAllDescriptions()) {
            if (desc.getLanguage().equals(language) && desc.getDescriptionList() != null && desc.getDescriptionList().size() > 1) {
                return new DescriptionObject(desc.getDbFlag(), desc.getLanguage(), desc.getDescriptionList().get(1));
            }
        }
        return null;
    }

    /**
     * Drops the description without notice when row2Descriptions is null; duplicates are not
     * checked.
     */
    public void addRow2Description(DescriptionObject description) {
        if (row2Descriptions == null) return;
        row2Descriptions.add(description);
    }

    @Override
    public List<DialogFlexFields> getAllDialogFlexFields() {
        return allDialogFlexFields;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show here; fillDefaultValues resets it to null.
     */
    @Override
    public void setAllDialogFlexFields(List<DialogFlexFields> allDialogFlexFields) {
        this.allDialogFlexFields = allDialogFlexFields;
    }

}
