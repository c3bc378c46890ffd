/*
 * Holds the code of a reject reason. The constructor clears it to null, and GenericManager fills
 * it from the CODE column when reading.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The reason why an item was rejected.
 */
@SuppressWarnings("serial")
public class RejectReason extends PersistentObject {

	private String code;

	public RejectReason(long id) {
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
