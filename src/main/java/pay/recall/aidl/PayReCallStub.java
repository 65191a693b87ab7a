/*
 * Service-side half of PayReCall. The constructor registers the descriptor, so asInterface can
 * return the local object without a proxy when the caller is in the same process. onTransact reads
 * each request's fields in the order PayReCallProxy wrote them and forwards the call to
 * PayReCallImpl. It writes a no-exception header before any return value.
 */
package pay.recall.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import pay.recall.PayReCallImpl;
import pay.service.TransProcessListenerStub;

public abstract class PayReCallStub extends Binder implements PayReCall
{

    public PayReCallStub()
    {
        attachInterface(this, "com.dorsaza.anypay.service.aidl.PayHelperReCall");
    }

    public static PayReCall asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.dorsaza.anypay.service.aidl.PayHelperReCall");
        // A local object is returned directly and skips parceling; otherwise calls go through a
        // proxy over the binder.
        if(iinterface != null && (iinterface instanceof PayReCall))
            return (PayReCall)iinterface;
        else
            return new PayReCallProxy(ibinder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel parcel, Parcel parcel1, int flags)
        throws RemoteException
    {
        switch(code)
        {
        default:
            return super.onTransact(code, parcel, parcel1, flags);

        // interface descriptor query
        case 1598968902: 
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; the reply is the bare descriptor string
            // with no exception header.
            parcel1.writeString("com.dorsaza.anypay.service.aidl.PayHelperReCall");
            return true;

        case 1:
            parcel.enforceInterface("com.dorsaza.anypay.service.aidl.PayHelperReCall");
			String appName = parcel.readString();
			String transId = parcel.readString();
			String transData = parcel.readString();
            // The cast requires this stub to be a PayReCallImpl; any other subclass fails here
            // with ClassCastException.
            String result = ((PayReCallImpl)this).doTrans(appName, transId, transData);
            parcel1.writeNoException();
            parcel1.writeString(result);
            return true;

        case 2:
            parcel.enforceInterface("com.dorsaza.anypay.service.aidl.PayHelperReCall");
            // The listener arrives as a raw binder; TransProcessListenerStub.asInterface wraps a
            // remote one in a ListenerProxy.
            TransProcessListener transprocesslistener1 = TransProcessListenerStub.asInterface(parcel.readStrongBinder());
            ((PayReCallImpl)this).registerListener(transprocesslistener1);
            parcel1.writeNoException();
            return true;

        case 3:
            parcel.enforceInterface("com.dorsaza.anypay.service.aidl.PayHelperReCall");
            TransProcessListener transprocesslistener = TransProcessListenerStub.asInterface(parcel.readStrongBinder());
            ((PayReCallImpl)this).unregisterListener(transprocesslistener);
            parcel1.writeNoException();
            return true;
        }
    }
}
