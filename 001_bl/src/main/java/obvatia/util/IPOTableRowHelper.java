package obvatia.util;

/**
 * Turns a persistent object into the cells of a table row.
 */
public interface IPOTableRowHelper {

	public Object getValueAtColumn(Object obj, int col);
}
