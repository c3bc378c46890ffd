/*
 * Tests business objects without a database: the text tables of AutomaticFlag and ScreenComponent,
 * copying of templates and roles, choosing repair type descriptions by language, equality of
 * persistent objects, and the key and previous count of contents lines.
 */
package obvatia.bl.scan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import obvatia.bl.DescriptionObject;
import obvatia.bl.bag.LaundryBagDelContWebCount;
import obvatia.bl.bag.LaundryBagDeliveryContents;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.Status;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BusinessObjectsTest {

	@Test
	void automaticFlagEventTextsAndEquality() {
		// Event texts are looked up by flag number; 44 gets an empty string, not null.
		assertEquals("Maximum number of washes reached", AutomaticFlag.getEvent(AutomaticFlag.AUTOMATICFLAG_MAXWASHES));
		assertEquals("Duplicate ID Code", AutomaticFlag.getEvent(43));
		assertEquals("", AutomaticFlag.getEvent(44));
		AutomaticFlag a = new AutomaticFlag(1);
		AutomaticFlag b = new AutomaticFlag(2);
		a.setEvent("Rewash");
		b.setEvent("Rewash");
		// Flags 1 and 2 share an event and compare equal with equal hash codes, so AutomaticFlag
		// equality follows the event, not the ID.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		b.setEvent("Returned");
		assertNotEquals(a, b);
	}

	@Test
	void screenComponentTypeLabels() {
		assertEquals("Ribbon / Navigation Rails", ScreenComponent.getComponentTypeLabel(ScreenComponent.COMPONENT_TYPE_RIBBON));
		assertEquals("Widget", ScreenComponent.getComponentTypeLabel(ScreenComponent.COMPONENT_TYPE_WIDGET));
		assertEquals("", ScreenComponent.getComponentTypeLabel(7));
	}

	@Test
	void screenTemplateCopyFlagsTheCopysLinesOnly() {
		ScreenTemplate template = new ScreenTemplate(5);
		ScreenTemplateLine line = new ScreenTemplateLine(6);
		line.setDbFlag('U');
		template.setAllScreenTemplateLines(new ArrayList<>(List.of(line)));

		// The copy is a distinct object that still equals the original. Its line is flagged 'I'
		// while the original line keeps 'U', so the lines are copied rather than shared.
		ScreenTemplate copy = (ScreenTemplate) template.makeCopy();

		assertNotSame(template, copy);
		assertEquals(template, copy);
		assertEquals('I', copy.getAllScreenTemplateLines().get(0).getDbFlag());
		assertEquals('U', line.getDbFlag());
		assertFalse(copy.isDefaultTemplate());
	}

	@Test
	void userRoleCopyFlagsTheCopysTemplatesOnly() {
		UserRole role = new UserRole(3);
		UserRoleTemplate link = new UserRoleTemplate();
		// A link with no template has ID -1; once template 9 is set, its ID is 9.
		assertEquals(-1L, link.getID());
		link.setScreenTemplate(new ScreenTemplate(9));
		assertEquals(9L, link.getID());
		role.setAllUserRoleTemplates(new ArrayList<>(List.of(link)));

		UserRole copy = (UserRole) role.makeCopy();

		assertEquals('I', copy.getAllUserRoleTemplates().get(0).getDbFlag());
		assertEquals(9L, copy.getAllUserRoleTemplates().get(0).getID());
		// The original link's flag stays 0; only the copy's link gets 'I'.
		assertEquals(0, link.getDbFlag());
	}

	@Test
	void repairTypeDescriptionsByLanguage() {
		Language english = new Language(1);
		Language dutch = new Language(2);
		DescriptionObject en = new DescriptionObject('U', english, "Zipper");
		en.getDescriptionList().add("Replace zipper");
		DescriptionObject nl = new DescriptionObject('U', dutch, "Rits");
		RepairType repairType = new RepairType(4);
		repairType.setAllDescriptions(new ArrayList<>(List.of(nl, en)));

		// Row 1 is the first entry of a language's description list and row 2 the second. English
		// has both entries, Dutch only row 1, so Dutch row 2 is null. A new Language(1) finds
		// English too, so the match goes by equality.
		assertEquals("Zipper", repairType.getRow1Description(new Language(1)).getDescriptionList().get(0));
		assertEquals("Replace zipper", repairType.getRow2Description(english).getDescriptionList().get(0));
		assertEquals("Rits", repairType.getRow1Description(dutch).getDescriptionList().get(0));
		assertNull(repairType.getRow2Description(dutch));

		// Foreign descriptions are null until setRow1Descriptions is called. After that, for
		// English they hold only the Dutch entry.
		assertNull(repairType.getRow1ForeignDescriptions(english));
		repairType.setRow1Descriptions(new ArrayList<>(List.of(en, nl)));
		assertEquals(List.of(nl), repairType.getRow1ForeignDescriptions(english));
	}

	@Test
	void persistentObjectsAreEqualByClassAndId() {
		assertEquals(new Language(1), new Language(1));
		assertNotEquals(new Language(1), new Language(2));
		assertNotEquals(new Language(1), new Status(1));
	}

	@Test
	void deliveryContentsKeyAndWebCountKeepsThePreviousCount() {
		LaundryBagDeliveryContents contents = new LaundryBagDeliveryContents();
		contents.setProduct(new Product(12));
		contents.setSizeDefinition(new SizeDefinition(3));
		contents.setFinishingMethod(new FinishingMethod(7));
		// The key joins the product, size and finishing method IDs with hyphens: 12, 3 and 7 give
		// "12-3-7".
		assertEquals("12-3-7", contents.getKey());

		LaundryBagDelContWebCount count = new LaundryBagDelContWebCount();
		count.setRejectCount(3);
		// The first set leaves the old count null; the second moves 3 into it.
		assertNull(count.getOldRejectCount());
		count.setRejectCount(5);
		assertEquals(3, count.getOldRejectCount());
		assertEquals(5, count.getRejectCount());
	}
}
