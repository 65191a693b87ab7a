/*
 * Binder interface carrying two argument-free calls, light and dark, between processes. Stub is
 * the receiving side: a service subclasses it, and onTransact maps each incoming transaction code
 * to the matching abstract method, then writes an empty success reply. Proxy is the calling side:
 * each method puts the descriptor token in a parcel, sends the code through the remote binder and
 * rethrows any exception the service reported. asInterface chooses between them, so a caller in
 * the same process uses the Stub object directly.
 */
package com.dralero.smartpos.aidl.lcd;

public interface AidlLcd extends android.os.IInterface
{
public static abstract class Stub extends android.os.Binder implements com.dralero.smartpos.aidl.lcd.AidlLcd
    {
        /**
         * Both sides must use the identical string, because it is written as the first token of
         * every request and checked by enforceInterface; a peer built with a different value fails
         * every call.
         */
        public static final java.lang.String DESCRIPTOR = "com.dralero.smartpos.aidl.lcd.AidlLcd";
//stub实现类，被实现类继承
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }
        //接口定义方：尝试从本地获取实现类对象，本地实现类对象存在时，直接返回该实现类对象。否则返回 代理接口实现类对象
        //接口使用方：获取接口描述 和 实现类描述一致时，直接返回实现类对象，做本地调用
        //描述不一致时 返回代理次接口实现类对象，做远程调用
        /**
         * Cast an IBinder object into an com.dralero.smartpos.aidl.lcd.AidlLcd interface,
         * generating a proxy if needed.
         */
        public static com.dralero.smartpos.aidl.lcd.AidlLcd asInterface(android.os.IBinder obj)
        {
            if ((obj==null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object registered under this descriptor that does not implement AidlLcd is
            // not cast; its binder is wrapped in a Proxy instead.
            if (((iin!=null)&&(iin instanceof com.dralero.smartpos.aidl.lcd.AidlLcd))) {
                return ((com.dralero.smartpos.aidl.lcd.AidlLcd)iin);
            }
            return new com.dralero.smartpos.aidl.lcd.AidlLcd.Stub.Proxy(obj);
        }
        @Override public android.os.IBinder asBinder()
        {
            return this;
        }
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_light:
                {
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR, so
                    // a request meant for another interface that uses the same code number cannot
                    // reach light.
                    data.enforceInterface(DESCRIPTOR);
                    this.light();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dark:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.dark();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
        public static class Proxy implements com.dralero.smartpos.aidl.lcd.AidlLcd
        {
            public android.os.IBinder mRemote;
            public Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }
            @Override 
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }
            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }
            @Override public void light() throws android.os.RemoteException
            {
                // Parcels come from a shared pool, and the finally block returns both even when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_light, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override public void dark() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_dark, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        /**
         * The codes are offsets from FIRST_CALL_TRANSACTION and both sides must agree on them, so
         * reordering or inserting a method shifts the numbers and breaks older peers.
         */
        public static final int TRANSACTION_light = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_dark = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }
    public void light() throws android.os.RemoteException;
    public void dark() throws android.os.RemoteException;
}
