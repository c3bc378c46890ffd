/*
 * Checks, column by column, the cells that ContainerRepairHistoryTableRowHelper gives for one
 * repair history row. The database is loaded because column 18 is expected to show the login name
 * of system user 7 from the test rows.
 */
package obvatia.bl.scan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import obvatia.TestDatabase;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;

import java.sql.Date;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class ContainerRepairHistoryTableRowHelperTest {

	@Test
	void cellsOfARepair() {
		TestDatabase.load();
		ContainerRepairHistory history = new ContainerRepairHistory(1);
		history.setRepairTimestamp(Timestamp.valueOf("2026-03-04 15:30:00"));
		Customer customer = new Customer(2);
		customer.setNumber("1001");
		history.setCustomer(customer);
		RepairType repairType = new RepairType(3);
		repairType.setCode("WELD");
		history.setContainerRepairType(repairType);
		DistributionPoint point = new DistributionPoint(4);
		point.setDescription("Ward 3");
		history.setDistributionPoint(point);
		history.setQuantity(2);
		history.setStatus(1);
		history.setCreationSystemUserID(7);
		Language english = new Language(1);
		english.setCode("en");
		ContainerRepairHistoryTableRowHelper helper = new ContainerRepairHistoryTableRowHelper(english);

		// Column 0 cuts the repair timestamp down to its day, as a java.sql.Date.
		assertEquals(Date.valueOf("2026-03-04"), helper.getValueAtColumn(history, 0));
		assertEquals("1001", helper.getValueAtColumn(history, 1));
		assertEquals("WELD", helper.getValueAtColumn(history, 5));
		assertEquals(2, helper.getValueAtColumn(history, 6));
		// Column 7 turns the status into text: statuses 1 and 3 have one, and status 4 gets null.
		assertEquals("Free of charge", helper.getValueAtColumn(history, 7));
		assertEquals("Ward 3", helper.getValueAtColumn(history, 17));
		assertEquals("anna", helper.getValueAtColumn(history, 18));
		assertNull(helper.getValueAtColumn(history, 20));

		history.setStatus(3);
		assertEquals("Nothing to be charged", helper.getValueAtColumn(history, 7));
		history.setStatus(4);
		assertNull(helper.getValueAtColumn(history, 7));
		history.setCreationSystemUserID(99);
		// An unknown creator ID gives null instead of a name.
		assertNull(helper.getValueAtColumn(history, 18));
	}
}
