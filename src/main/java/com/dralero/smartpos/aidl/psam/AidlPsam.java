/*
 * Defines a Binder interface for a PSAM card slot using the usual AIDL pair of classes: power on
 * and off, a reset that returns the answer-to-reset bytes, APDU exchange and an ETU change. A
 * client calls asInterface on the service's IBinder and gets either the local Stub implementation
 * or a Proxy. Each Proxy method writes the interface token and its arguments into a Parcel,
 * transacts with a fixed code and reads the reply. On the service side, Stub.onTransact matches
 * that code, checks the token, calls the abstract method that a concrete subclass supplies, and
 * writes the result back in the layout the Proxy expects.
 */
package com.dralero.smartpos.aidl.psam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlPsam extends IInterface {
    /**
     * 打开IC卡		上电
     * @return 是否成功
     */
    boolean open() throws RemoteException;

    /**
     * 关闭IC卡			下电
     * @return 关闭是否成功
     */
    boolean close() throws RemoteException;

    /**
     *重置卡片
     * @return 复位后的Answer To Reset
     */
    byte[] reset() throws RemoteException;

    /**
     * @param apdu 需要发出Command
     * @return 卡片的返回
     */
    byte[] sendApdu(byte[] apdu) throws RemoteException;

    /**
     * 此操作可以更改IC卡接口的ETU(Elementary Time Unit)
     * @param etu ETU
     * @return 是否成功
     */
    boolean setETU(byte etu) throws RemoteException;

    public static abstract class Stub extends Binder implements AidlPsam {
        /**
         * Must match on both sides: the Proxy writes it as the token and enforceInterface checks
         * it on each call, so a different string on either side makes calls fail.
         */
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.psam.AidlPsam";

        /**
         * These codes are the only thing identifying the method across processes, so Stub and
         * Proxy must use the same offset from FIRST_CALL_TRANSACTION for each method.
         */
        public static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_close  = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_reset  = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_sendApdu   =   IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_setETU   =  IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            this.attachInterface(Stub.this, DESCRIPTOR);
        }

        public static com.dralero.smartpos.aidl.psam.AidlPsam asInterface(
                IBinder obj) {
            if (obj ==null){
                return null;
            }
            // A non-null local interface means the binder lives in this process, so the
            // implementation is called directly with no parceling; otherwise calls go through a
            // Proxy.
            IInterface iveType =  obj.queryLocalInterface(DESCRIPTOR);
            if (iveType != null &&iveType instanceof com.dralero.smartpos.aidl.psam.AidlPsam){
                return (com.dralero.smartpos.aidl.psam.AidlPsam) iveType;
            }
            return new com.dralero.smartpos.aidl.psam.AidlPsam.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Booleans travel as an int, 1 for true and 0 for false, which matches the Proxy's 0
            // != readInt() test.
            boolean result=false;
            switch (code){
                case TRANSACTION_open:
                    // Throws if the incoming Parcel was not started with this interface's token.
                    data.enforceInterface(DESCRIPTOR);
                    result=open();
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                case TRANSACTION_close:
                    data.enforceInterface(DESCRIPTOR);
                    result=close();
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                case TRANSACTION_reset:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] resutBytes=reset();
                    reply.writeNoException();
                    // writeByteArray also encodes null, which the Proxy's createByteArray turns
                    // back into null.
                    reply.writeByteArray(resutBytes);
                    return true;
                case TRANSACTION_sendApdu:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] apdu=data.createByteArray();
                    byte[] apduResultBytes=sendApdu(apdu);
                    reply.writeNoException();
                    reply.writeByteArray(apduResultBytes);
                    return true;
                case TRANSACTION_setETU:
                    data.enforceInterface(DESCRIPTOR);
                    byte etu=data.readByte();
                    result=setETU(etu);
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                // Answers the framework's descriptor query without needing a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
            // Codes not listed above are left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        public static class Proxy implements AidlPsam{
            /**
             * The remote binder that every call is sent through; asBinder returns it.
             */
            public IBinder mRemote;
            public Proxy(IBinder remote){
                mRemote=remote;
            }
            @Override
            public IBinder asBinder(){
                return mRemote;
            }
            public String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }
            @Override
            public boolean open() throws RemoteException{
                // Parcels come from a pool and are handed back in the finally block, even when
                // transact or readException throws.
                Parcel _data=Parcel.obtain();
                Parcel _reply=Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_open, _data, _reply, 0);
                    // Rethrows any exception the service reported in the reply before a result is
                    // read; a successful call carries the writeNoException marker here.
                    _reply.readException();
                    _result=0!=_reply.readInt();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override
            public boolean close() throws RemoteException{
                Parcel _data=Parcel.obtain();
                Parcel _reply=Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_close,_data,_reply,0);
                    _reply.readException();
                    _result=0 !=_reply.readInt();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override
            public byte[] reset() throws RemoteException{
                Parcel _data=Parcel.obtain();
                Parcel _reply=Parcel.obtain();
                byte[] _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_reset,_data,_reply,0);
                    _reply.readException();
                    _result=_reply.createByteArray();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override
            public byte[] sendApdu(byte[] apdu) throws RemoteException{
                Parcel _data=Parcel.obtain();
                Parcel _reply=Parcel.obtain();
                byte[] _result;

                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The command bytes follow the token, in the order in which the Stub's
                    // TRANSACTION_sendApdu case reads them with createByteArray.
                    _data.writeByteArray(apdu);
                    mRemote.transact(TRANSACTION_sendApdu,_data,_reply,0);
                    _reply.readException();
                    _result=_reply.createByteArray();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override
            public boolean setETU(byte etu) throws RemoteException{
                Parcel _data=Parcel.obtain();
                Parcel _reply=Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The ETU travels as a single byte, which the Stub reads back with readByte.
                    _data.writeByte(etu);
                    mRemote.transact(TRANSACTION_setETU,_data,_reply,0);
                    _reply.readException();
                    _result=0!=_reply.readInt();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
