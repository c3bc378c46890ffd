/*
 * Holds a customer's number, name and default business unit; the constructor resets all three to
 * null through fillDefaultValues. When GenericManager reads a customer, defaultBU is filled from a
 * DEFAULTBU_ID column, and that BusinessUnit is loaded whole, including its plant.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * A customer of the laundry, with its number, name and default business unit.
 */
@SuppressWarnings("serial")
public class Customer extends PersistentObject {

	private String number;
	private String name;
	private BusinessUnit defaultBU;

	public Customer(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BusinessUnit getDefaultBU() {
		return defaultBU;
	}

	public void setDefaultBU(BusinessUnit defaultBU) {
		this.defaultBU = defaultBU;
	}

	@Override
	public void fillDefaultValues() {
		number = null;
		name = null;
		defaultBU = null;
	}
}
