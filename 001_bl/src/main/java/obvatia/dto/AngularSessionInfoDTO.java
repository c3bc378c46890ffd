package obvatia.dto;

/**
 * Session information of the Angular web app; named only by the authentication manager.
 */
public class AngularSessionInfoDTO {
}
