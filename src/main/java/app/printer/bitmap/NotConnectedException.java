/*
 * Checked exception that Protocol.checkConnected throws when no command parcel exists.
 */
package app.printer.bitmap;

public class NotConnectedException extends Exception {
	public static final long serialVersionUID = 3471773167918306495L;
}
