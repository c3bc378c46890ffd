/*
 * Holds the code of a finishing method. LaundryBagMgr loads one by ID for each product-list line,
 * and the constructor starts the code at null.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * The way a product is finished after washing.
 */
@SuppressWarnings("serial")
public class FinishingMethod extends PersistentObject {

	private String code;

	public FinishingMethod(long id) {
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
