package receipt.service.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the receipt printer service interface of the Hi10/Hi20 terminals (bound at
 * "recieptservice.com.recieptservice"): the members Hi10_Print calls. A terminal without that
 * service never binds it, so no implementation is held here.
 */
public interface RemotePrinterInterface extends IInterface {

    void feedPaper(int lines);

    void setAlignment(int alignment) throws RemoteException;

    void setFontSize(int size) throws RemoteException;

    void setNewLine(boolean newLine) throws RemoteException;

    void printText(String text) throws RemoteException;

    void printBitmap(Bitmap bitmap) throws RemoteException;

    abstract class RemotePrinterStub extends Binder implements RemotePrinterInterface {
        public static final String DESCRIPTOR = "recieptservice.com.recieptservice.PrinterInterface";

        public RemotePrinterStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemotePrinterInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null here; generated AIDL code returns a proxy for them.
            return local instanceof RemotePrinterInterface ? (RemotePrinterInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
