package obvatia.bl.ldap;

/**
 * The LDAP settings; named only by the authentication manager.
 */
public class LDAPSettings {
}
