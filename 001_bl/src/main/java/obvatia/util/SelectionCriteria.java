package obvatia.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The conditions that a generic read selects rows by: each column must equal its value.
 */
public class SelectionCriteria {

	private final Map<String, Object> equalConditions = new LinkedHashMap<String, Object>();

	public void addEqualCondition(String column, Object value) {
		equalConditions.put(column, value);
	}

	public Map<String, Object> getEqualConditions() {
		return equalConditions;
	}
}
