package obvatia.bl.customer;

/**
 * A reject bag as the web portal lists it; the type of the reject bag form.
 */
public class RejectBagWeb {
}
