package obvatia.bl.applicationaccess;

import java.util.List;

/**
 * A persistent object that carries the flexible fields of its dialog.
 */
public interface IFlexFieldsAwarePO {

	public List<DialogFlexFields> getAllDialogFlexFields();

	public void setAllDialogFlexFields(List<DialogFlexFields> allDialogFlexFields);
}
