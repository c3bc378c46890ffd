/*
 * Drives RejectBagForm as the portal does. open() runs StartServlet on a mocked GET request,
 * requires the redirect, and then builds the form and calls postConstruct, which reads what the
 * servlet stored. The session keeps its attributes in a plain map shared by both sides, so each
 * test checks the form against the test database rows.
 */
package obvatia.webportal.model.linen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import obvatia.TestDatabase;
import obvatia.bl.bag.LaundryBagDeliveryContents;
import obvatia.bl.bag.LaundryBagDelivery;
import obvatia.webportal.StartServlet;
import obvatia.webportal.util.AbsSelectItem;

import java.sql.Date;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.FacesContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The reject bag form on the test database, opened as the start servlet opens it. Mockito stands in
 * for the Faces context and the HTTP session.
 */
class RejectBagFormTest {

	/**
	 * Holds the attributes behind the mocked session's get, set and remove calls.
	 */
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	private final HttpSession session = mock(HttpSession.class);
	/**
	 * Deep stubs let the chains getExternalContext().getSession(true) and
	 * getViewRoot().getLocale() be stubbed without mocking each link.
	 */
	private final FacesContext context = mock(FacesContext.class, RETURNS_DEEP_STUBS);

	/** Sets the current FacesContext, which only a subclass may do. */
	private abstract static class CurrentFacesContext extends FacesContext {
		static void set(FacesContext context) {
			// setCurrentInstance is protected in FacesContext, so it can only be called from a
			// subclass like this one.
			setCurrentInstance(context);
		}
	}

	@BeforeEach
	void facesContextAndSession() {
		TestDatabase.load();
		when(session.getAttribute(anyString())).thenAnswer(call -> attributes.get(call.getArgument(0)));
		doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1))).when(session).setAttribute(anyString(), any());
		doAnswer(call -> attributes.remove(call.getArgument(0))).when(session).removeAttribute(anyString());
		// Through OmniFaces, Utils.getSession then returns the same session that the servlet
		// fills.
		when(context.getExternalContext().getSession(true)).thenReturn(session);
		// Utils.getWebLanguagesDTO turns this locale into the language code en.
		when(context.getViewRoot().getLocale()).thenReturn(Locale.ENGLISH);
		CurrentFacesContext.set(context);
	}

	@AfterEach
	void release() {
		// Clears the thread's current context, so one test's mock does not reach the next.
		CurrentFacesContext.set(null);
	}

	private HttpServletResponse start(String customer, String bag, String date) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		when(request.getMethod()).thenReturn("GET");
		when(request.getSession()).thenReturn(session);
		when(request.getParameter("customer")).thenReturn(customer);
		when(request.getParameter("bag")).thenReturn(bag);
		when(request.getParameter("date")).thenReturn(date);
		// HttpServlet.service sends the call on to doGet, because getMethod returns GET.
		new StartServlet().service(request, response);
		return response;
	}

	private RejectBagForm open(String customer, String bag, String date) throws Exception {
		// The verify fails the test unless the servlet redirected, so the form is only built on a
		// filled session.
		verify(start(customer, bag, date)).sendRedirect(anyString());
		RejectBagForm form = new RejectBagForm();
		form.postConstruct();
		return form;
	}

	private static String codesAndCounts(List<LaundryBagDeliveryContents> products) {
		StringBuilder text = new StringBuilder();
		for (LaundryBagDeliveryContents line : products) {
			// Adds one "CODE total;" entry per line in list order, so one string checks both order
			// and counts, such as "SHEET 0;TOWEL 4;".
			text.append(line.getProduct().getCode()).append(' ').append(line.getTotalCounts()).append(';');
		}
		return text.toString();
	}

	@Test
	void newBagPreselectsTheOnlyDepartmentAndPoint() throws Exception {
		// Customer 1003 is expected to get its single department 30 and single point 300
		// preselected.
		RejectBagForm form = open("1003", null, null);
		LaundryBagDelivery delivery = form.getLaundryBagDTO().getLaundryBagDelivery();

		assertFalse(form.isViewMode());
		assertTrue(form.isMaxWeightDisabled());
		assertEquals(Date.valueOf(LocalDate.now()), delivery.getEntryDate());
		// TemporalAdjusters.next picks the Wednesday strictly after today, so on a Wednesday it is
		// a week ahead.
		assertEquals(Date.valueOf(LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))), delivery.getExpectedPickUpDate());
		assertEquals("kg", form.getWeightUnit());
		assertEquals(2, form.getDecimalInput());
		assertTrue(form.getGenerateIDEnabled());
		assertEquals(30, delivery.getDepartment().getID());
		assertEquals(300, delivery.getDistributionPoint().getID());
		assertEquals(1, form.getDistributionPoints().size());
	}

	@Test
	void existingBagWithStatus10ListsEveryProductWithStoredCounts() throws Exception {
		// Here SHEET precedes TOWEL, although the manager returns TOWEL first. Only TOWEL has a
		// stored contents line, and that line holds one web count.
		RejectBagForm form = open("1001", "BAG1", "2026-03-02");

		assertTrue(form.isViewMode());
		assertFalse(form.getGenerateIDEnabled());
		assertEquals(12.5, form.getLaundryBagDTO().getLaundryBag().getMaxWeight());
		assertEquals("SHEET 0;TOWEL 4;", codesAndCounts(form.getProducts()));
		assertEquals(1, form.getLaundryBagDTO().getLaundryBagDeliveryContentsList().size());
		assertEquals(1, form.getLaundryBagDTO().getLaundryBagDeliveryContentsList().get(0).getLaundryBagDelContWebCountList().size());
	}

	@Test
	void existingBagWithAnotherStatusListsOnlyCountedProducts() throws Exception {
		// Under status 20 only SHEET, which has counts, is listed.
		RejectBagForm form = open("1001", "BAG2", "2026-03-02");

		assertEquals("20", form.getLaundryBagDTO().getLaundryBagDelivery().getStatus().getCode());
		assertEquals("SHEET 3;", codesAndCounts(form.getProducts()));
	}

	@Test
	void departmentAndPointChangesReloadPointsAndProducts() throws Exception {
		RejectBagForm form = open("1001", null, null);
		LaundryBagDelivery delivery = form.getLaundryBagDTO().getLaundryBagDelivery();
		// For this customer nothing is preselected: the department ID is -1 and the point list is
		// empty.
		assertEquals(-1, delivery.getDepartment().getID());
		assertTrue(form.getDistributionPoints().isEmpty());

		delivery.getDepartment().setID(10);
		form.loadDistributionPointsForDepartment();
		assertEquals(List.of("Ward A", "Ward B"), form.getDistributionPoints().stream().map(AbsSelectItem::getLabel).toList());
		// After the points reload, the point stays unchosen with ID -1.
		assertEquals(-1, delivery.getDistributionPoint().getID());

		delivery.getDistributionPoint().setID(100);
		form.updateProductsList();
		// With point 100 chosen and no bag, every product is listed with total 0.
		assertEquals("SHEET 0;TOWEL 0;", codesAndCounts(form.getProducts()));
	}

	@Test
	void failedLoadShowsAnErrorAndAnUnknownCustomerIsNotFound() throws Exception {
		// The load fails for customer 1002. The form survives it, leaves the pickup date null, and
		// adds the "Problem loading page" error with a null client ID.
		RejectBagForm form = open("1002", null, null);

		assertNull(form.getLaundryBagDTO().getLaundryBagDelivery().getExpectedPickUpDate());
		verify(context).addMessage(isNull(), argThat(message -> "Problem loading page".equals(message.getSummary())
				&& message.getSeverity() == FacesMessage.SEVERITY_ERROR));

		// A number with no customer row gets 404 from the servlet, and no form is built.
		verify(start("999", null, null)).sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown customer 999");
	}
}
