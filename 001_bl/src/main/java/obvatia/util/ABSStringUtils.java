package obvatia.util;

import java.util.Locale;

/**
 * String helpers.
 */
public class ABSStringUtils {

	/**
	 * The locale of a language code such as "en", "NL" or "en_US".
	 */
	public static Locale getLocale(String languageCode) {
		return Locale.forLanguageTag(languageCode.replace('_', '-'));
	}
}
