/*
 * Binder plumbing for the IIDCardReader descriptor. asInterface maps an IBinder to the interface,
 * preferring a same-process object over a new proxy.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIDCardReader
    extends IInterface
{

    public static abstract class IIDCardReaderStub extends Binder
        implements IIDCardReader
    {

        public static IIDCardReader asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IIDCardReader");
            if(iinterface != null && (iinterface instanceof IIDCardReader))
                return (IIDCardReader)iinterface;
            else
                return new IIDCardReaderProxy(ibinder);
        }

        /**
         * Keeps the remote binder and defines no card-reader calls, so its only use is to return
         * that binder through asBinder.
         */
        public static class IIDCardReaderProxy
            implements IIDCardReader
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public IIDCardReaderProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
