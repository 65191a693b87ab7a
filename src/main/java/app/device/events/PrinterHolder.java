/*
 * Binds a card reader chosen by the caller's mType: type 1 is wrapped as an
 * IMagneticStripeCardReader and any other value as an IExternalCardReader. The constructor also
 * creates a main-looper Handler and a magnetic-stripe listener tied to this holder.
 */
package app.device.events;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IExternalCardReader;
import app.device.aidl.IMagStripeCardReaderListener;
import app.device.aidl.IMagneticStripeCardReader;
import app.device.base.FirstDescriptor;
import app.text.AppUtils;

public class PrinterHolder extends FirstDescriptor {

    public String tag = AppUtils.newBuilder("CPos").append(PrinterHolder.class.getSimpleName()).append("-SDK:").toString();

    public volatile boolean running = false;

    public PrinterHolder(DeviceManagerImpl m, int mType) {
        new Handler(Looper.getMainLooper());
        // Replaces the 1 set by FirstDescriptor, so the inherited index records the type that was
        // actually requested.
        index = mType;
        IBinder binder = m.getDeviceBinder(mType);
        // type 1 is served by the magnetic stripe reader interface, others by the external reader
        if (mType == 1) {
            IMagneticStripeCardReader.Stub.asInterface(binder);
        } else {
            IExternalCardReader.ExternalCardReaderStub.asInterface(binder);
        }

        new MagStripeListenerImpl();


    }


    /**
     * Listener stub whose holder field keeps an explicit reference to the enclosing PrinterHolder.
     */
    public class MagStripeListenerImpl extends IMagStripeCardReaderListener.MagStripeCardReaderListenerStub {
        public final PrinterHolder holder = PrinterHolder.this;
    }


}
