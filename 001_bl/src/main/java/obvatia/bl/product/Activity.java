package obvatia.bl.product;

/**
 * An activity that a repair type can be charged on.
 */
public class Activity {
}
