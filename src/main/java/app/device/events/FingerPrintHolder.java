/*
 * Display descriptor whose constructor builds a tag string and wraps the binder at the inherited
 * index, 17, as an IFingerPrint interface.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IFingerPrint;
import app.device.display.DisplayDescriptor;
import app.text.AppUtils;

public class FingerPrintHolder extends DisplayDescriptor {

    public FingerPrintHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(FingerPrintHolder.class.getSimpleName()).toString();
        IFingerPrint.FingerPrintStub.asInterface(m.getDeviceBinder(index));
    }

}
