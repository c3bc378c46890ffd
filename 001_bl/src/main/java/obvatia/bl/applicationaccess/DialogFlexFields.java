package obvatia.bl.applicationaccess;

/**
 * The flexible fields of a dialog.
 */
public class DialogFlexFields {
}
