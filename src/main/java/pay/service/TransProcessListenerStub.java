/*
 * Receives the payment result from the service over binder. Transaction code 1 carries one string,
 * which goes to the stored PayResultHandler; the client then unbinds and drops its service
 * reference. The static asInterface lets the service side turn the listener binder it receives
 * into a TransProcessListener.
 */
package pay.service;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import pay.recall.aidl.ListenerProxy;
import pay.recall.aidl.TransProcessListener;

public class TransProcessListenerStub extends Binder
    implements TransProcessListener
{

    public TransProcessListenerStub()
    {
        attachInterface(this, "com.dorsaza.anypay.service.aidl.IOnTransProcessListener");
    }

    public static TransProcessListener asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.dorsaza.anypay.service.aidl.IOnTransProcessListener");
        if(iinterface != null && (iinterface instanceof TransProcessListener))
            return (TransProcessListener)iinterface;
        else
            return new ListenerProxy(ibinder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel parcel, Parcel parcel1, int flags)
        throws RemoteException
    {
        Activity act;
        switch(code)
        {
        default:
            return super.onTransact(code, parcel, parcel1, flags);

        // interface descriptor query
        case 1598968902: 
            parcel1.writeString("com.dorsaza.anypay.service.aidl.IOnTransProcessListener");
            return true;

        case 1:
            parcel.enforceInterface("com.dorsaza.anypay.service.aidl.IOnTransProcessListener");
            // Only code 1 breaks out of the switch; every other case returns inside it.
            break;
        }
        String s = parcel.readString();
        if(AnyPayClient.callback != null)
            AnyPayClient.callback.finishWithResult(s);
        act = AnyPayClient.activity;
        if(act != null) {
            // Unbinding after each result, together with clearing listener, makes the next pay
            // call bind again.
            act.getApplicationContext().unbindService(AnyPayClient.serviceConnection);
            AnyPayClient.listener = null;
        }
        // Writes the success header in the reply to this transaction.
        parcel1.writeNoException();
        return true;
    }
}
