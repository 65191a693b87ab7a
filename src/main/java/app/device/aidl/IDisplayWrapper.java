/*
 * Binder plumbing for the IDisplayWrapper descriptor. asInterface returns the local object when
 * the binder is in this process, or else a proxy holding the remote binder.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDisplayWrapper
    extends IInterface
{

    public static abstract class DisplayWrapperStub extends Binder
        implements IDisplayWrapper
    {

        public static IDisplayWrapper asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IDisplayWrapper");
            if(iinterface != null && (iinterface instanceof IDisplayWrapper))
                return (IDisplayWrapper)iinterface;
            else
                return new DisplayWrapperProxy(ibinder);
        }

        /**
         * Defines no display calls, so a holder of this proxy can only get the raw binder back
         * through asBinder.
         */
        public static class DisplayWrapperProxy
            implements IDisplayWrapper
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public DisplayWrapperProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
