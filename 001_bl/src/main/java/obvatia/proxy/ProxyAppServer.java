package obvatia.proxy;

import obvatia.bl.GenericManager;
import obvatia.bl.bag.ILaundryBagMgr;
import obvatia.bl.bag.LaundryBagMgr;
import obvatia.bl.customer.CustomerMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.plant.Plant;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.scan.ScanMgr;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

/**
 * The program's access to the application server. The server side runs in this process: its
 * managers share the one database connection opened from the system property obvatia.db.url.
 */
public class ProxyAppServer {

	public static final String DB_URL = "obvatia.db.url";

	private static ProxyAppServer instance;

	private final GenericManager genericManager;
	private final LaundryBagMgr laundryBagMgr;
	private final CustomerMgr customerMgr;
	private final ScanMgr scanMgr;

	private ProxyAppServer(Connection connection) {
		genericManager = new GenericManager(connection);
		laundryBagMgr = new LaundryBagMgr(connection);
		customerMgr = new CustomerMgr(connection);
		scanMgr = new ScanMgr(connection);
	}

	public static synchronized ProxyAppServer getInstance() {
		if (instance == null) {
			String url = System.getProperty(DB_URL);
			try {
				instance = new ProxyAppServer(DriverManager.getConnection(url));
			} catch (SQLException e) {
				throw new IllegalStateException("Cannot open the database " + url + " (set -D" + DB_URL + ")", e);
			}
		}
		return instance;
	}

	public ILaundryBagMgr getLaundryBagMgr(UserSession userSession) {
		return laundryBagMgr;
	}

	public ICustomerMgr getCustomerMgr(UserSession userSession) {
		return customerMgr;
	}

	public IScanMgr getScanMgr(UserSession userSession) {
		return scanMgr;
	}

	/**
	 * The login name of the system user with that ID; null when there is none.
	 */
	public String getSysUserName(long systemUserId) {
		return (String) firstValue("SELECT LOGINNAME FROM SYSTEMUSER WHERE ID = ?", systemUserId);
	}

	/**
	 * The plant's setting of that name; null when it has none.
	 */
	public String getStringSettingValue(Plant plant, String name) {
		return (String) firstValue("SELECT \"VALUE\" FROM SETTING WHERE PLANT_ID = ? AND NAME = ?", plant.getID(), name);
	}

	/**
	 * The plant's setting of that name as a number; 0 when it has none.
	 */
	public int getIntegerSettingValue(Plant plant, String name) {
		String value = getStringSettingValue(plant, name);
		return value == null ? 0 : Integer.parseInt(value.trim());
	}

	private Object firstValue(String sql, Object... values) {
		try {
			List<Object[]> rows = genericManager.select(sql, values);
			return rows.isEmpty() ? null : rows.get(0)[0];
		} catch (ServerArchipelException e) {
			throw new IllegalStateException(e);
		}
	}
}
