/*
 * Contactless-card descriptor whose constructor creates a main-looper Handler and wraps the
 * manager's binder for device type 24 as an IBarcode interface.
 */
package app.device.events;

import android.os.Handler;
import android.os.Looper;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IBarcode;
import app.device.card.ContactlessCardDescriptor;

public class BarcodeAltHolder extends ContactlessCardDescriptor {
    /**
     * Field initializers run after the superclass constructor, so this is 24 before
     * getDeviceBinder is called.
     */
    public int deviceType = 24;

    public BarcodeAltHolder(DeviceManagerImpl m) {
        new Handler(Looper.getMainLooper());
        IBarcode.BarcodeStub.asInterface(m.getDeviceBinder(deviceType));
    }


}
