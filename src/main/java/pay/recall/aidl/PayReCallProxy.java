/*
 * Client-side half of the PayReCall binder interface. Each method writes the interface token and
 * its arguments into a Parcel, sends it with transact and rethrows any exception the service
 * reported. The parcel layout and the transaction codes must match PayReCallStub.onTransact
 * exactly, or the service reads the wrong fields.
 */
package pay.recall.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class PayReCallProxy
    implements PayReCall
{

    public IBinder binder;
    public IBinder asBinder()
    {
        return binder;
    }

    public PayReCallProxy(IBinder ibinder)
    {
        binder = ibinder;
    }

    public String doTrans(String appName, String transId, String transData)
        throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            // The token must equal the descriptor the stub enforces; if they differ,
            // enforceInterface throws on the service side.
            _data.writeInterfaceToken("com.dorsaza.anypay.service.aidl.PayHelperReCall");
            _data.writeString(appName);
            _data.writeString(transId);
            _data.writeString(transData);
            // Flag 0 makes the call synchronous, so the reply is filled in when transact returns.
            binder.transact(1, _data, _reply, 0);
            // Must come before reading the string: it consumes the header written by
            // writeNoException and throws if the service reported an error.
            _reply.readException();
            return _reply.readString();
        }
        finally
        {
            // Recycling in finally returns both parcels to the pool even when transact throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    public void unregisterListener(TransProcessListener transprocesslistener)
        throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.dorsaza.anypay.service.aidl.PayHelperReCall");
            IBinder ibinder;
            // A null listener is sent as a null binder, which the stub's asInterface turns back
            // into null.
            if(transprocesslistener != null)
                ibinder = transprocesslistener.asBinder();
            else
                ibinder = null;
            _data.writeStrongBinder(ibinder);
            binder.transact(3, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }

    public void registerListener(TransProcessListener transprocesslistener)
        throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.dorsaza.anypay.service.aidl.PayHelperReCall");
            IBinder ibinder;
            if(transprocesslistener != null)
                ibinder = transprocesslistener.asBinder();
            else
                ibinder = null;
            _data.writeStrongBinder(ibinder);

            binder.transact(2, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }

}
