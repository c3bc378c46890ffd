package obvatia.webportal.util;

import obvatia.dto.applicationaccess.abswebportal.WebLanguagesDTO;

import jakarta.servlet.http.HttpSession;

import org.omnifaces.util.Faces;

/**
 * Access to the current request's session and view.
 */
public class Utils {

	public static HttpSession getSession() {
		return Faces.getSession();
	}

	public static Object getSessionAttribute(String name) {
		return getSession().getAttribute(name);
	}

	/**
	 * The language of the view's locale.
	 */
	public static WebLanguagesDTO getWebLanguagesDTO() {
		return new WebLanguagesDTO(Faces.getViewRoot().getLocale().getLanguage());
	}
}
