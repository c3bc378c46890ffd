package obvatia.bl;

import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;

/**
 * Reads persistent objects of any class by selection criteria.
 */
public interface IGenericManager {

	public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria criteria, Class<T> poClass)
			throws ServerArchipelException;
}
