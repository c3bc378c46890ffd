package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * A type of container, with its code and description.
 */
@SuppressWarnings("serial")
public class ContainerType extends PersistentObjectDesc {

	private String code;

	public ContainerType(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
