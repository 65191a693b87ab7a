/*
 * Binder plumbing for the IFingerPrint descriptor. asInterface picks the local object when the
 * binder lives in this process, and otherwise wraps it in a proxy that forwards nothing.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IFingerPrint
    extends IInterface
{

    public static abstract class FingerPrintStub extends Binder
        implements IFingerPrint
    {

        public static IFingerPrint asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // The descriptor string must match the one the implementing side attaches, or local
            // lookups miss and a proxy is created.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IFingerPrint");
            if(iinterface != null && (iinterface instanceof IFingerPrint))
                return (IFingerPrint)iinterface;
            else
                return new FingerPrintProxy(ibinder);
        }

        public static class FingerPrintProxy
            implements IFingerPrint
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public FingerPrintProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
