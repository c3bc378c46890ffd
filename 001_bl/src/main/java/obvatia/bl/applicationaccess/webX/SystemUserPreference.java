package obvatia.bl.applicationaccess.webX;

/**
 * A preference of a system user; named only by the authentication manager.
 */
public class SystemUserPreference {
}
