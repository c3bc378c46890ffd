/*
 * Holds one stored screen component: a type code (ribbon or widget), a description, an internal
 * name and a module name, plus five flags that say which scan screens use the component. Both
 * constructors go through the id constructor, which passes the id to PersistentObject and then
 * calls fillDefaultValues. That hook is empty here, so the strings stay null and the flags stay
 * false until they are set. getComponentTypeLabel turns the two type constants into display text.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

@SuppressWarnings("serial")
public class ScreenComponent extends PersistentObject{

	/**
	 * Meant to hold COMPONENT_TYPE_RIBBON or COMPONENT_TYPE_WIDGET, but the setter does not check
	 * the value. Because fillDefaultValues leaves it alone, it starts at 0, which is the ribbon
	 * value.
	 */
	private int componentType;
	private String description;
	private String internalName;
	private String moduleName;

	private boolean useSoilScan;
	private boolean useCleanScan;
	private boolean useCheckpointScan;
	private boolean useRewashScan;
	private boolean useReturnToStockScan;
	
	public static final int COMPONENT_TYPE_RIBBON = 0;
	public static final int COMPONENT_TYPE_WIDGET = 1;
	
	
	public ScreenComponent() {
		// Delegates with id -1, so new instances also pass through fillDefaultValues.
		this(-1);
	}


	public ScreenComponent(long id) {
		super(id);
		fillDefaultValues();
	}


	public int getComponentType() {
		return componentType;
	}

	public void setComponentType(int componentType) {
		this.componentType = componentType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getInternalName() {
		return internalName;
	}

	public void setInternalName(String internalName) {
		this.internalName = internalName;
	}

	public String getModuleName() {
		return moduleName;
	}


	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	
	public boolean isUseSoilScan() {
		return useSoilScan;
	}


	public void setUseSoilScan(boolean useSoilScan) {
		this.useSoilScan = useSoilScan;
	}


	public boolean isUseCleanScan() {
		return useCleanScan;
	}


	public void setUseCleanScan(boolean useCleanScan) {
		this.useCleanScan = useCleanScan;
	}


	public boolean isUseCheckpointScan() {
		return useCheckpointScan;
	}


	public void setUseCheckpointScan(boolean useCheckpointScan) {
		this.useCheckpointScan = useCheckpointScan;
	}


	public boolean isUseRewashScan() {
		return useRewashScan;
	}


	public void setUseRewashScan(boolean useRewashScan) {
		this.useRewashScan = useRewashScan;
	}


	public boolean isUseReturnToStockScan() {
		return useReturnToStockScan;
	}


	public void setUseReturnToStockScan(boolean useReturnToStockScan) {
		this.useReturnToStockScan = useReturnToStockScan;
	}


	@Override
	public void fillDefaultValues() {
	}
	
	
	/**
	 * Any value other than 0 or 1 returns an empty string instead of throwing; for example, 2
	 * returns "".
	 */
	public static String getComponentTypeLabel(int componentType){
		switch(componentType){
			case COMPONENT_TYPE_RIBBON:
				return "Ribbon / Navigation Rails";
			case COMPONENT_TYPE_WIDGET:
				return "Widget";
			default:
				return "";
		}
	}




}
