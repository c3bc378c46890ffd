package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * A cost center, with its code and description.
 */
@SuppressWarnings("serial")
public class CostCenter extends PersistentObjectDesc {

	private String code;

	public CostCenter(long id) {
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
