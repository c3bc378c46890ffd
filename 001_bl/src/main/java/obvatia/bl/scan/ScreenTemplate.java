/*
 * Models a screen template with a code, a description, a usage number, active and default flags,
 * and the list of ScreenTemplateLine children it holds. The string constants give the template's
 * fields as text keys. Construction runs fillDefaultValues, so a new template starts with an empty
 * code and description, active and not the default. makeCopy takes the superclass copy and then
 * marks every line in the copy's list with dbFlag 'I'.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.util.List;

@SuppressWarnings("serial")
public class ScreenTemplate extends PersistentObject{

	private String code;
	private String description;
	/**
	 * These values match the UserRoleTemplate USAGE_ constants 0 to 5. fillDefaultValues does not
	 * set usage, so it starts at 0, undefined.
	 */
	private int usage; //0 - undefined; 1 - Soil Scan; 2 - Clean Scan; 3 - Checkpoint Scan; 4 - Rewash Scan; 5 - Return to Stock Scan
	private boolean active; 
	private boolean defaultTemplate;
	
	private List<ScreenTemplateLine> lines;
	
	public static final String CODE = "CODE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String USAGE = "USAGE";
	public static final String ACTIVE = "ACTIVE";
	public static final String DEFAULT_TEMPLATE = "DEFAULT TEMPLATE";

	/**
	 * Delegates to the id constructor with -1, so fillDefaultValues runs here too.
	 */
	public ScreenTemplate() {
		this(-1);
	}


	public ScreenTemplate(long id) {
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

	public int getUsage() {
		return usage;
	}

	public void setUsage(int usage) {
		this.usage = usage;
	}

	public boolean isActive() {
		return active;
	}


	public void setActive(boolean active) {
		this.active = active;
	}

	
	public boolean isDefaultTemplate() {
		return defaultTemplate;
	}


	public void setDefaultTemplate(boolean defaultTemplate) {
		this.defaultTemplate = defaultTemplate;
	}


	public void setAllScreenTemplateLines(List<ScreenTemplateLine> lines) {
		this.lines = lines;
	}

	public List<ScreenTemplateLine> getAllScreenTemplateLines(){
		return this.lines;
	}
	
	
	@Override
	public PersistentObject makeCopy() {
		ScreenTemplate copy = (ScreenTemplate) super.makeCopy();
		List<ScreenTemplateLine> copiedLines = copy.getAllScreenTemplateLines();
		// A null line list is skipped, so copying a template whose lines were never set still
		// succeeds. An empty list leaves nothing to mark.
		if (copiedLines != null){
			for (ScreenTemplateLine line : copiedLines){
				// Each line in the copy's list gets the 'I' flag, whichever objects super.makeCopy
				// placed in that list.
				line.setDbFlag('I');
			}
		}
		return copy;
	}

	@Override
	public void fillDefaultValues() {
		this.code = "";
		this.description = "";
		this.active = true;
		// A newly defaulted template is active but not marked as the default.
		this.defaultTemplate = false;
	}

	
}
