package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPassBookPrinter
    extends IInterface
{

    public static abstract class Stub extends Binder
        implements IPassBookPrinter
    {

        public Stub()
        {
            // Registers this stub under the descriptor, which asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.IPassBookPrinter");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static IPassBookPrinter asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other binder is wrapped
            // in a Proxy, which here only holds the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IPassBookPrinter");
            if(iinterface != null && (iinterface instanceof IPassBookPrinter))
                return (IPassBookPrinter)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements IPassBookPrinter
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
