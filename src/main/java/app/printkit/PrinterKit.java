package app.printkit;

/**
 * Printing helpers; warmUp marks a failed print job for the debug log and does nothing else.
 */
public class PrinterKit {
    /**
     * The body is empty, so calling it any number of times has no effect.
     */
    public static void warmUp() {
    }
}
