package woyou.service;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the terminal's built-in printer service interface (bound by action
 * "woyou.aidlservice.jiuiv5.IWoyouService"): the members ShangMiPrint calls. A terminal without
 * the service never binds it; PaperPrinter is the stand-in printer behind it.
 */
public interface PrinterService extends IInterface {

    void lineWrap(int lines, ICallback callback);

    void setAlignment(int alignment, ICallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException;

    void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) throws RemoteException;

    /** Result callback of a print call; the app passes none. */
    interface ICallback extends IInterface {
    }

    abstract class Stub extends Binder implements PrinterService {
        public static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PrinterService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null here; generated AIDL code returns a proxy for them.
            return local instanceof PrinterService ? (PrinterService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
