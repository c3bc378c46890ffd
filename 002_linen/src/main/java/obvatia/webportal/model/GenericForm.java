package obvatia.webportal.model;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the web portal's forms over one kind of object.
 */
@SuppressWarnings("serial")
public abstract class GenericForm<T> implements Serializable {

	protected static final Logger logger = LoggerFactory.getLogger(GenericForm.class);

	public abstract void initSearchModel();

	public abstract String getExportFilename();

	public abstract String getExportTitle();
}
