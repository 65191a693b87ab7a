/*
 * PrintException subtype without a message; only the implicit default constructor exists.
 */
package app.printer.error;

public class BusyException extends PrintException {

	public static final long serialVersionUID = 5534506306308791118L;
}
