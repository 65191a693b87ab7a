/*
 * Narrower ArgumentException; Protocol throws it for permission denials and failed remote calls.
 */
package app.printer.error;

public class InvalidArgumentException extends ArgumentException {

	public static final long serialVersionUID = 7119486718600662533L;

	public InvalidArgumentException() {
		super();
	}
	
	public InvalidArgumentException(String message) {
		super(message);
	}
}
