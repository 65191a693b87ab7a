/*
 * Binder plumbing for the ISmartCardReader descriptor. asInterface converts an IBinder to the
 * interface, returning an in-process object directly and wrapping any other binder in a proxy.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISmartCardReader
    extends IInterface
{

    public static abstract class SmartCardReaderStub extends Binder
        implements ISmartCardReader
    {

        public static ISmartCardReader asInterface(IBinder ibinder)
        {
            // A null binder yields null instead of a proxy, so callers must check the result
            // before use.
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ISmartCardReader");
            if(iinterface != null && (iinterface instanceof ISmartCardReader))
                return (ISmartCardReader)iinterface;
            else
                return new SmartCardReaderProxy(ibinder);
        }

        public static class SmartCardReaderProxy
            implements ISmartCardReader
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public SmartCardReaderProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
