/*
 * Printer descriptor whose constructor wraps the binder at the inherited index, 22, as an
 * IBeepWrapper interface.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IBeepWrapper;
import app.device.printer.PrinterDescriptor;

public class BeepWrapperHolder extends PrinterDescriptor {

    public BeepWrapperHolder(DeviceManagerImpl m) {
        IBeepWrapper.BeepWrapperStub.asInterface(m.getDeviceBinder(index));
    }


}
