/*
 * Client side of a Binder interface: asInterface turns an IBinder into an IContactlessCardReader,
 * and the proxy sends each call synchronously to the remote object and reads back an int status.
 * Every proxy method follows one order: obtain the request and reply parcels, write the token and
 * the arguments, transact with a method-specific code, rethrow any remote exception, read the
 * results, and recycle both parcels in finally. The codes and the argument order form the wire
 * contract with the service.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IContactlessCardReader
    extends IInterface
{

    public static abstract class ContactlessCardReaderStub extends Binder
        implements IContactlessCardReader
    {

        public static IContactlessCardReader asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder in the same process with this descriptor is returned as is; any other
            // binder is wrapped so that calls cross processes.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IContactlessCardReader");
            if(iinterface != null && (iinterface instanceof IContactlessCardReader))
                return (IContactlessCardReader)iinterface;
            else
                return new ContactlessCardReaderProxy(ibinder);
        }

        public static class ContactlessCardReaderProxy
            implements IContactlessCardReader
        {

            public int getState()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try
                {
                    // The token lets the receiving stub check that the request targets this
                    // interface before it reads any arguments.
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    // Flags 0 makes the call synchronous, so the thread blocks until the service
                    // has filled the reply parcel.
                    remote.transact(2, parcel, parcel1, 0);
                    // Rethrows any exception the service wrote into the reply; it must come before
                    // readInt because the exception header is at the start of the reply.
                    parcel1.readException();
                    i = parcel1.readInt();
                }
                finally
                {
                    // Both parcels return to the pool even when transact or readException throws,
                    // so a failing call leaks none of them.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            public int transmit(int i, int j, byte abyte0[])
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int k;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    // The two ints and the byte array go out in this order; only the status comes
                    // back, and the array is not refilled.
                    parcel.writeInt(i);
                    parcel.writeInt(j);
                    parcel.writeByteArray(abyte0);
                    remote.transact(10, parcel, parcel1, 0);
                    parcel1.readException();
                    k = parcel1.readInt();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return k;
            }

            /**
             * In-out buffer: the array is sent to the service and then overwritten with the bytes
             * from its reply.
             */
            public int exchange(byte abyte0[])
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    parcel.writeByteArray(abyte0);
                    remote.transact(5, parcel, parcel1, 0);
                    parcel1.readException();
                    i = parcel1.readInt();
                    // Parcel.readByteArray copies the reply into the caller's array in place and
                    // throws if the returned length differs from abyte0.length.
                    parcel1.readByteArray(abyte0);
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            public int listCards(int ai[], int ai1[])
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try
                {
                    int j;
                    int k;
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    // Only the capacities are sent, with -1 for a null array; for example, ai of
                    // length 4 and a null ai1 send 4 and then -1.
                    if(ai == null)
                        j = -1;
                    else
                        j = ai.length;
                    parcel.writeInt(j);
                    if(ai1 == null)
                        k = -1;
                    else
                        k = ai1.length;
                    parcel.writeInt(k);
                    remote.transact(9, parcel, parcel1, 0);
                    parcel1.readException();
                    i = parcel1.readInt();
                    // Both arrays are out parameters, filled in place after the status int, so
                    // each reply length must match the array passed in.
                    parcel1.readIntArray(ai);
                    parcel1.readIntArray(ai1);
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            public IBinder asBinder()
            {
                return remote;
            }

            /**
             * Takes no arguments, like getState and close: only the token is sent, and a single
             * int status is read back.
             */
            public int powerOff()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    remote.transact(6, parcel, parcel1, 0);
                    parcel1.readException();
                    i = parcel1.readInt();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            /**
             * Same wire layout as transmit, but under code 12, so the service tells the two calls
             * apart only by the code.
             */
            public int sendApdu(int i, int j, byte abyte0[])
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int k;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    parcel.writeInt(i);
                    parcel.writeInt(j);
                    parcel.writeByteArray(abyte0);
                    remote.transact(12, parcel, parcel1, 0);
                    parcel1.readException();
                    k = parcel1.readInt();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return k;
            }

            public int close()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int i;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IContactlessCardReader");
                    remote.transact(4, parcel, parcel1, 0);
                    parcel1.readException();
                    i = parcel1.readInt();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return i;
            }

            public IBinder remote;

            public ContactlessCardReaderProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
