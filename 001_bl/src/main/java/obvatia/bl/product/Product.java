package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * A product of the laundry, with its code and description.
 */
@SuppressWarnings("serial")
public class Product extends PersistentObjectDesc {

	private String code;

	public Product(long id) {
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
