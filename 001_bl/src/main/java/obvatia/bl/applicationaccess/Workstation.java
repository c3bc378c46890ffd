package obvatia.bl.applicationaccess;

/**
 * A workstation; named only by the authentication manager.
 */
public class Workstation {
}
