/*
 * Holds a size's code, null until set. LaundryBagMgr loads sizes by ID alongside product and
 * finishing for each contents line.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A size of a product.
 */
@SuppressWarnings("serial")
public class SizeDefinition extends PersistentObject {

	private String code;

	public SizeDefinition(long id) {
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
