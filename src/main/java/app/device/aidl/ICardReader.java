/*
 * Binder plumbing for the ICardReader descriptor. asInterface maps an IBinder to an ICardReader,
 * either the local implementation or a proxy around the remote binder.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICardReader
    extends IInterface
{

    public static abstract class CardReaderStub extends Binder
        implements ICardReader
    {

        public static ICardReader asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.ICardReader");
            if(iinterface != null && (iinterface instanceof ICardReader))
                return (ICardReader)iinterface;
            else
                return new CardReaderProxy(ibinder);
        }

        /**
         * Holds the remote binder and defines no reader calls of its own, so a caller can only get
         * the binder back through asBinder.
         */
        public static class CardReaderProxy
            implements ICardReader
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public CardReaderProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
