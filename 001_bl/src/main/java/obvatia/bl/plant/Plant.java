package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A laundry plant; its settings are kept per plant.
 */
@SuppressWarnings("serial")
public class Plant extends PersistentObject {

	public Plant(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
