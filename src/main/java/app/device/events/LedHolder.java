/*
 * Kind9Base subclass whose constructor wraps the binder at the inherited index as an ILedWrapper.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ILedWrapper;
import app.device.kind9.Kind9Base;

public class LedHolder extends Kind9Base {

    public LedHolder(DeviceManagerImpl m) {
        ILedWrapper.LedWrapperStub.asInterface(m.getDeviceBinder(index));
    }


}
