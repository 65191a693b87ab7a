/*
 * Binder plumbing for the ILedWrapper descriptor. asInterface returns null for a null binder, the
 * local object if one is registered, and otherwise a proxy.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILedWrapper
    extends IInterface
{

    public static abstract class LedWrapperStub extends Binder
        implements ILedWrapper
    {

        public static ILedWrapper asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // The instanceof test makes sure a local object found under this descriptor really
            // implements ILedWrapper before the cast.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ILedWrapper");
            if(iinterface != null && (iinterface instanceof ILedWrapper))
                return (ILedWrapper)iinterface;
            else
                return new LedWrapperProxy(ibinder);
        }

        public static class LedWrapperProxy
            implements ILedWrapper
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public LedWrapperProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
