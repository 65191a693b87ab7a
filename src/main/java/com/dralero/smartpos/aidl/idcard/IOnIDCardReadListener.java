/*
 * Defines a Binder callback that reports one of three outcomes of an ID card read: a card found, a
 * timeout, or an error. The calling side wraps a remote IBinder with asInterface. Outside the
 * owning process this yields a Proxy, which writes each call into a Parcel headed by DESCRIPTOR
 * and blocks on transact. The receiving side subclasses Stub, whose onTransact checks that token,
 * reads the arguments back in the same order and invokes the matching method. Both sides must
 * agree on the transaction codes and on argument order, including the null marker before an
 * IdInfoBean.
 */
package com.dralero.smartpos.aidl.idcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnIDCardReadListener extends IInterface {

    void onError(int code, String message) throws RemoteException;

    void onFindIDCard(IdInfoBean idInfo) throws RemoteException;

    void onTimeout() throws RemoteException;

    abstract class Stub extends Binder implements IOnIDCardReadListener {

        public static final String DESCRIPTOR =
                "com.dralero.smartpos.aidl.idcard.IOnIDCardReadListener";
        /**
         * These codes are shared by Proxy and onTransact, but the Proxy methods pass the same
         * values as literals, so changing a constant here also means changing those literals.
         */
        public static final int TRANSACTION_onError = 3;
        public static final int TRANSACTION_onFindIDCard = 1;
        public static final int TRANSACTION_onTimeout = 2;

        public static class Proxy implements IOnIDCardReadListener {
            /**
             * Binder of the remote listener; every Proxy call is sent through it.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IOnIDCardReadListener.Stub.DESCRIPTOR;
            }

            public void onError(int what, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IOnIDCardReadListener.Stub.DESCRIPTOR);
                    data.writeInt(what);
                    data.writeString(message);
                    // Flags 0 make this a two-way call, so the caller waits until the remote
                    // onError returns; readException then rethrows any exception the remote side
                    // wrote into the reply.
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onFindIDCard(IdInfoBean info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IOnIDCardReadListener.Stub.DESCRIPTOR);
                    // A leading 1 or 0 tells onTransact whether an IdInfoBean follows, so a null
                    // info arrives as null rather than as an empty bean.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onTimeout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IOnIDCardReadListener.Stub.DESCRIPTOR);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it when caller and receiver share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOnIDCardReadListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Within the same process the Stub itself is returned and calls run directly; across
            // processes a Proxy is built around the binder.
            IInterface localInterface = iBinder
                    .queryLocalInterface(DESCRIPTOR);
            if (localInterface == null
                    || !(localInterface instanceof IOnIDCardReadListener)) {
                return new Proxy(iBinder);
            }
            return (IOnIDCardReadListener) localInterface;
        }

        //覆寫Binder類onTransact()方法
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            IdInfoBean idInfo = null;
            switch (code) {
                case TRANSACTION_onFindIDCard /*1*/:
                    // enforceInterface rejects the parcel unless its leading token equals
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        idInfo = IdInfoBean.CREATOR
                                .createFromParcel(data);
                    }
                    onFindIDCard(idInfo);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeout /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy.onError wrote them: the int code
                    // first, then the message.
                    onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // Binder's INTERFACE_TRANSACTION query, answered with DESCRIPTOR without reading a
                // token.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
