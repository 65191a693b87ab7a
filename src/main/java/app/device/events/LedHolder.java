package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ILedWrapper;
import app.device.led.LedDescriptor;

/**
 * Binds with the index inherited from its descriptor.
 */
public class LedHolder extends LedDescriptor {

    public LedHolder(DeviceManagerImpl m) {
        ILedWrapper.LedWrapperStub.asInterface(m.c(index));
    }


}
