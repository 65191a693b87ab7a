/*
 * A hand-written Binder that receives print status callbacks from the remote printer service and
 * forwards each status code to a PrintStatusListener.
 */
package d.u.upos.print;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.printer2.PrintStatusListener;
import uapi.device.printer.PrinterCallback;

/**
 * 打印回调
 */
public class PrintListenerStub extends Binder implements PrinterCallback {

    public PrintStatusListener listener;
    public PrintListenerStub(final StartPrintAction action, PrintStatusListener printStatusListener) {
        // Attaching this object under the descriptor lets queryLocalInterface return it directly
        // to callers in the same process.
        this.attachInterface(PrintListenerStub.this, "com.dorsaza.upos.uapi.device.printer.OnPrintListener");
        this.listener = printStatusListener;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
        // Transaction code 1 carries a single int status; enforceInterface rejects parcels written
        // for another descriptor, and writeNoException tells the caller the call succeeded.
        case 1:
            data.enforceInterface("com.dorsaza.upos.uapi.device.printer.OnPrintListener");
            int _arg0;
            _arg0 = data.readInt();
            listener.onStatus(_arg0);
            reply.writeNoException();
            return true;
        case
                IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.dorsaza.upos.uapi.device.printer.OnPrintListener");
            return true;
        }
        // Any other code falls through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
