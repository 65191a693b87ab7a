/*
 * Binder plumbing for the IX86 descriptor. asInterface turns an IBinder into an IX86, either the
 * local object or a proxy that only exposes the binder again through asBinder.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IX86
    extends IInterface
{

    public static abstract class IX86Stub extends Binder
        implements IX86
    {

        public static IX86 asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A hit means the binder is in this process with this descriptor attached, so no proxy
            // is built.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IX86");
            if(iinterface != null && (iinterface instanceof IX86))
                return (IX86)iinterface;
            else
                return new IX86Proxy(ibinder);
        }

        public static class IX86Proxy
            implements IX86
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public IX86Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
