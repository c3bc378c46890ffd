package obvatia.bl;

import obvatia.bl.customer.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The texts of one object in one language, with the database flag of the entry.
 */
@SuppressWarnings("serial")
public class DescriptionObject implements Serializable {

	private final char dbFlag;
	private final Language language;
	private final List<String> descriptionList = new ArrayList<String>();

	public DescriptionObject(char dbFlag, Language language, String description) {
		this.dbFlag = dbFlag;
		this.language = language;
		descriptionList.add(description);
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public Language getLanguage() {
		return language;
	}

	public List<String> getDescriptionList() {
		return descriptionList;
	}
}
