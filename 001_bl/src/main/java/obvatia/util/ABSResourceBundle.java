package obvatia.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A bundle of localized texts, read from the properties resources of that name.
 */
public class ABSResourceBundle {

	private final ResourceBundle bundle;

	private ABSResourceBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	public static ABSResourceBundle getBundle(String name, Locale locale) {
		return new ABSResourceBundle(ResourceBundle.getBundle(name, locale));
	}

	public String getString(String key) {
		return bundle.getString(key);
	}
}
