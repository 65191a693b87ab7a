package device.ccb.aidl.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the K9 terminal's printer service interface, handed out by the device service
 * "com.ccb.deviceservice": the members K9_Print calls. A terminal without that service never
 * binds it, so no implementation is held here.
 */
public interface K9PrinterService extends IInterface {

    void addText(Bundle format, String text) throws RemoteException;

    void addQrCode(Bundle format, String qrCode) throws RemoteException;

    void feedLine(int lines) throws RemoteException;

    void startPrint(PrintListener listener);

    abstract class Stub extends Binder implements K9PrinterService {
        public static final String DESCRIPTOR = "com.ccb.deviceservice.aidl.printer.Printer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static K9PrinterService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null; generated AIDL code returns a proxy instead.
            return local instanceof K9PrinterService ? (K9PrinterService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
