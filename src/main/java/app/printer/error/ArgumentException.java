/*
 * Checked print exception for a bad argument, with an optional message.
 */
package app.printer.error;

public class ArgumentException extends PrintException {

	public static final long serialVersionUID = 7119486718600662533L;

	public ArgumentException() {
		super();
	}
	
	public ArgumentException(String message) {
		super(message);
	}
}
