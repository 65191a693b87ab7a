/*
 * Binder plumbing for the IExternalCardReader descriptor. asInterface converts an IBinder into the
 * typed interface, with a null binder giving null.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IExternalCardReader
    extends IInterface
{

    public static abstract class ExternalCardReaderStub extends Binder
        implements IExternalCardReader
    {

        public static IExternalCardReader asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A same-process object registered under this descriptor is returned without a proxy;
            // anything else is wrapped, even if its interface differs.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IExternalCardReader");
            if(iinterface != null && (iinterface instanceof IExternalCardReader))
                return (IExternalCardReader)iinterface;
            else
                return new ExternalCardReaderProxy(ibinder);
        }

        public static class ExternalCardReaderProxy
            implements IExternalCardReader
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public ExternalCardReaderProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
