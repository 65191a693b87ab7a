/*
 * Client side of a binder printer interface. asInterface yields either an implementation in the
 * same process or a PrinterServiceProxy that wraps the remote binder. Each proxy method writes the
 * interface token and its arguments into a pooled Parcel, sends a synchronous transaction with a
 * fixed code, then reads an exception header and, where there is one, an int result. The codes (1
 * status, 2 printBundle, 6 printAt, 7 getLineLength, 9 registerListener, 12 printWithParams) and
 * the argument order must match what the service reads. If transact reports an unhandled code and
 * the static defaultImpl is set, the call is repeated there with the same arguments.
 */
package jaltedex.service.aidl.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterService extends IInterface {
    abstract class PrinterServiceStub extends Binder implements PrinterService {
        public static PrinterService getDefaultImpl() {
            return PrinterServiceProxy.defaultImpl;
        }

        /**
         * A null binder gives null. A binder whose local interface under this descriptor is
         * already a PrinterService is returned directly. Anything else is wrapped in a new proxy,
         * so callers get the same type whether or not the service runs in their process.
         */
        public static PrinterService asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.jaltedex.service.aidl.printer.IPrinter");
            if(iin != null && iin instanceof PrinterService) {
                return ((PrinterService)iin);
            }

            return new PrinterServiceProxy(obj);
        }

        public static class PrinterServiceProxy implements PrinterService {
            /**
             * Static and shared by every proxy. It is null by default, and while it stays null the
             * fallback branches never run.
             */
            public static PrinterService defaultImpl;
            public IBinder remote;

            public PrinterServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /***
             * 以下这几个函数都是打印机功能函数
             */
            public int printAt(int x, int y, String data) throws RemoteException {
                int result;
                Parcel _reply;
                // Parcels come from a pool and must be recycled exactly once. Both the normal path
                // and the catch path below do that after the reply has been read.
                Parcel _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.printer.IPrinter");
                    // Arguments go in the order x, y, data, and the service must read them in that
                    // same order. For example, printAt(10, 20, "A") sends the token, 10, 20 and
                    // "A".
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeString(data);
                    // fall back to the default implementation when the remote side does not handle the call
                    if(!this.remote.transact(6, _data, _reply, 0) && PrinterServiceStub.getDefaultImpl() != null) {
                        result = ((PrinterServiceProxy) PrinterServiceProxy.defaultImpl).printAt(x, y, data);
                    }
                    else {
                        // Rethrows an exception recorded by the service. The int result can be
                        // read only after this header has been consumed.
                        _reply.readException();
                        result = _reply.readInt();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    // After cleanup the caught throwable is rethrown unchanged, so RemoteException
                    // and runtime errors reach the caller as they were.
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
                return result;
            }

            public int printWithParams(Bundle bundle) throws RemoteException {
                Parcel _reply;
                int result;
                Parcel _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.printer.IPrinter");
                    // A null bundle is sent as a single 0 with no Bundle data. A non-null bundle
                    // is sent as 1 followed by its contents.
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    if(!this.remote.transact(12, _data, _reply, 0) && PrinterServiceStub.getDefaultImpl() != null) {
                        result = ((PrinterServiceProxy) PrinterServiceProxy.defaultImpl).printWithParams(bundle);
                    }
                    else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
                return result;
            }

            public int printBundle(Bundle bundle) throws RemoteException {
                Parcel _reply;
                int result;
                Parcel _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.printer.IPrinter");
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    // The marshalling is the same as in printWithParams and only the transaction
                    // code differs (2 instead of 12), so the two calls reach different handlers on
                    // the service.
                    if(!this.remote.transact(2, _data, _reply, 0) && PrinterServiceStub.getDefaultImpl() != null) {
                        result = ((PrinterServiceProxy) PrinterServiceProxy.defaultImpl).printBundle(bundle);
                    }
                    else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
                return result;
            }

            public int getPrinterStatus() throws RemoteException {
                Parcel _reply;
                int result;
                Parcel _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.printer.IPrinter");
                    // Nothing is sent beyond the token. The reply carries only the exception
                    // header and the status int.
                    if(!this.remote.transact(1, _data, _reply, 0) && PrinterServiceStub.getDefaultImpl() != null) {
                        result = ((PrinterServiceProxy) PrinterServiceProxy.defaultImpl).getPrinterStatus();
                    }
                    else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
                return result;
            }

            public int getLineLength(int id)
                throws RemoteException {
                int result;
                Parcel _reply;
                Parcel _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.printer.IPrinter");
                    // The id is sent as a single int, and the returned int is read straight from
                    // the reply.
                    _data.writeInt(id);
                    if(!this.remote.transact(7, _data, _reply, 0) && PrinterServiceStub.getDefaultImpl() != null) {
                        result = ((PrinterServiceProxy) PrinterServiceProxy.defaultImpl).getLineLength(id);
                    }
                    else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
                return result;
            }


            public void registerListener(Bundle bundle, PrinterListener listener) throws RemoteException {
                IBinder listenerBinder;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.printer.IPrinter");
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    // The listener is sent as its binder so the service can call back into this
                    // process; for a PrinterListenerStub that binder is the stub itself. A null
                    // listener is sent as a null binder.
                    if(listener != null) {
                        listenerBinder = listener.asBinder();
                    }
                    else {
                        listenerBinder = null;
                    }

                    _data.writeStrongBinder(listenerBinder);
                    if(!this.remote.transact(9, _data, _reply, 0) && PrinterServiceStub.getDefaultImpl() != null) {
                        ((PrinterServiceProxy) PrinterServiceProxy.defaultImpl).registerListener(bundle, listener);
                    }
                    else {
                        // There is no return value, but readException is still needed so that a
                        // failure on the service side reaches the caller as an exception.
                        _reply.readException();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
            }

        }

    }
}
