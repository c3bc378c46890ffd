package obvatia.dto.applicationaccess.abswebportal;

import java.io.Serializable;

/**
 * The language that the web portal shows its pages in.
 */
@SuppressWarnings("serial")
public class WebLanguagesDTO implements Serializable {

	private final String languageCode;

	public WebLanguagesDTO(String languageCode) {
		this.languageCode = languageCode;
	}
}
