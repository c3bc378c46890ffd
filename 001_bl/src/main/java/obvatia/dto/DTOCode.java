package obvatia.dto;

/**
 * A code; named only by the authentication manager.
 */
public class DTOCode {
}
