package obvatia.dto;

/**
 * A mobile device; named only by the authentication manager.
 */
public class DTOMobileDeviceInfo {
}
