/*
 * Receives print results from a remote printer service through Binder. PrintListenerStub registers
 * itself under a descriptor and turns incoming transactions into calls to printFinish or
 * printFailed, which a subclass must implement. Code 1 reports success; code 2 reports failure
 * with a fixed message; the interface query is answered with the descriptor; other codes go to
 * Binder's default handling.
 */
package device.ccb.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrintListener extends IInterface {
    public abstract class PrintListenerStub extends Binder implements PrintListener{

        public PrintListenerStub() {
            // Registering under the descriptor lets queryLocalInterface in the same process return
            // this object instead of a proxy.
            attachInterface(this, "com.ccb.deviceservice.aidl.printer.OnPrintListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int arg0, Parcel arg1, Parcel arg2, int flags)
                throws RemoteException {
            switch (arg0) {
                case 1:
                    // enforceInterface rejects a parcel whose token does not match the descriptor
                    // before any callback runs.
                    arg1.enforceInterface("com.ccb.deviceservice.aidl.printer.OnPrintListener");
                    printFinish();
                    // Writing no exception lets the caller's readException succeed. If printFinish
                    // throws, this line is never reached.
                    arg2.writeNoException();
                    return true;
                case 2:
                    arg1.enforceInterface("com.ccb.deviceservice.aidl.printer.OnPrintListener");
                    // the error code is read but not passed on
                    arg1.readInt();
                    // The callback always gets the same escaped message, whatever int the remote
                    // sent.
                    printFailed("\u6253\u5370\u5931\u8d25");
                    arg2.writeNoException();
                    return true;

                // Answers the interface query by writing the descriptor, so callers can check
                // which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    arg2.writeString("com.ccb.deviceservice.aidl.printer.OnPrintListener");
                    return true;

                default:
                    break;
            }
            // Unknown codes fall through to Binder's own handling.
            return super.onTransact(arg0, arg1, arg2, flags);
        }



    }


    public abstract void printFailed(String arg_resultInfo) throws RemoteException;

    public abstract void printFinish() throws RemoteException;

}
