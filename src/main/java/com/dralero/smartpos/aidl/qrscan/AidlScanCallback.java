/*
 * Defines the Binder contract for reporting scan outcomes back to a caller: onCaptured delivers a
 * decoded string with an int flag, onFailed an error number. Stub unpacks incoming transactions
 * and calls the implementation, while Proxy packs the same arguments and sends them to a remote
 * callback binder. Code 1 means onCaptured and 2 means onFailed on both sides, so the codes, the
 * case labels and each Proxy's transact call must change together.
 */
package com.dralero.smartpos.aidl.qrscan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlScanCallback extends IInterface {
    void onFailed(int errno) throws RemoteException;

    void onCaptured(String result, int flag) throws RemoteException;

    abstract class Stub extends Binder implements AidlScanCallback {
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.qrscan.AidlScanCallback";
        /**
         * The codes do not follow declaration order: onFailed is 2 and onCaptured is 1, matching
         * the case labels and the codes each Proxy method sends.
         */
        public static final int TRANSACTION_onFailed = 2;
        public static final int TRANSACTION_onCaptured = 1;

        public Stub() {
            this.attachInterface(this, "com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
        }

        public static AidlScanCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Callers in the same process get the Stub object itself; callers in another process
            // get a Proxy.
            IInterface iin = obj.queryLocalInterface("com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
            return (AidlScanCallback) ((iin != null && iin instanceof AidlScanCallback) ? iin : new Stub.Proxy(obj));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
                    // Arguments are read in the order Proxy.onCaptured writes them: string first,
                    // then the flag.
                    this.onCaptured(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
                    this.onFailed(data.readInt());
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION; the reply is the descriptor.
                case 1598968902:
                    reply.writeString("com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements AidlScanCallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.dralero.smartpos.aidl.qrscan.AidlScanCallback";
            }

            @Override
            public void onCaptured(String result, int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
                    _data.writeString(result);
                    _data.writeInt(flag);
                    // Synchronous call: the sender waits until the receiver's onCaptured has
                    // returned, and readException rethrows anything it reported.
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onFailed(int errno) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlScanCallback");
                    _data.writeInt(errno);
                    // Code 2, which the Stub routes to onFailed.
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
