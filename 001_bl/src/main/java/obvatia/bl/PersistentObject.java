package obvatia.bl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Base of every persistent object: a database ID, defaults, a deep copy, and equality by class and
 * ID.
 */
@SuppressWarnings("serial")
public abstract class PersistentObject implements Serializable {

	private long id;

	public PersistentObject(long id) {
		this.id = id;
	}

	public long getID() {
		return id;
	}

	public void setID(long id) {
		this.id = id;
	}

	public abstract void fillDefaultValues();

	/**
	 * A deep copy of the same class: the object and everything it references are serialized and
	 * read back, so the copy shares nothing with the original.
	 */
	public PersistentObject makeCopy() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(this);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				return (PersistentObject) in.readObject();
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot copy " + this, e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((PersistentObject) o).getID() == getID();
	}

	@Override
	public int hashCode() {
		return getClass().hashCode() * 31 + Long.hashCode(getID());
	}
}
