package obvatia.dto;

/**
 * Firebase login information; named only by the authentication manager.
 */
public class FirebaseInfoDTO {
}
