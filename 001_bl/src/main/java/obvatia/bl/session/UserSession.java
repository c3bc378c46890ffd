package obvatia.bl.session;

/**
 * The session of a logged-in user; the managers take it, the web portal passes null.
 */
public class UserSession {
}
