/*
 * Holds a repair type group: a code, a factory description, an active flag and a usage number. The
 * usage constants say whether the group serves repair types (0), variable services (1) or
 * container repair types (2). The id constructor runs fillDefaultValues, which only sets active to
 * true. So code and factoryDescription start null, and usage starts at 0, USAGE_REPAIR_TYPES.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class RepairTypeGroup extends PersistentObjectDesc implements IPOCodeMLDescription {

    /**
     * Upper-case string names for the group's fields; nothing in this class reads them.
     */
    public static final String CODE = "CODE";
    public static final String FACTORYDESCRIPTION = "FACTORYDESCRIPTION";
    public static final String ACTIVE = "ACTIVE";
    public static final String USAGE = "USAGE";
    public static final String SYSTEMUSER_ID = "SYSTEMUSER_ID";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final int USAGE_REPAIR_TYPES = 0;
    public static final int USAGE_VARIABLE_SERVICES = 1;
    public static final int USAGE_CONTAINER_REPAIR_TYPE = 2;
    private String code;
    private String factoryDescription;
    private boolean active;
    private int usage;

    public RepairTypeGroup() {
        super(-1L);
    }

    public RepairTypeGroup(long id) {
        super(id);
        fillDefaultValues();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFactoryDescription() {
        return factoryDescription;
    }

    public void setFactoryDescription(String factoryDescription) {
        this.factoryDescription = factoryDescription;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public void fillDefaultValues() {
        active = true;
    }
}
