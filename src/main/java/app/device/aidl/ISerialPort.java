package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISerialPort
    extends IInterface
{

    public static abstract class Stub extends Binder
        implements ISerialPort
    {

        public Stub()
        {
            // Registers this stub under the descriptor that asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.ISerialPort");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static ISerialPort asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other binder is wrapped
            // in a Proxy, which here only holds the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ISerialPort");
            if(iinterface != null && (iinterface instanceof ISerialPort))
                return (ISerialPort)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements ISerialPort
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
