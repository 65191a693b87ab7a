package app.printer;

import app.timeutil.DateUtil;
import com.nornefen.printsdk.Print.Wiseasy.Wiseasy_Print;

import jaltedex.client.ErrorCallback;
import jaltedex.client.PosManager;

/**
 * Holds one print SDK object and swaps the device handle on it when the printer is opened or
 * closed.
 */
public class PrinterHelper implements ErrorCallback {

    /**
     * Final reference, but its device field is reassigned by initialize and shutdown.
     */
    public final Wiseasy_Print printer; //device object

    public PrinterHelper(Wiseasy_Print printer) {

        this.printer = printer;

    }

    public void initialize() {

        // Forces DateUtil to load, so its static formatter is built before the printer handle is
        // fetched.
        DateUtil.warmUp();

        // Replaces any earlier handle with the one PosManager returns now.
        printer.device = PosManager.getInstance().getPrinter();
    }

    public void shutdown(int fd) {

        // Also loads DateUtil, so it holds even if initialize never ran.
        DateUtil.warmUp();

        // Later print calls on this object find no device until initialize runs again.
        printer.device = null;
    }
}
