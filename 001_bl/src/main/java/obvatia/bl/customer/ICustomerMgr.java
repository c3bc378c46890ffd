package obvatia.bl.customer;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

/**
 * Manager contract for customers and their departments and distribution points.
 */
public interface ICustomerMgr extends IGenericManager {

	public ArrayList<DistributionPoint> getDistributionPointsForCustomerAndDepartment(long customerId, long departmentId)
			throws ServerArchipelException;
}
