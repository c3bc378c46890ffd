/*
 * Backs a JSF page, scoped to one view, where a customer enters a new laundry bag delivery or
 * opens an existing one. postConstruct reads plant settings and the customer from the HTTP
 * session. It then either refreshes a bag stored in the session attribute "laundryBag" (view mode)
 * or builds a blank bag dated today. Next it fills the department choices and loads the
 * distribution points for the selected department. When a distribution point is fixed, it loads
 * the stored delivery contents and then the product list. Contents must load before products,
 * because updateProductsList copies their counts onto the product rows.
 */
package obvatia.webportal.model.linen;

import obvatia.bl.bag.LaundryBag;
import obvatia.bl.bag.LaundryBagDelContWebCount;
import obvatia.bl.bag.LaundryBagDelivery;
import obvatia.bl.bag.LaundryBagDeliveryContents;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.RejectBagWeb;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.dto.laundrybag.LaundryBagDTO;
import obvatia.dto.laundrybag.LaundryBagDeliveryContentsDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.AbsSelectItem;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import jakarta.annotation.PostConstruct;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpSession;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.omnifaces.util.Faces;

@Named
@ViewScoped
public class RejectBagForm extends GenericForm<RejectBagWeb> {

	/**
	 * Set only in postConstruct: true when the scan manager reports a primary-ID configuration for
	 * the customer's default BU and the page is not in view mode.
	 */
	private boolean generateIDEnabled;
	private boolean maximumWeightChanged;
	private BusinessUnit customerBU;
	private Customer customer;
	private boolean viewMode;
	private boolean disabledOnStart;
	/**
	 * Captured once in postConstruct; initLaundryBagDeliveryContentsList queries with this value,
	 * while other lookups read the delivery's own entry date.
	 */
	private java.sql.Date entryDate;
	private LaundryBagDTO laundryBagDTO;
	private ArrayList<AbsSelectItem> departments;
	private ArrayList<AbsSelectItem> distributionPoints;
	/**
	 * Starts empty so the page can render before any product load succeeds; a failed load keeps
	 * the previous list.
	 */
	private ArrayList<LaundryBagDeliveryContents> products = new ArrayList<LaundryBagDeliveryContents>();
	private String weightUnit;
	private int decimalInput;
	private boolean isMaxWeightDisabled;
	private Plant plant;
	
	@PostConstruct
	public void postConstruct() {
		// Placeholder bag with -1 ids; it is overwritten by the session attribute read inside the
		// try block below.
		laundryBagDTO = new LaundryBagDTO(-1L);
		laundryBagDTO.setLaundryBagDelivery(new LaundryBagDelivery(-1L));
		laundryBagDTO.setLaundryBagDeliveryContentsList(new ArrayList<LaundryBagDeliveryContentsDTO>());

		HttpSession session = Utils.getSession();
		// Both settings are read for the plant held in the session and are exposed to the page
		// unchanged through their getters.
		weightUnit = ProxyAppServer.getInstance()
				.getStringSettingValue((Plant) session.getAttribute("plant"), "WEIGHTUNIT");
		decimalInput = ProxyAppServer.getInstance()
				.getIntegerSettingValue((Plant) session.getAttribute("plant"), "WEIGHTDECIMALSMANUALINPUT");
		customer = (Customer) session.getAttribute("customer");
		plant=(Plant) session.getAttribute("plant");
		// Precondition: the session must hold a customer. This line is outside the try block, so a
		// missing customer is not passed to handleException.
		customerBU = customer.getDefaultBU(); // only the default BU is used

		disabledOnStart = true;

		try {
			laundryBagDTO = (LaundryBagDTO) session.getAttribute("laundryBag");
			// An existing bag needs a positive ID and a code. Its bag and delivery are replaced
			// from the server, by code and entry date, only when its delivery also has a positive
			// ID; the DTO's contents list is kept.
			if (laundryBagDTO != null && laundryBagDTO.getLaundryBag().getID() > 0
					&& laundryBagDTO.getLaundryBag().getIdCode() != null) {
				
				if(laundryBagDTO.getLaundryBagDelivery() != null && laundryBagDTO.getLaundryBagDelivery().getID() > 0) {
					LaundryBagDTO lbDTO = ProxyAppServer.getInstance().getLaundryBagMgr(null)
							.getLaundryBagDTO(laundryBagDTO.getLaundryBag().getIdCode(), laundryBagDTO.getLaundryBagDelivery().getEntryDate().toLocalDate());
					laundryBagDTO.setLaundryBag(lbDTO.getLaundryBag());
					laundryBagDTO.setLaundryBagDelivery(lbDTO.getLaundryBagDelivery());
				}
			}

			// View mode only needs a non-null bag code, so a session bag with a code but no
			// positive ID still opens in view mode, without the refresh above.
			viewMode = laundryBagDTO != null && laundryBagDTO.getLaundryBag() != null
					&& laundryBagDTO.getLaundryBag().getIdCode() != null;
			
			// The inverse of viewMode: the maximum-weight input is disabled for a new bag and
			// enabled when viewing one.
			isMaxWeightDisabled = !viewMode;

			// New bag: the department and distribution point are -1, meaning none chosen yet.
			// Entry date is today, and the pickup date is the server's next delivery date for this
			// customer counted from today.
			if (!viewMode) {
				laundryBagDTO = new LaundryBagDTO();
				laundryBagDTO.setLaundryBag(new LaundryBag());
				laundryBagDTO.setLaundryBagDelivery(new LaundryBagDelivery());
				laundryBagDTO.getLaundryBagDelivery().setDepartment(new Department(-1L));
				laundryBagDTO.getLaundryBagDelivery().setDistributionPoint(new DistributionPoint(-1L));
				laundryBagDTO.getLaundryBagDelivery().setEntryDate(java.sql.Date.valueOf(LocalDate.now()));
				laundryBagDTO.getLaundryBagDelivery().setExpectedPickUpDate(java.sql.Date.valueOf(ProxyAppServer.getInstance().getLaundryBagMgr(null).getNextDeliveryDateForLaundryBag(LocalDate.now(),customer.getID())));
			}
			
			entryDate = laundryBagDTO.getLaundryBagDelivery().getEntryDate();
			// The && !viewMode makes this false whenever an existing bag is shown, whatever the
			// configuration lookup returns.
			generateIDEnabled = ProxyAppServer.getInstance().getScanMgr(null).existsGeneratePrimaryIdConfigurationBU(11,
					customerBU.getID()) && !viewMode;

			// Departments must come first, since a single department is preselected and the
			// distribution point lookup then uses its ID.
			initDepartments();

			loadDistributionPointsForDepartment();
		} catch (Exception e) {
			WEBUtilities.handleException("Problem loading page", e, Faces.getContext());
		}
	}

	@Override
	public void initSearchModel() {
	}

	@Override
	public String getExportFilename() {
		return "RejectBag";
	}

	@Override
	public String getExportTitle() {
		return "RejectBag";
	}

	@SuppressWarnings("unchecked")
	private void initDepartments() {

		// A missing "departments" session attribute is treated as an empty list, which gives an
		// empty select list and no preselection.
		ArrayList<Department> departments = (ArrayList<Department>) Utils.getSessionAttribute("departments");
		if (departments == null)
			departments = new ArrayList<Department>();

		ArrayList<AbsSelectItem> departmentsSelectItems = new ArrayList<AbsSelectItem>();
		for (int i = 0; i < departments.size(); i++) {
			Department department = departments.get(i);
			departmentsSelectItems.add(
					new AbsSelectItem(department.getID(), Long.valueOf(department.getID()), department.getDescription()));

			// True only when the list has exactly one entry. For example, a single department with
			// ID 7 sets the delivery's department to new Department(7); with two or more, nothing
			// is preselected.
			if (i == departments.size() - 1 && departments.size() == 1) {
				laundryBagDTO.getLaundryBagDelivery().setDepartment(new Department(department.getID()));
			}
		}
		setDepartments(departmentsSelectItems);
	}

	/**
	 * Rebuilds the distribution point choices for the delivery's current department and, where a
	 * point is settled, reloads contents and products. Every failure is logged and swallowed.
	 */
	public void loadDistributionPointsForDepartment() {

		try {
			ArrayList<DistributionPoint> distributionPointsList = ProxyAppServer
					.getInstance()
					.getCustomerMgr(null)
					.getDistributionPointsForCustomerAndDepartment(customer.getID(),
							laundryBagDTO.getLaundryBagDelivery().getDepartment().getID());

			WEBUtilities.sortCollection(distributionPointsList, "description");
			LaundryBagDelivery lbd = null;
			// A failed lookup is only logged, so lbd stays null and is treated the same as a bag
			// with no stored delivery.
			try {
				lbd = ProxyAppServer.getInstance().getLaundryBagMgr(null).getLaundryBagDelivery(
						laundryBagDTO.getLaundryBag().getIdCode(),
						laundryBagDTO.getLaundryBagDelivery().getEntryDate().toLocalDate());
			} catch (ServerArchipelException e) {
				logger.error(e.getMessage(), e);
			}

			// With several points and neither a stored delivery nor loaded contents, the point is
			// reset to -1 so the user must choose. Contents and products then load against
			// whatever point is set.
			if (distributionPointsList != null && distributionPointsList.size() > 1) {
				if ((lbd == null || lbd.getID() < 0)
						&& laundryBagDTO.getLaundryBagDeliveryContentsList() == null) {
					laundryBagDTO.getLaundryBagDelivery().setDistributionPoint(new DistributionPoint(-1L));
				}
				// Stored contents load first, so the products list carries their counts.
				initLaundryBagDeliveryContentsList(); // load existing contents
														// of the bag delivery
				updateProductsList();
			}

			ArrayList<AbsSelectItem> distributionPointItems = new ArrayList<AbsSelectItem>();
			// A null list from the server throws here. The exception is caught below and logged,
			// and the old distributionPoints are kept.
			for (int i = 0; i < distributionPointsList.size(); i++) {
				DistributionPoint distPoint = distributionPointsList.get(i);
				distributionPointItems.add(new AbsSelectItem(distPoint.getID(), Long.valueOf(distPoint.getID()),
						distPoint.getDescription()));
				// Exactly one point: it is selected automatically, and contents and products load
				// only if the bag has a non-empty code. With zero points, no products are loaded.
				if (i == distributionPointsList.size() - 1 && distributionPointsList.size() == 1) {
					getLaundryBagDTO().getLaundryBagDelivery()
							.setDistributionPoint(new DistributionPoint(distPoint.getID()));
					if (laundryBagDTO.getLaundryBag().getIdCode() != null && !laundryBagDTO.getLaundryBag().getIdCode().isEmpty()) {
						initLaundryBagDeliveryContentsList(); // load existing
																// contents of the
																// bag delivery
						updateProductsList();
					}
				}
			}
			setDistributionPoints(distributionPointItems);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Fetches product rows for the bag code, distribution point, entry date and web languages,
	 * then overlays stored counts. The rows are sorted by product code, then description, then
	 * total counts descending, and the filter below is applied.
	 */
	public void updateProductsList() {
		try {
			List<LaundryBagDeliveryContents> laundryBagProducts = ProxyAppServer.getInstance().getLaundryBagMgr(null)
					.getLaundryBagProducts(laundryBagDTO.getLaundryBag().getIdCode(),
							laundryBagDTO.getLaundryBagDelivery().getDistributionPoint().getID(),
							laundryBagDTO.getLaundryBagDelivery().getEntryDate().toLocalDate(),
							Utils.getWebLanguagesDTO());

			// copy counts from the bag's delivery contents into laundryBagProducts
			if (laundryBagDTO != null && laundryBagDTO.getLaundryBagDeliveryContentsList() != null
					&& !laundryBagDTO.getLaundryBagDeliveryContentsList().isEmpty()) {
				// A row matches when its product, size definition and finishing method codes are
				// all equal. Every matching row takes the stored total count, and rows without a
				// match keep the server's values.
				for (LaundryBagDeliveryContentsDTO lbdcDTO : laundryBagDTO.getLaundryBagDeliveryContentsList()) {
					for (LaundryBagDeliveryContents laundryBagProduct : laundryBagProducts) {
						if (lbdcDTO.getLaundryBagDeliveryContents().getProduct().getCode()
								.equals(laundryBagProduct.getProduct().getCode())
								&& lbdcDTO.getLaundryBagDeliveryContents().getSizeDefinition().getCode()
										.equals(laundryBagProduct.getSizeDefinition().getCode())
								&& lbdcDTO.getLaundryBagDeliveryContents().getFinishingMethod().getCode()
										.equals(laundryBagProduct.getFinishingMethod().getCode())) {
							laundryBagProduct.setTotalCounts(lbdcDTO.getLaundryBagDeliveryContents().getTotalCounts());
						}
					}
				}
			}

			// show all products, even those that will not be included (0
			// counts)
			laundryBagProducts.sort(
					Comparator.<LaundryBagDeliveryContents, String>comparing(dto -> dto.getProduct().getCode())
							.thenComparing(dto -> dto.getProduct().getDescription())
							.thenComparing(Comparator.comparing(LaundryBagDeliveryContents::getTotalCounts).reversed()));
			
			// A null status or status code "10" shows every row. Any other status keeps a row only
			// if it has confirmed or total counts above zero: confirmed 0 and total 3 stays, while
			// 0 and 0 is dropped.
			if(laundryBagDTO.getLaundryBagDelivery().getStatus() != null
				&& !"10".equals(laundryBagDTO.getLaundryBagDelivery().getStatus().getCode())) { //Bag is being processed, do not show all products
				// Wrapped in a new ArrayList because Stream.toList returns an unmodifiable List,
				// while products is typed as ArrayList.
				setProducts(
						new ArrayList<LaundryBagDeliveryContents>(laundryBagProducts.stream()
								.filter(lbp -> lbp.getConfirmedCounts() > 0 || lbp.getTotalCounts() > 0).toList()));
			} else {
				setProducts(new ArrayList<LaundryBagDeliveryContents>(laundryBagProducts));
			}
		} catch (ServerArchipelException e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Loads the stored contents only when a delivery with a positive ID exists and the DTO's
	 * contents list is null or empty, so contents already in the DTO are never overwritten.
	 */
	private void initLaundryBagDeliveryContentsList() {
		LaundryBagDelivery lbd = null;
		try {
			lbd = ProxyAppServer.getInstance().getLaundryBagMgr(null)
					.getLaundryBagDelivery(laundryBagDTO.getLaundryBag().getIdCode(), entryDate.toLocalDate());
		} catch (ServerArchipelException e) {
			logger.error(e.getMessage(), e);
		}

		if (lbd != null && lbd.getID() > 0 && (laundryBagDTO.getLaundryBagDeliveryContentsList() == null
				|| laundryBagDTO.getLaundryBagDeliveryContentsList().isEmpty())) {
			SelectionCriteria sc = new SelectionCriteria();
			// One query fetches the contents rows for the delivery; then each row costs a second
			// query for its web count rows.
			sc.addEqualCondition("LAUNDRYBAGDELIVERY_ID", lbd.getID());
			try {
				List<LaundryBagDeliveryContents> lbdcList = ProxyAppServer.getInstance().getCustomerMgr(null)
						.genericGetAll(sc, LaundryBagDeliveryContents.class);
				if (lbdcList != null && !lbdcList.isEmpty()) {

					// The list is replaced only when rows come back; an empty result leaves the
					// previous null or empty list in place.
					laundryBagDTO.setLaundryBagDeliveryContentsList(new ArrayList<>());
					for (LaundryBagDeliveryContents lbdc : lbdcList) {
						// for each LBDC, get LBDC-W
						sc = new SelectionCriteria();
						sc.addEqualCondition("LAUNDRYBAGDELIVERYCONTENTS_ID", lbdc.getID());
						List<LaundryBagDelContWebCount> lbdcwcList = ProxyAppServer.getInstance().getCustomerMgr(null)
								.genericGetAll(sc, LaundryBagDelContWebCount.class);

						LaundryBagDeliveryContentsDTO newLBDC = new LaundryBagDeliveryContentsDTO();
						newLBDC.setLaundryBagDeliveryContents(lbdc);
						newLBDC.setLaundryBagDelContWebCountList(lbdcwcList);
						laundryBagDTO.getLaundryBagDeliveryContentsList().add(newLBDC);
					}
				}
			} catch (ServerArchipelException e) {
				// If a query fails part way through the loop, the contents added before the
				// failure stay in the list.
				logger.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Select items built by initDepartments, with the department ID as both key and value and the
	 * description as label.
	 */
	public ArrayList<AbsSelectItem> getDepartments() {
		return departments;
	}

	public void setDepartments(ArrayList<AbsSelectItem> departments) {
		this.departments = departments;
	}

	public ArrayList<AbsSelectItem> getDistributionPoints() {
		return distributionPoints;
	}

	public void setDistributionPoints(ArrayList<AbsSelectItem> distributionPoints) {
		this.distributionPoints = distributionPoints;
	}

	/**
	 * Filled by updateProductsList, already sorted and, for statuses other than "10", filtered to
	 * rows with counts.
	 */
	public ArrayList<LaundryBagDeliveryContents> getProducts() {
		return products;
	}

	public void setProducts(ArrayList<LaundryBagDeliveryContents> products) {
		this.products = products;
	}

	public boolean getGenerateIDEnabled() {
		return generateIDEnabled;
	}

	public void setGenerateIDEnabled(boolean generateIDEnabled) {
		this.generateIDEnabled = generateIDEnabled;
	}

	public BusinessUnit getCustomerBU() {
		return customerBU;
	}

	public void setCustomerBU(BusinessUnit customerBU) {
		this.customerBU = customerBU;
	}

	public boolean isMaximumWeightChanged() {
		return maximumWeightChanged;
	}

	public void setMaximumWeightChanged(boolean maximumWeightChanged) {
		this.maximumWeightChanged = maximumWeightChanged;
	}

	public boolean isViewMode() {
		return viewMode;
	}

	public void setViewMode(boolean viewMode) {
		this.viewMode = viewMode;
	}

	public boolean isDisabledOnStart() {
		return disabledOnStart;
	}

	public void setDisabledOnStart(boolean disabledOnStart) {
		this.disabledOnStart = disabledOnStart;
	}

	public LaundryBagDTO getLaundryBagDTO() {
		return laundryBagDTO;
	}

	public void setLaundryBagDTO(LaundryBagDTO laundryBagDTO) {
		this.laundryBagDTO = laundryBagDTO;
	}

	public java.sql.Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(java.sql.Date entryDate) {
		this.entryDate = entryDate;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public int getDecimalInput() {
		return decimalInput;
	}

	public void setDecimalInput(int decimalInput) {
		this.decimalInput = decimalInput;
	}

	/**
	 * Holds the value set in postConstruct, which is !viewMode at load time.
	 */
	public boolean isMaxWeightDisabled() {
		return isMaxWeightDisabled;
	}

	public void setMaxWeightDisabled(boolean isMaxWeightDisabled) {
		this.isMaxWeightDisabled = isMaxWeightDisabled;
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

}
