package obvatia.bl.customer;

import obvatia.bl.PersistentObjectDesc;

/**
 * A department of a customer.
 */
@SuppressWarnings("serial")
public class Department extends PersistentObjectDesc {

	public Department(long id) {
		super(id);
		fillDefaultValues();
	}
}
