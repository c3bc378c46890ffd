package obvatia.bl;

import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads persistent objects from the database by the table conventions: a class's table is its
 * simple name in upper case with the primary key ID, a property's column is its name in upper case,
 * and a property that is another persistent object is the column PROPERTY_ID, loaded whole from its
 * own table. Columns with no property are passed over.
 */
public class GenericManager implements IGenericManager {

	private final Connection connection;

	public GenericManager(Connection connection) {
		this.connection = connection;
	}

	@Override
	public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria criteria, Class<T> poClass)
			throws ServerArchipelException {
		Map<String, Object> conditions = criteria.getEqualConditions();
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(poClass.getSimpleName().toUpperCase());
		String join = " WHERE ";
		for (String column : conditions.keySet()) {
			sql.append(join).append(column).append(" = ?");
			join = " AND ";
		}
		try (PreparedStatement ps = prepare(sql.append(" ORDER BY ID").toString(), conditions.values().toArray());
				ResultSet rs = ps.executeQuery()) {
			List<T> result = new ArrayList<T>();
			while (rs.next()) {
				result.add(read(rs, poClass));
			}
			return result;
		} catch (SQLException | ReflectiveOperationException e) {
			throw new ServerArchipelException("Cannot read " + poClass.getSimpleName() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * The object of that class with that ID; null when there is none.
	 */
	public <T extends PersistentObject> T getByID(Class<T> poClass, long id) throws ServerArchipelException {
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.addEqualCondition("ID", id);
		return first(genericGetAll(criteria, poClass));
	}

	/**
	 * The rows of a query, each as the array of its columns, with the values as parameters.
	 */
	public List<Object[]> select(String sql, Object... values) throws ServerArchipelException {
		try (PreparedStatement ps = prepare(sql, values); ResultSet rs = ps.executeQuery()) {
			List<Object[]> rows = new ArrayList<Object[]>();
			while (rs.next()) {
				Object[] row = new Object[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			throw new ServerArchipelException("Cannot run " + sql + ": " + e.getMessage(), e);
		}
	}

	protected static <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	private PreparedStatement prepare(String sql, Object[] values) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		return ps;
	}

	private <T extends PersistentObject> T read(ResultSet rs, Class<T> poClass)
			throws SQLException, ReflectiveOperationException, ServerArchipelException {
		T po = poClass.getConstructor(long.class).newInstance(rs.getLong("ID"));
		ResultSetMetaData metaData = rs.getMetaData();
		for (int c = 1; c <= metaData.getColumnCount(); c++) {
			String column = metaData.getColumnLabel(c);
			boolean reference = column.endsWith("_ID");
			Method setter = findSetter(poClass, reference ? column.substring(0, column.length() - 3) : column);
			if (setter == null || rs.getObject(c) == null) {
				continue;
			}
			Class<?> type = setter.getParameterTypes()[0];
			setter.invoke(po, reference ? getByID(type.asSubclass(PersistentObject.class), rs.getLong(c))
					: rs.getObject(c, MethodType.methodType(type).wrap().returnType()));
		}
		return po;
	}

	private static Method findSetter(Class<?> poClass, String property) {
		for (Method method : poClass.getMethods()) {
			if (method.getName().equalsIgnoreCase("set" + property) && method.getParameterCount() == 1) {
				return method;
			}
		}
		return null;
	}
}
