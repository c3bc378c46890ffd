/*
 * Holds a container's primary ID string, which is separate from the numeric database ID inherited
 * from PersistentObject. The constructor clears it to null.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A container, known by its primary ID.
 */
@SuppressWarnings("serial")
public class Container extends PersistentObject {

	private String primaryID;

	public Container(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	@Override
	public void fillDefaultValues() {
		primaryID = null;
	}
}
