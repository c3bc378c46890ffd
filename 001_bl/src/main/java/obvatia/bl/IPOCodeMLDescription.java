package obvatia.bl;

/**
 * Marks a persistent object with a code and descriptions in several languages.
 */
public interface IPOCodeMLDescription {
}
