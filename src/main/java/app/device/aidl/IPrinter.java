package app.device.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The device manager's printer: the calls ImagePrinter makes. The proxy sends each call as the
 * transaction of its place below (FIRST_CALL_TRANSACTION onwards) and reads back an int.
 */
public interface IPrinter
    extends IInterface
{

    public abstract int open() throws RemoteException;

    public abstract int close() throws RemoteException;

    public abstract int getStatus() throws RemoteException;

    public abstract int getPaperStatus() throws RemoteException;

    public abstract int setParameter(int key, int value) throws RemoteException;

    public abstract int printText(String text) throws RemoteException;

    public abstract int printBundle(Bundle format) throws RemoteException;

    public abstract int exchangeData(byte[] data) throws RemoteException;

    public abstract int exchangeDataRange(byte[] data, int offset, int flag) throws RemoteException;

    public abstract int registerListener(IPrinterListener listener) throws RemoteException;

    public static abstract class Stub extends Binder
        implements IPrinter
    {

        public static final String DESCRIPTOR = "com.calsadex.sdk.device.aidl.IPrinter";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static IPrinter asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if(iinterface != null && (iinterface instanceof IPrinter))
                return (IPrinter)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements IPrinter
        {

            public IBinder remote;

            public Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }

            public IBinder asBinder()
            {
                return remote;
            }

            /**
             * Writes the interface token, then the arguments in the order given. The service must
             * read them in that same order and with the same types.
             */
            public int call(int index, Object... args) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        if (arg instanceof Integer) {
                            data.writeInt((Integer) arg);
                        } else if (arg instanceof String) {
                            data.writeString((String) arg);
                        } else if (arg instanceof byte[]) {
                            data.writeByteArray((byte[]) arg);
                        } else if (arg instanceof Bundle) {
                            // The 1 marks a present Bundle, and its contents follow. A null Bundle
                            // falls to the last branch and goes out as 0.
                            data.writeInt(1);
                            ((Bundle) arg).writeToParcel(data, 0);
                        } else if (arg instanceof IInterface) {
                            data.writeStrongBinder(((IInterface) arg).asBinder());
                        } else {
                            // Null and any type not listed above go out as a single int 0,
                            // whatever the parameter's declared type.
                            data.writeInt(0);
                        }
                    }
                    // The transaction code is FIRST_CALL_TRANSACTION (1) plus index, so printText
                    // goes out as 6. Reordering the indexes below changes which call the service
                    // runs.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply, before the int
                    // result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public int open() throws RemoteException { return call(0); }

            public int close() throws RemoteException { return call(1); }

            public int getStatus() throws RemoteException { return call(2); }

            public int getPaperStatus() throws RemoteException { return call(3); }

            public int setParameter(int key, int value) throws RemoteException { return call(4, key, value); }

            public int printText(String text) throws RemoteException { return call(5, text); }

            public int printBundle(Bundle format) throws RemoteException { return call(6, format); }

            /**
             * The cast passes the array as a single varargs element.
             */
            public int exchangeData(byte[] data) throws RemoteException { return call(7, (Object) data); }

            public int exchangeDataRange(byte[] data, int offset, int flag) throws RemoteException { return call(8, data, offset, flag); }

            public int registerListener(IPrinterListener listener) throws RemoteException { return call(9, listener); }
        }

    }

}
