package obvatia.webportal.util;

import jakarta.faces.model.SelectItem;

/**
 * A menu choice of a persistent object: its ID as the value, its description as the label.
 */
@SuppressWarnings("serial")
public class AbsSelectItem extends SelectItem {

	public AbsSelectItem(long id, Long value, String label) {
		super(value, label);
	}
}
