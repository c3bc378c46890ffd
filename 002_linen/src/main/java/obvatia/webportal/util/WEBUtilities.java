package obvatia.webportal.util;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.FacesContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers of the web portal's forms.
 */
public class WEBUtilities {

	private static final Logger logger = LoggerFactory.getLogger(WEBUtilities.class);

	/**
	 * Logs the exception and shows the message as an error on the page.
	 */
	public static void handleException(String message, Exception exception, FacesContext context) {
		logger.error(message, exception);
		context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, message, exception.getMessage()));
	}

	/**
	 * Sorts the list by a property of its elements, such as "description"; null values first.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <T> void sortCollection(List<T> list, String property) {
		String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		list.sort(Comparator.comparing(element -> {
			try {
				Method method = element.getClass().getMethod(getter);
				return (Comparable) method.invoke(element);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("No property " + property + " on " + element, e);
			}
		}, Comparator.nullsFirst(Comparator.naturalOrder())));
	}
}
