/*
 * PrintException subtype with no message; it has only the implicit default constructor.
 */
package app.printer.error;

public class TimeoutException extends PrintException {

	public static final long serialVersionUID = -7125473628326322641L;
}
