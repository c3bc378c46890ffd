package obvatia.dto.plant;

/**
 * A business unit at login; named only by the authentication manager.
 */
public class DTOBusinessUnit {
}
