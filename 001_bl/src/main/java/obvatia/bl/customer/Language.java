package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A language, known by its code (for instance "en").
 */
@SuppressWarnings("serial")
public class Language extends PersistentObject {

	private String code;

	public Language(long id) {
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
