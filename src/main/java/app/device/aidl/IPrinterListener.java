package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.device.DeviceDescriptor;

/**
 * Callback of the device manager's printer: the end state of a print job, its code and message.
 */
public interface IPrinterListener
    extends IInterface
{

    public abstract void onStateChanged(DeviceDescriptor descriptor, int errcode, String message);

    public static abstract class Stub extends Binder
        implements IPrinterListener
    {

        public Stub()
        {
            // Registers the stub under its descriptor. IPrinter.Proxy sends it to the service as
            // this binder.
            attachInterface(this, "com.calsadex.sdk.device.aidl.IPrinterListener");
        }

        public IBinder asBinder()
        {
            return this;
        }
    }

}
