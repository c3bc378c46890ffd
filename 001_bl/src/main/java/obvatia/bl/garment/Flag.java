package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A flag that can be put on a garment; automatic flags point to one.
 */
@SuppressWarnings("serial")
public class Flag extends PersistentObject {

	public Flag(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
