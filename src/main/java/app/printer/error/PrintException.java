/*
 * Checked base type of the printer error classes, with an optional message.
 */
package app.printer.error;

public class PrintException extends Exception {
    public static final long serialVersionUID = 4650234796487835712L;

    public PrintException() {
        super();
    }

    public PrintException(String message) {
        super(message);
    }

}
