/*
 * Links a business unit to its plant. GenericManager loads that Plant whole from a PLANT_ID
 * column, and the defaults leave it null.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A business unit of a plant.
 */
@SuppressWarnings("serial")
public class BusinessUnit extends PersistentObject {

	private Plant plant;

	public BusinessUnit(long id) {
		super(id);
		fillDefaultValues();
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	@Override
	public void fillDefaultValues() {
		plant = null;
	}
}
