package obvatia.bl.garment;

/**
 * An image shown with a repair type.
 */
public class Image {
}
