/*
 * Reads a customer's distribution points through GenericManager's filtered select.
 */
package obvatia.bl.customer;

import obvatia.bl.GenericManager;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * The customer manager on the database.
 */
public class CustomerMgr extends GenericManager implements ICustomerMgr {

	public CustomerMgr(Connection connection) {
		super(connection);
	}

	/**
	 * That customer's distribution points in that department.
	 */
	@Override
	public ArrayList<DistributionPoint> getDistributionPointsForCustomerAndDepartment(long customerId, long departmentId)
			throws ServerArchipelException {
		SelectionCriteria sc = new SelectionCriteria();
		sc.addEqualCondition("CUSTOMER_ID", customerId);
		sc.addEqualCondition("DEPARTMENT_ID", departmentId);
		// Both conditions are joined with AND, so a point must match both customer and department.
		// The result is ordered by ID and copied into an ArrayList to fit the interface's return
		// type.
		return new ArrayList<DistributionPoint>(genericGetAll(sc, DistributionPoint.class));
	}
}
