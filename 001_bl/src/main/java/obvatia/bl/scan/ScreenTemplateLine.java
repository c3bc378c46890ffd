/*
 * Represents one line of a screen template, linking a ScreenTemplate to a ScreenComponent, with a
 * component type, a sequence number and two flags for showing and default appearance. It
 * implements IPOChild and carries a one-character dbFlag, which ScreenTemplate.makeCopy sets to
 * 'I' on every line of a copied template. Construction runs fillDefaultValues, which sets both
 * links to null, so the template and component must be set afterwards.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

@SuppressWarnings("serial")
public class ScreenTemplateLine extends PersistentObject implements IPOChild{

	private ScreenTemplate screenTemplate;
	private ScreenComponent screenComponent;
	/**
	 * Stored separately from the linked component's own componentType, and nothing in this class
	 * keeps the two in step.
	 */
	private int componentType; 
	private int sequenceNumber;
	private boolean showComponent;
	private boolean defaultAppearance;

	private char dbFlag;

	
	public ScreenTemplateLine() {
		this(-1);
	}
	


	public ScreenTemplateLine(long id) {
		super(id);
		fillDefaultValues();
	}


	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public ScreenTemplate getScreenTemplate() {
		return screenTemplate;
	}
	
	
	public void setScreenTemplate(ScreenTemplate screenTemplate) {
		this.screenTemplate = screenTemplate;
	}
	
	
	public ScreenComponent getScreenComponent() {
		return screenComponent;
	}


	public void setScreenComponent(ScreenComponent screenComponent) {
		this.screenComponent = screenComponent;
	}


	public int getComponentType() {
		return componentType;
	}


	public void setComponentType(int componentType) {
		this.componentType = componentType;
	}


	public int getSequenceNumber() {
		return sequenceNumber;
	}


	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}


	public boolean isShowComponent() {
		return showComponent;
	}


	public void setShowComponent(boolean showComponent) {
		this.showComponent = showComponent;
	}


	public boolean isDefaultAppearance() {
		return defaultAppearance;
	}


	public void setDefaultAppearance(boolean defaultAppearance) {
		this.defaultAppearance = defaultAppearance;
	}


	@Override
	public PersistentObject makeCopy() {
		// Adds nothing to the superclass copy. The 'I' flag on lines is applied by
		// ScreenTemplate.makeCopy, not here.
		return super.makeCopy();

	}

	@Override
	public void fillDefaultValues() {
		this.screenTemplate = null;
		this.screenComponent = null;
	}

}
