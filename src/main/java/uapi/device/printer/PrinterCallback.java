/*
 * Marker binder interface for the callback object that PrinterProxy.registerCallback sends.
 */
package uapi.device.printer;

import android.os.IInterface;

public interface PrinterCallback extends IInterface {
}
