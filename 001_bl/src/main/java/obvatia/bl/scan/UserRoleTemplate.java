/*
 * Links a UserRole to a ScreenTemplate for one scan usage, where the USAGE_ constants run from -1
 * (all) through 5 (return to stock). It implements IPOChild and has a dbFlag that
 * UserRole.makeCopy sets to 'I'. getID is overridden to return the linked template's id, or -1
 * when no template is linked. As a result, two entries that point at the same template report the
 * same id.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

@SuppressWarnings("serial")
public class UserRoleTemplate extends PersistentObject implements IPOChild{

	public static final String USERROLE = "USERROLE";
	public static final String USAGE = "USAGE";
	public static final String SCREENTEMPLATE = "SCREENTEMPLATE";
	
	public static final int USAGE_ALL = -1;
	public static final int USAGE_NOT_DEFINED = 0;
	public static final int USAGE_SOIL_SCAN = 1;
	public static final int USAGE_CLEAN_SCAN = 2;
	public static final int USAGE_CHECK_POINT_SCAN = 3;
	public static final int USAGE_REWASH_SCAN = 4;
	public static final int USAGE_RETURN_TO_STOCK_SCAN = 5;
	
	/**
	 * fillDefaultValues does not reset this, so it starts at 0, USAGE_NOT_DEFINED.
	 */
	private int usage;
	
	private ScreenTemplate screenTemplate;
	private UserRole userRole;
	private char dbFlag;

	
	public UserRoleTemplate() {
		this(-1);
	}
	


	public UserRoleTemplate(long id) {
		super(id);
		fillDefaultValues();
	}


	public ScreenTemplate getScreenTemplate() {
		return screenTemplate;
	}
	
	
	public void setScreenTemplate(ScreenTemplate screenTemplate) {
		this.screenTemplate = screenTemplate;
	}
	
	
	public UserRole getUserRole() {
		return userRole;
	}


	public void setUserRole(UserRole userRole) {
		this.userRole = userRole;
	}


	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}


	public int getUsage() {
		return usage;
	}


	public void setUsage(int usage) {
		this.usage = usage;
	}


	@Override
	public PersistentObject makeCopy() {
		return super.makeCopy();

	}

	@Override
	public void fillDefaultValues() {
		this.screenTemplate = null;
		this.userRole = null;
	}

	public String toString(){
		// Because getID is overridden, the leading ID always equals the screentemplate id printed
		// later, or is -1 when that is null.
		return "UserRoleTemplate: ID=" + getID() + ",userrole=" + (userRole == null ? "null" : userRole.getID()) + ",screentemplate=" + (screenTemplate == null ? "null" : screenTemplate.getID()) + ",usage=" + usage;
	}

	// The ID is taken from the linked screen template
	@Override
	public long getID() {

		// For example, an entry linked to a template with id 42 returns 42, whatever id was passed
		// to its constructor. An entry with no template returns -1.
		if (screenTemplate != null){
			return screenTemplate.getID();
		}else{
			return -1L;
		}
	}
}
