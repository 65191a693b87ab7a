/*
 * Defines a binder interface of twelve card operations (open, send, reset and the like) together
 * with the code that carries each call between processes. A client gets an instance through
 * Stub.asInterface. Each Proxy method writes the interface token and its arguments into a Parcel,
 * calls transact with its TRANSACTION code, then reads the exception header and the result from
 * the reply. On the service side, Stub.onTransact matches the code, checks the token and reads the
 * arguments in the same order. It then calls the method a Stub subclass implements and writes the
 * status and result back.
 */
package com.dralero.smartpos.aidl.rfcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlRFCard extends IInterface {
    /**
     * Base class for the service side. A subclass supplies the twelve methods, and the constructor
     * registers it under DESCRIPTOR so queryLocalInterface can find it within the same process.
     */
    public static abstract class Stub extends Binder implements AidlRFCard{
        /**
         * Must be identical on client and service: writeInterfaceToken sends it, and
         * enforceInterface rejects any call whose token differs.
         */
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.rfcard.AidlRFCard";
        /**
         * Transaction codes shared by Proxy and onTransact. Each must stay unique and unchanged on
         * both ends, because a mismatch dispatches the call to the wrong method and misreads its
         * parcels.
         */
        public static final int TRANSACTION_open = 1;
        public static final int TRANSACTION_close = 2;
        public static final int TRANSACTION_halt = 3;
        public static final int TRANSACTION_pwmbeep = 4;
        public static final int TRANSACTION_readCardType = 5;
        public static final int TRANSACTION_reset = 6;
        public static final int TRANSACTION_send = 7;
        public static final int TRANSACTION_status = 8;
        public static final int TRANSACTION_setLed = 9;
        public static final int TRANSACTION_operaIDCard = 10;
        public static final int TRANSACTION_sendAsync = 11;
        public static final int TRANSACTION_wupaReset = 12;
        public Stub(){
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder's local interface is an AidlRFCard, that
         * object is returned and calls become plain method calls with no parceling; otherwise a
         * new Proxy forwards each call over the binder.
         */
        public static AidlRFCard asInterface(IBinder obj){
            if (obj == null) {
                return null;
            } else {
                IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
                return (iIn != null && iIn instanceof AidlRFCard) ? ((AidlRFCard)iIn) : new AidlRFCard.Stub.Proxy(obj);
            }
        }

        /**
         * The Stub serves as its own binder.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a binder thread in the service process. For each known code it writes
         * writeNoException before any result, because the Proxy reads that exception header before
         * it reads the result.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                // Standard descriptor query; it is answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_open: {
                    data.enforceInterface(DESCRIPTOR);
                    this.open();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    this.close();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_halt: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = this.halt();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_pwmbeep: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads the length-prefixed array written by writeByteArray,
                    // and a null array sent by the client arrives as null.
                    this.pwmbeep(data.createByteArray());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_readCardType: {
                    data.enforceInterface(DESCRIPTOR);
                    int off = this.readCardType();
                    reply.writeNoException();
                    reply.writeInt(off);
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = this.reset();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_send: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = this.send(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_status: {
                    data.enforceInterface(DESCRIPTOR);
                    // The status value travels as a single byte: writeByte here, readByte in the
                    // Proxy.
                    byte off = this.status();
                    reply.writeNoException();
                    reply.writeByte(off);
                    return true;
                }
                case TRANSACTION_setLed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the byte and then the two ints
                    // are read in the same order Proxy.setLed writes status, counts and interval.
                    this.setLed(data.readByte(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_operaIDCard: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = this.operaIDCard(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_sendAsync: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = this.sendAsync(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_wupaReset: {
                    data.enforceInterface(DESCRIPTOR);
                    int off = this.wupaReset();
                    reply.writeNoException();
                    reply.writeInt(off);
                    return true;
                }
                // Unknown codes go to Binder, which handles its own framework codes and returns
                // false for the rest.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface. Each method obtains data and reply parcels, writes the
         * token and arguments, and calls transact with flags 0, which blocks until the service
         * replies. It then reads the exception header and the result. Both parcels are recycled in
         * finally, so they go back to the pool even when transact or readException throws.
         */
        public static class Proxy implements AidlRFCard{
            public IBinder mRemote;

            public Proxy(IBinder obj) {
                this.mRemote = obj;
            }

            public IBinder asBinder(){
                return this.mRemote;
            }

            /**
             * Not declared in AidlRFCard; returns the same descriptor the service checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void open() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_open, data, reply, 0);
                    // Rethrows on this side any exception the service reported in the reply
                    // header. For a void call this header is the only thing read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_close, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public byte[] halt() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_halt, data, reply, 0);
                    reply.readException();
                    // Read only after readException succeeds, because the result follows the
                    // header in the reply.
                    result = reply.createByteArray();
                } finally {
                    // The result array has already been copied out of the reply, so it remains
                    // valid after both parcels are recycled.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public void pwmbeep(byte[] aontime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument is sent as a length-prefixed byte array, which onTransact reads
                    // back with createByteArray.
                    data.writeByteArray(aontime);
                    this.mRemote.transact(TRANSACTION_pwmbeep, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int readCardType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_readCardType, data, reply, 0);
                    reply.readException();
                    // The service writes the int with writeInt after the header, so it is read
                    // with readInt here.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public byte[] reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_reset, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public byte[] send(byte[] aontime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(aontime);
                    this.mRemote.transact(TRANSACTION_send, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public byte status() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_status, data, reply, 0);
                    reply.readException();
                    // Must stay readByte to match the single writeByte on the service side;
                    // reading an int would consume the wrong number of bytes.
                    result = reply.readByte();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public void setLed(byte status, int counts, int interval) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order onTransact reads them: byte status, int counts, int
                    // interval.
                    data.writeByte(status);
                    data.writeInt(counts);
                    data.writeInt(interval);
                    this.mRemote.transact(TRANSACTION_setLed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public byte[] operaIDCard(byte[] cmdData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(cmdData);
                    this.mRemote.transact(TRANSACTION_operaIDCard, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public byte[] sendAsync(byte[] cmdData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(cmdData);
                    // Sent with flags 0, like every other method here, so this call also waits for
                    // the service's reply before returning its byte array.
                    this.mRemote.transact(TRANSACTION_sendAsync, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public int wupaReset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_wupaReset, data, reply, 0);
                    reply.readException();
                    // Read with readInt, matching the writeInt in the wupaReset case of
                    // onTransact.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }

    /**
     * Implemented by a Stub subclass in the service and forwarded by Proxy in clients. Through a
     * Proxy, each method throws RemoteException when the binder call fails.
     */
    void open() throws RemoteException;

    void close() throws RemoteException;

    byte[] halt() throws RemoteException;

    void pwmbeep(byte[] aontime) throws RemoteException;

    int readCardType() throws RemoteException;

    byte[] reset() throws RemoteException;

    byte[] send(byte[] cmdData) throws RemoteException;

    byte status() throws RemoteException;

    void setLed(byte status, int counts, int interval) throws RemoteException;

    byte[] operaIDCard(byte[] cmdData) throws RemoteException;

    byte[] sendAsync(byte[] cmdData) throws RemoteException;

    int wupaReset() throws RemoteException;
}
