/*
 * Defines the Binder contract for a scanning service with five calls: engine init, a camera scan
 * that reports through a callback, scan cancel, a two-int display setting, and decoding of a raw
 * image buffer. Stub is the receiving side: onTransact reads each call's arguments from the
 * incoming Parcel and invokes the abstract method, then fills the reply. Proxy is the calling side
 * and writes the same arguments in the same order under the matching code. Both sides must agree
 * on the descriptor, the codes 1 to 5 and the argument order, or calls are rejected or misread.
 */
package com.dralero.smartpos.aidl.qrscan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlQuickScanZbar extends IInterface {
    int init(String engineName) throws RemoteException;
    void scanQRCode(CameraBeanZbar cameraBean, AidlScanCallback callback) throws RemoteException;
    void cancelQRscan() throws RemoteException;
    void switchCameraDisplayEffect(int what, int value) throws RemoteException;
    DecodeResult decodeBarcode(int width, int height, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements AidlQuickScanZbar {
        /**
         * Every Proxy call writes this token first and onTransact checks it; the literal is
         * repeated in each method rather than read from this constant, so all copies must change
         * together.
         */
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar";
        /**
         * These codes match the case labels in onTransact and the first argument of each Proxy
         * transact call; changing one without the others routes a call to the wrong method.
         */
        public static final int TRANSACTION_init = 1;
        public static final int TRANSACTION_scanQRCode = 2;
        public static final int TRANSACTION_cancelQRscan = 3;
        public static final int TRANSACTION_switchCameraDisplayEffect = 4;
        public static final int TRANSACTION_decodeBarcode = 5;

        public Stub() {
            // Registering under the descriptor makes queryLocalInterface return this instance,
            // which lets asInterface skip marshaling within one process.
            this.attachInterface(this, "com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
        }

        public static AidlQuickScanZbar asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null local interface means the binder lives in this process and is used
            // directly; otherwise calls go through a Proxy.
            IInterface iin = obj.queryLocalInterface("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
            return (AidlQuickScanZbar) ((iin != null && iin instanceof AidlQuickScanZbar) ? iin : new Stub.Proxy(obj));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Throws SecurityException on a mismatched token before any argument is read.
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    int _result = this.init(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    CameraBeanZbar _arg0 = null;
                    // A leading int marks presence: 0 means null was sent, anything else means the
                    // bean's fields follow.
                    if (0 != data.readInt()) {
                        _arg0 = CameraBeanZbar.CREATOR.createFromParcel(data);
                    }

                    // The callback arrives as a raw binder; asInterface gives the local object, a
                    // Proxy, or null if none was sent.
                    this.scanQRCode(_arg0, AidlScanCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    this.cancelQRscan();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    this.switchCameraDisplayEffect(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    DecodeResult _result2 = this.decodeBarcode(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    // Same presence marker as in case 2, which Proxy.decodeBarcode reads back;
                    // flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    if (_result2 != null) {
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                // 1598968902 equals IBinder.INTERFACE_TRANSACTION; replying with the descriptor
                // tells callers which interface this binder implements.
                case 1598968902:
                    reply.writeString("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements AidlQuickScanZbar {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar";
            }

            @Override
            public int init(String engineName) throws RemoteException {
                // Request and reply Parcels come from the pool and are recycled in finally, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    _data.writeString(engineName);
                    // Flag 0 makes the call synchronous: this thread blocks until the remote
                    // onTransact has filled the reply.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote, so it must be read before the
                    // int result.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void scanQRCode(CameraBeanZbar cameraBean, AidlScanCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    if (cameraBean != null) {
                        _data.writeInt(1);
                        cameraBean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Only the callback's binder crosses the process boundary; the Stub turns it
                    // back into an AidlScanCallback.
                    IBinder _result = callback != null ? callback.asBinder() : null;
                    _data.writeStrongBinder(_result);
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void cancelQRscan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void switchCameraDisplayEffect(int orignWidth, int orignHeight) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    // Written in parameter order, so orignWidth reaches the service's first
                    // parameter (what) and orignHeight the second (value).
                    _data.writeInt(orignWidth);
                    _data.writeInt(orignHeight);
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public DecodeResult decodeBarcode(int imgWidth, int imgHeight, byte[] imgBuffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                DecodeResult _result;
                try {
                    _data.writeInterfaceToken("com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar");
                    _data.writeInt(imgWidth);
                    _data.writeInt(imgHeight);
                    // A null array is written with length -1 and recreated as null by
                    // createByteArray in the Stub.
                    _data.writeByteArray(imgBuffer);
                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    // A 0 marker means the service returned no result, so the caller gets null.
                    if (_reply.readInt() != 0) {
                        _result = DecodeResult.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
