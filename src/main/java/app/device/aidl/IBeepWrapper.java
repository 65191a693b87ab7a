/*
 * Binder plumbing for the IBeepWrapper descriptor. asInterface yields the in-process object if one
 * is registered, or else a proxy that only holds the remote binder and defines no calls.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IBeepWrapper
    extends IInterface
{

    public static abstract class BeepWrapperStub extends Binder
        implements IBeepWrapper
    {

        public static IBeepWrapper asInterface(IBinder ibinder)
        {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before using it.
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IBeepWrapper");
            if(iinterface != null && (iinterface instanceof IBeepWrapper))
                return (IBeepWrapper)iinterface;
            else
                return new BeepWrapperProxy(ibinder);
        }

        public static class BeepWrapperProxy
            implements IBeepWrapper
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public BeepWrapperProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
