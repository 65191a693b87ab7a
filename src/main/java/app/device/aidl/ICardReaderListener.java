package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICardReaderListener
    extends IInterface
{

    public static abstract class CardReaderListenerStub extends Binder
        implements ICardReaderListener
    {

        public CardReaderListenerStub()
        {
            // Registers this stub under the descriptor, which is the string queryLocalInterface in
            // asInterface matches on.
            attachInterface(this, "com.calsadex.sdk.device.aidl.ICardReaderListener");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static ICardReaderListener asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this process answers with the stub itself. Any other binder is wrapped
            // in a Proxy, which here only holds the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ICardReaderListener");
            if(iinterface != null && (iinterface instanceof ICardReaderListener))
                return (ICardReaderListener)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static class Proxy
            implements ICardReaderListener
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
