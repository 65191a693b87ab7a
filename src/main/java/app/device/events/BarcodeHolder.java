/*
 * Contact-card descriptor whose constructor asks the manager for the binder of device type 18 and
 * wraps it as IBarcode.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IBarcode;
import app.device.card.ContactCardDescriptor;

public class BarcodeHolder extends ContactCardDescriptor {
    public int deviceType = 18;

    public BarcodeHolder(DeviceManagerImpl m) {
        IBarcode.BarcodeStub.asInterface(m.getDeviceBinder(deviceType));
    }


}
