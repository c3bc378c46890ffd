package obvatia.bl.scan;

/**
 * The settings of a repair type for one plant.
 */
public class PlantRepairTypeSettings {
}
