package obvatia.proxy;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The program's access to the application server. The server side runs in this process, on the
 * one database connection opened from the system property obvatia.db.url.
 */
public class ProxyAppServer {

	public static final String DB_URL = "obvatia.db.url";

	private static ProxyAppServer instance;

	private final Connection connection;

	private ProxyAppServer(Connection connection) {
		this.connection = connection;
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

	/**
	 * The login name of the system user with that ID; null when there is none.
	 */
	public String getSysUserName(long systemUserId) {
		try (PreparedStatement ps = connection.prepareStatement("SELECT LOGINNAME FROM SYSTEMUSER WHERE ID = ?")) {
			ps.setLong(1, systemUserId);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
