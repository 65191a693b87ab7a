/*
 * Binder plumbing for the ICashBoxBaseWrapper descriptor. asInterface turns an IBinder into the
 * typed interface, preferring an object in the same process over a new proxy.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICashBoxBaseWrapper
    extends IInterface
{

    public static abstract class CashBoxBaseWrapperStub extends Binder
        implements ICashBoxBaseWrapper
    {

        public static ICashBoxBaseWrapper asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // The lookup succeeds only for a binder in this process with this exact descriptor
            // attached; any other binder gets wrapped in a proxy.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ICashBoxBaseWrapper");
            if(iinterface != null && (iinterface instanceof ICashBoxBaseWrapper))
                return (ICashBoxBaseWrapper)iinterface;
            else
                return new CashBoxBaseWrapperProxy(ibinder);
        }

        public static class CashBoxBaseWrapperProxy
            implements ICashBoxBaseWrapper
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public CashBoxBaseWrapperProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
