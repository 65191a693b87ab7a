/*
 * Defines a Binder callback that reports how an electronic signature ended, either with the image
 * data and bitmap or with an error code. Stub is the receiving side: onTransact unpacks each
 * incoming transaction and calls the matching abstract method. Proxy is the calling side: each
 * method packs its arguments into a Parcel and sends them through the remote IBinder. For each
 * transaction the Proxy write order and the Stub read order must match, and both sides must use
 * the same DESCRIPTOR and transaction codes.
 */
package com.dralero.smartpos.aidl.pinpad;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnSignListener extends IInterface {

    /**
     * 签名成功
     * 
     * @param data   电子签名图片数据
     * @param bitmap 电子签名图片
     * @throws RemoteException
     */
    void onSignSucceed(String data,Bitmap bitmap) throws RemoteException;

    /**
     * 签名失败
     * 
     * @param error_code 错误码
     * @throws RemoteException
     */
    void onSignFailed(int error_code) throws RemoteException;

    public static abstract class Stub extends Binder implements OnSignListener {

        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.pinpad.OnSignListener";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in method order, and caller and receiver must
         * agree on them.
         */
        public static final int TRANSACTION_onSignSucceed = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onSignFailed = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when the caller is in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the object itself when queryLocalInterface finds a
         * local OnSignListener. Otherwise it wraps the binder in a Proxy that sends each call
         * through transact.
         */
        public static OnSignListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof OnSignListener)) {
                return new Proxy(obj);
            }
            return (OnSignListener) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
            // Answers the descriptor query so that a caller can check which interface this binder
            // implements.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onSignSucceed: {
                // Refuses the call unless the caller first wrote the same interface token.
                data.enforceInterface(DESCRIPTOR);
                String userdata=data.readString();
                Bitmap bitmap;
                // An int flag comes before the bitmap: non-zero means a Bitmap follows in the
                // parcel, and 0 means the sender passed null.
                if(data.readInt()!=0){
                    bitmap=Bitmap.CREATOR.createFromParcel(data);
                }else{
                    bitmap=null;
                }
                this.onSignSucceed(userdata,bitmap);
                // Marks the reply as successful, so the Proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onSignFailed: {
                data.enforceInterface(DESCRIPTOR);
                this.onSignFailed(data.readInt());
                reply.writeNoException();
                return true;
            }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements OnSignListener {

            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSignSucceed(String data,Bitmap bitmap) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    // Writes the 1 or 0 presence flag that the Stub reads before it decides
                    // whether to unparcel a Bitmap.
                    if(bitmap!=null){
                        _data.writeInt(1);
                        bitmap.writeToParcel(_data, 0);
                    }else{
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call that blocks until the Stub replies;
                    // readException then rethrows any exception the other side reported.
                    mRemote.transact(Stub.TRANSACTION_onSignSucceed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSignFailed(int error_code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(error_code);
                    mRemote.transact(Stub.TRANSACTION_onSignFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
