package obvatia.exceptions;

/**
 * A failure of the server side, such as a database error, handed to the caller.
 */
@SuppressWarnings("serial")
public class ServerArchipelException extends Exception {

	public ServerArchipelException(String message, Throwable cause) {
		super(message, cause);
	}
}
