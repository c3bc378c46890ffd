package obvatia.bl.scan;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager contract for scanning and its configuration.
 */
public interface IScanMgr extends IGenericManager {

	public boolean existsGeneratePrimaryIdConfigurationBU(int usage, long businessUnitId) throws ServerArchipelException;
}
