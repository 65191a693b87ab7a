package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ICustomerDisplay;
import app.device.screen.CustomerDisplayDescriptor;

/**
 * Binds with the index inherited from its descriptor.
 */
public class CustomerDisplayHolder extends CustomerDisplayDescriptor {

    public CustomerDisplayHolder(DeviceManagerImpl m) {
        ICustomerDisplay.CustomerDisplayStub.asInterface(m.c(index));
    }


}
