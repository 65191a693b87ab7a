package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IFallbackBinder
    extends IInterface
{

    public static abstract class FallbackBinderStub extends Binder
        implements IFallbackBinder
    {

        public FallbackBinderStub()
        {
            // Registers this stub under the descriptor, which is the string queryLocalInterface in
            // asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.IFallbackBinder");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static IFallbackBinder asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other is wrapped in a
            // Proxy, which here only holds the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IFallbackBinder");
            if(iinterface != null && (iinterface instanceof IFallbackBinder))
                return (IFallbackBinder)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements IFallbackBinder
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
