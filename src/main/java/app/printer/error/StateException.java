/*
 * Message-less PrintException subtype, built only through the implicit constructor.
 */
package app.printer.error;

public class StateException extends PrintException {

	public static final long serialVersionUID = 2005287930847711089L;
}
