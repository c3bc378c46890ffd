package obvatia.bl.applicationaccess;

/**
 * The profile of a system user; named only by the authentication manager.
 */
public class SysUserProfile {
}
