/*
 * Marker binder interface for the printer whose calls PrinterProxy marshals.
 */
package uapi.device.printer;

import android.os.IInterface;

public interface Printer2 extends IInterface {
}
