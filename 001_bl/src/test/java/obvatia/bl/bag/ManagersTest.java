/*
 * Checks the bag, customer and scan managers and ProxyAppServer's setting lookups against the test
 * database rows. The database is loaded once before all tests, and they share the single
 * ProxyAppServer together with its managers.
 */
package obvatia.bl.bag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvatia.TestDatabase;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.plant.Plant;
import obvatia.dto.laundrybag.LaundryBagDTO;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ManagersTest {

	/**
	 * Deliveries in the test rows are dated on this Monday, and days are added to it to step
	 * through the week.
	 */
	private static final LocalDate MONDAY = LocalDate.of(2026, 3, 2);
	private static ProxyAppServer server;
	private static ILaundryBagMgr bags;

	@BeforeAll
	static void database() {
		TestDatabase.load();
		server = ProxyAppServer.getInstance();
		// The null session does no harm, because the server returns its one shared manager
		// whatever session is passed.
		bags = server.getLaundryBagMgr(null);
	}

	@Test
	void deliveryOfABagAtADate() throws Exception {
		LaundryBagDelivery delivery = bags.getLaundryBagDelivery("BAG1", MONDAY);
		assertEquals(1, delivery.getID());
		assertEquals("10", delivery.getStatus().getCode());
		assertEquals("Ward B", delivery.getDistributionPoint().getDescription());
		assertEquals(12.5, delivery.getLaundryBag().getMaxWeight());
		// With a date a day later, or with no bag code, no delivery matches, and the manager is
		// expected to return null rather than throw.
		assertNull(bags.getLaundryBagDelivery("BAG1", MONDAY.plusDays(1)));
		assertNull(bags.getLaundryBagDelivery(null, MONDAY));

		LaundryBagDTO dto = bags.getLaundryBagDTO("BAG2", MONDAY);
		assertEquals("BAG2", dto.getLaundryBag().getIdCode());
		assertEquals(2, dto.getLaundryBagDelivery().getID());
	}

	@Test
	void nextDeliveryDayOfACustomer() {
		// Customer 1's delivery days, as traced here: from Monday the next is Tuesday (+1), from
		// Tuesday it is Friday (+4), and from Friday it is the following Tuesday (+8), so the
		// search wraps into the next week. Customer 2 gets null.
		assertEquals(MONDAY.plusDays(1), bags.getNextDeliveryDateForLaundryBag(MONDAY, 1));
		assertEquals(MONDAY.plusDays(4), bags.getNextDeliveryDateForLaundryBag(MONDAY.plusDays(1), 1));
		assertEquals(MONDAY.plusDays(8), bags.getNextDeliveryDateForLaundryBag(MONDAY.plusDays(4), 1));
		assertNull(bags.getNextDeliveryDateForLaundryBag(MONDAY, 2));
	}

	@Test
	void productLinesCarryTheStoredRows() throws Exception {
		// TOWEL matches BAG1's stored line and keeps ID 1 and total 4. SHEET has no stored row, so
		// it comes back as a new line with ID -1 and total 0.
		List<LaundryBagDeliveryContents> lines = bags.getLaundryBagProducts("BAG1", 100, MONDAY, null);
		assertEquals(2, lines.size());
		assertEquals("TOWEL", lines.get(0).getProduct().getCode());
		assertEquals(1, lines.get(0).getID());
		assertEquals(4, lines.get(0).getTotalCounts());
		assertEquals("SHEET", lines.get(1).getProduct().getCode());
		assertEquals(-1, lines.get(1).getID());
		assertEquals(0, lines.get(1).getTotalCounts());

		// Without a bag code nothing stored matches, so even the first line is new.
		lines = bags.getLaundryBagProducts(null, 100, MONDAY, null);
		assertEquals(-1, lines.get(0).getID());
		assertEquals(0, lines.get(0).getTotalCounts());
	}

	@Test
	void genericGetAllLoadsReferencesWhole() throws Exception {
		SelectionCriteria sc = new SelectionCriteria();
		sc.addEqualCondition(LaundryBagDelContWebCount.LAUNDRY_BAG_DELIVERY_CONTENTS_ID, 1L);
		List<LaundryBagDelContWebCount> counts = server.getCustomerMgr(null).genericGetAll(sc, LaundryBagDelContWebCount.class);
		assertEquals(1, counts.size());
		assertEquals(4, counts.get(0).getRejectCount());
		assertEquals("TORN", counts.get(0).getRejectReason().getCode());
		assertEquals("TOWEL", counts.get(0).getLaundryBagDeliveryContents().getProduct().getCode());
		assertEquals("BAG1", counts.get(0).getLaundryBagDeliveryContents().getLaundryBagDelivery().getLaundryBag().getIdCode());
	}

	@Test
	void pointsGenerateIdAndSettings() throws Exception {
		List<DistributionPoint> points = server.getCustomerMgr(null).getDistributionPointsForCustomerAndDepartment(1, 10);
		// The expected points are new objects with IDs 100 and 101 in that order, so the
		// comparison runs through their equals.
		assertEquals(List.of(new DistributionPoint(100), new DistributionPoint(101)), points);
		assertTrue(server.getCustomerMgr(null).getDistributionPointsForCustomerAndDepartment(2, 10).isEmpty());

		// The pair (11, 1) has a configuration, while (11, 2) and (12, 1) do not.
		assertTrue(server.getScanMgr(null).existsGeneratePrimaryIdConfigurationBU(11, 1));
		assertFalse(server.getScanMgr(null).existsGeneratePrimaryIdConfigurationBU(11, 2));
		assertFalse(server.getScanMgr(null).existsGeneratePrimaryIdConfigurationBU(12, 1));

		Plant plant = new Plant(1);
		assertEquals("kg", server.getStringSettingValue(plant, "WEIGHTUNIT"));
		assertEquals(2, server.getIntegerSettingValue(plant, "WEIGHTDECIMALSMANUALINPUT"));
		assertNull(server.getStringSettingValue(plant, "NOSUCHSETTING"));
		// Plant 2 has no such setting, so the null check returns 0 before anything is parsed.
		assertEquals(0, server.getIntegerSettingValue(new Plant(2), "WEIGHTDECIMALSMANUALINPUT"));
	}
}
