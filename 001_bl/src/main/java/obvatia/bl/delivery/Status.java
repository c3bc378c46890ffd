package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A status of a delivery; its code is compared, for instance "10".
 */
@SuppressWarnings("serial")
public class Status extends PersistentObject {

	private String code;

	public Status(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public void fillDefaultValues() {
		code = null;
	}
}
