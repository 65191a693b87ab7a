package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPinPad
    extends IInterface
{

    public static abstract class Stub extends Binder
        implements IPinPad
    {

        public Stub()
        {
            // Registers this stub under the descriptor that asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.IPinPad");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static IPinPad asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other is wrapped in a
            // Proxy, which here only holds the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IPinPad");
            if(iinterface != null && (iinterface instanceof IPinPad))
                return (IPinPad)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements IPinPad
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
