/*
 * Adds a plain description and a list of per-language texts to a persistent object. The
 * description defaults to an empty string. The text list stays null until it is set, because
 * fillDefaultValues leaves it alone.
 */
package obvatia.bl;

import java.util.ArrayList;

/**
 * A persistent object with a description, and its descriptions in several languages.
 */
@SuppressWarnings("serial")
public abstract class PersistentObjectDesc extends PersistentObject {

	private String description;
	private ArrayList<DescriptionObject> allDescriptions;

	public PersistentObjectDesc(long id) {
		super(id);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<DescriptionObject> getAllDescriptions() {
		return allDescriptions;
	}

	public void setAllDescriptions(ArrayList<DescriptionObject> allDescriptions) {
		this.allDescriptions = allDescriptions;
	}

	@Override
	public void fillDefaultValues() {
		description = "";
	}
}
