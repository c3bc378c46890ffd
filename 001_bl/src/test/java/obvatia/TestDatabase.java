/*
 * Builds the shared in-memory H2 database once per JVM and points ProxyAppServer at it through the
 * system property. Tests must call load() before ProxyAppServer.getInstance(), because getInstance
 * reads the URL only when it first creates the instance.
 */
package obvatia;

import obvatia.proxy.ProxyAppServer;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.h2.tools.RunScript;

/**
 * An in-memory H2 database with the schema and the test rows, which ProxyAppServer opens.
 */
public class TestDatabase {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the loading connection closes, so
	 * ProxyAppServer's later connection finds the loaded rows.
	 */
	private static final String URL = "jdbc:h2:mem:obvatia;DB_CLOSE_DELAY=-1";
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded) {
			return;
		}
		System.setProperty(ProxyAppServer.DB_URL, URL);
		try (Connection connection = DriverManager.getConnection(URL)) {
			// The schema runs first, so that the test rows have tables to go into.
			for (String script : new String[] { "/obvatia/schema.sql", "/testdata.sql" }) {
				RunScript.execute(connection, new InputStreamReader(TestDatabase.class.getResourceAsStream(script), StandardCharsets.UTF_8));
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		loaded = true;
	}
}
