/*
 * Carries one container repair record, with links to the customer, container, container type,
 * repair type, cost center and distribution point, plus quantity, price and time figures. Unlike
 * most entities here, its constructor does not call fillDefaultValues, which is empty anyway, so
 * numbers start at zero and references at null. When read through GenericManager, each reference
 * comes from its own column ending in _ID. creationSystemUserID stays a plain long rather than a
 * loaded object.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;

import java.sql.Timestamp;

/**
 * One repair of a container: what was repaired, for whom, and what it is charged. Its container
 * repair type is a RepairType with the usage "container only".
 */
@SuppressWarnings("serial")
public class ContainerRepairHistory extends PersistentObject {

	private Timestamp repairTimestamp;
	private Customer customer;
	private Container container;
	private ContainerType containerType;
	/**
	 * The reader takes the table from the setter's parameter class, so a CONTAINERREPAIRTYPE_ID
	 * value is looked up in the REPAIRTYPE table.
	 */
	private RepairType containerRepairType;
	private int quantity;
	/**
	 * A bare int code here, unlike the Status object that deliveries use.
	 */
	private int status;
	private double amount;
	private CostCenter costCenter;
	private double unitPrice;
	/**
	 * Price per minute and calculated minutes are stored beside unitPrice and amount. Nothing in
	 * this class derives any of these values from the others.
	 */
	private double pricePerMinute;
	private double calculatedMinutes;
	private DistributionPoint distributionPoint;
	private long creationSystemUserID;
	/**
	 * A second java.sql.Timestamp, independent of repairTimestamp. Both are read from the driver
	 * as Timestamp, because the setter's parameter type decides the requested class.
	 */
	private Timestamp timestamp;

	public ContainerRepairHistory(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}

	public Timestamp getRepairTimestamp() {
		return repairTimestamp;
	}

	public void setRepairTimestamp(Timestamp repairTimestamp) {
		this.repairTimestamp = repairTimestamp;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Container getContainer() {
		return container;
	}

	public void setContainer(Container container) {
		this.container = container;
	}

	public ContainerType getContainerType() {
		return containerType;
	}

	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}

	public RepairType getContainerRepairType() {
		return containerRepairType;
	}

	public void setContainerRepairType(RepairType containerRepairType) {
		this.containerRepairType = containerRepairType;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public CostCenter getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(CostCenter costCenter) {
		this.costCenter = costCenter;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public double getPricePerMinute() {
		return pricePerMinute;
	}

	public void setPricePerMinute(double pricePerMinute) {
		this.pricePerMinute = pricePerMinute;
	}

	public double getCalculatedMinutes() {
		return calculatedMinutes;
	}

	public void setCalculatedMinutes(double calculatedMinutes) {
		this.calculatedMinutes = calculatedMinutes;
	}

	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public long getCreationSystemUserID() {
		return creationSystemUserID;
	}

	public void setCreationSystemUserID(long creationSystemUserID) {
		this.creationSystemUserID = creationSystemUserID;
	}

	public Timestamp getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
}
