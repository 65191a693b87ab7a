/*
 * Receiving side of a printer callback interface. A remote printer service calls into this binder
 * with codes 1 to 3. onTransact checks the interface token, reads any int argument and forwards
 * the call to ListenerAdapter's onError, onPaperLack or onFinish, then writes an empty success
 * reply.
 */
package jaltedex.service.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import jaltedex.client.impl.ListenerAdapter;

public interface PrinterListener extends IInterface {
    abstract class PrinterListenerStub extends Binder implements PrinterListener {
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int _result;
            switch(code) {
                case 1: {
                    data.enforceInterface("com.jaltedex.service.aidl.printer.IPrinterListener");
                    int _arg0 = data.readInt();
                    ((ListenerAdapter)this).onError("Print Err Code:" + _arg0);
                    reply.writeNoException();
                    return true;
                }

                case 2: {
                    data.enforceInterface("com.jaltedex.service.aidl.printer.IPrinterListener");
                    ((ListenerAdapter)this).onPaperLack();
                    reply.writeNoException();
                    return true;
                }

                case 3: {
                    data.enforceInterface("com.jaltedex.service.aidl.printer.IPrinterListener");
                    _result = data.readInt();
                    ((ListenerAdapter)this).onFinish(_result);
                    reply.writeNoException();
                    return true;
                }

                // Descriptor query: the reply is only the interface name, with no exception header
                // before it.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.jaltedex.service.aidl.printer.IPrinterListener");
                    return true;
                }
            }

           // Codes not listed above go to Binder's default handling.
           return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public PrinterListenerStub() {
            super();
            this.attachInterface(this, "com.jaltedex.service.aidl.printer.IPrinterListener");
        }
    }

}
