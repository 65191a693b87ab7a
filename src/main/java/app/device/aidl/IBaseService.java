package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IBaseService
    extends IInterface
{

    public static abstract class Stub extends Binder
        implements IBaseService
    {

        public Stub()
        {
            // Registers this stub under the descriptor, which is the string queryLocalInterface in
            // asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.IBaseService");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static IBaseService asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other binder is wrapped
            // in a Proxy, which here only keeps the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IBaseService");
            if(iinterface != null && (iinterface instanceof IBaseService))
                return (IBaseService)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements IBaseService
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
