package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface INetWrapper
    extends IInterface
{

    public static abstract class Stub extends Binder
        implements INetWrapper
    {

        public Stub()
        {
            // Registers this stub under the descriptor that asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.INetWrapper");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static INetWrapper asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other binder is wrapped
            // in a Proxy, which here only holds the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.INetWrapper");
            if(iinterface != null && (iinterface instanceof INetWrapper))
                return (INetWrapper)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements INetWrapper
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
