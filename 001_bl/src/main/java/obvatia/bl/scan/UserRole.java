/*
 * Models a user role with a code, a description and an active flag, and holds a list of
 * UserRoleTemplate entries that assign screen templates to it. Construction runs
 * fillDefaultValues, which leaves the role active with an empty code and description. makeCopy
 * follows the same pattern as ScreenTemplate: after the superclass copy, each template in the
 * copy's list gets dbFlag 'I'. toString builds a one-line summary.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.util.List;

@SuppressWarnings("serial")
public class UserRole extends PersistentObject{

	private String code;
	private String description;
	private boolean active;
	
	private List<UserRoleTemplate> templates;
	
	public static final String CODE = "CODE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String ACTIVE = "ACTIVE";
	/**
	 * These constants are field keys, and SYSTEM_USER and TIMESTAMP have no matching field in this
	 * class.
	 */
	public static final String SYSTEMUSER = "SYSTEM_USER";
	public static final String TIMESTAMP = "TIMESTAMP";
	

	
	/**
	 * Delegates to the id constructor with -1, so fillDefaultValues runs here too.
	 */
	public UserRole() {
		this(-1);
	}


	public UserRole(long id) {
		super(id);
		fillDefaultValues();
	}


	public String getCode() {
		return code;
	}


	public void setCode(String code) {
		this.code = code;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public boolean isActive() {
		return active;
	}


	public void setActive(boolean active) {
		this.active = active;
	}




	public void setAllUserRoleTemplates(List<UserRoleTemplate> templates) {
		this.templates = templates;
		
	}
	
	public List<UserRoleTemplate> getAllUserRoleTemplates(){
		return this.templates;
	}
	
	
	@Override
	public PersistentObject makeCopy() {
		UserRole copy = (UserRole) super.makeCopy();
		List<UserRoleTemplate> copiedTemplates = copy.getAllUserRoleTemplates();
		// A null template list is skipped, so a role whose templates were never set can still be
		// copied.
		if (copiedTemplates != null){
			for (UserRoleTemplate template : copiedTemplates){
				template.setDbFlag('I');
			}
		}
		return copy;
	}
	

	@Override
	public void fillDefaultValues() {
		this.code = "";
		this.description = "";
		this.active = true;
		
	}
	
	public String toString(){
		// For example, ID 7, code ADM and active true gives "userRole_ID = 7, code = ADM,
		// description = ... + active = true".
		return "userRole_ID = " + getID() + ", code = " + code + ", description = " + description + " + active = " + active;
	}

}
