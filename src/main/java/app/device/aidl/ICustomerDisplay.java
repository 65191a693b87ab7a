/*
 * Binder plumbing for the ICustomerDisplay descriptor. asInterface returns the same-process
 * implementation when one exists, and otherwise a proxy that just keeps the remote binder.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomerDisplay
    extends IInterface
{

    public static abstract class CustomerDisplayStub extends Binder
        implements ICustomerDisplay
    {

        public static ICustomerDisplay asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // Returns null when nothing local is registered under this descriptor, which makes the
            // code fall through to building a proxy.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ICustomerDisplay");
            if(iinterface != null && (iinterface instanceof ICustomerDisplay))
                return (ICustomerDisplay)iinterface;
            else
                return new CustomerDisplayProxy(ibinder);
        }

        public static class CustomerDisplayProxy
            implements ICustomerDisplay
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public CustomerDisplayProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
