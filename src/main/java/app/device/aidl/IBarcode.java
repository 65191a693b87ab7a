/*
 * Binder plumbing for the IBarcode descriptor. asInterface turns an IBinder into an IBarcode: it
 * returns the object already present in this process, or else wraps the binder in a proxy that
 * only hands it back through asBinder.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IBarcode
    extends IInterface
{

    public static abstract class BarcodeStub extends Binder
        implements IBarcode
    {

        public static IBarcode asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A non-null match means the binder lives in this process under this descriptor, so it
            // is used directly instead of through a proxy.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IBarcode");
            if(iinterface != null && (iinterface instanceof IBarcode))
                return (IBarcode)iinterface;
            else
                return new BarcodeProxy(ibinder);
        }

        public static class BarcodeProxy
            implements IBarcode
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public BarcodeProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
