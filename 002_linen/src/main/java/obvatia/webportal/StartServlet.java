/*
 * Reads the customer with the customer manager's generic read, matching the NUMBER column, then
 * fills the session that the reject bag form reads after the redirect. A manager failure becomes a
 * ServletException, so nothing is redirected then.
 */
package obvatia.webportal;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

/**
 * Stands in for the portal's login and reject bag list, which this code lacks. GET
 * /start?customer=NUMBER puts the customer, its plant and departments into the session and opens a
 * new reject bag; with &amp;bag=IDCODE&amp;date=YYYY-MM-DD it opens that bag's delivery of that date.
 */
@SuppressWarnings("serial")
@WebServlet("/start")
public class StartServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String number = request.getParameter("customer");
		ProxyAppServer server = ProxyAppServer.getInstance();
		ICustomerMgr customerMgr = server.getCustomerMgr(null);
		try {
			SelectionCriteria sc = new SelectionCriteria();
			sc.addEqualCondition("NUMBER", number);
			List<Customer> customers = customerMgr.genericGetAll(sc, Customer.class);
			// No match gives 404 before the session is touched; when several customers match, the
			// first one is used.
			if (customers.isEmpty()) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown customer " + number);
				return;
			}
			Customer customer = customers.get(0);
			sc = new SelectionCriteria();
			sc.addEqualCondition("CUSTOMER_ID", customer.getID());
			HttpSession session = request.getSession();
			session.setAttribute("customer", customer);
			session.setAttribute("plant", customer.getDefaultBU().getPlant());
			session.setAttribute("departments", new ArrayList<Department>(customerMgr.genericGetAll(sc, Department.class)));
			// The removal comes first so that a bag from an earlier /start in the same session is
			// not kept when this request names none.
			session.removeAttribute("laundryBag");
			String bag = request.getParameter("bag");
			if (bag != null) {
				// When bag is given, date must be yyyy-MM-dd: a missing date makes LocalDate.parse
				// throw NullPointerException, and a malformed one throws DateTimeParseException.
				session.setAttribute("laundryBag",
						server.getLaundryBagMgr(null).getLaundryBagDTO(bag, LocalDate.parse(request.getParameter("date"))));
			}
			response.sendRedirect(request.getContextPath() + "/rejectBag.xhtml");
		} catch (ServerArchipelException e) {
			throw new ServletException(e);
		}
	}
}
