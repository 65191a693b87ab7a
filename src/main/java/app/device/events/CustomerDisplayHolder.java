/*
 * Kind25Base subclass whose constructor wraps the binder at the inherited index as an
 * ICustomerDisplay interface.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ICustomerDisplay;
import app.device.kind20.Kind25Base;

public class CustomerDisplayHolder extends Kind25Base {

    public CustomerDisplayHolder(DeviceManagerImpl m) {
        ICustomerDisplay.CustomerDisplayStub.asInterface(m.getDeviceBinder(index));
    }


}
