package obvatia.bl;

/**
 * Marks a persistent object that is a child line of another one.
 */
public interface IPOChild {
}
