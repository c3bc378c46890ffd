package obvatia.bl.scan;

import obvatia.bl.GenericManager;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Connection;

/**
 * The scan manager on the database.
 */
public class ScanMgr extends GenericManager implements IScanMgr {

	public ScanMgr(Connection connection) {
		super(connection);
	}

	/**
	 * Whether the business unit has a generate-primary-ID configuration for that usage.
	 */
	@Override
	public boolean existsGeneratePrimaryIdConfigurationBU(int usage, long businessUnitId) throws ServerArchipelException {
		return !select("SELECT 1 FROM GENERATEPRIMARYIDCONFIGURATION WHERE USAGE = ? AND BUSINESSUNIT_ID = ?", usage,
				businessUnitId).isEmpty();
	}
}
