/*
 * Kind13Base subclass whose constructor builds a tag string and wraps the binder at the inherited
 * index as an IPassBookPrinter interface.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IPassBookPrinter;
import app.device.kind13.Kind13Base;
import app.text.AppUtils;

public class PassbookPrinterHolder extends Kind13Base {

    public PassbookPrinterHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(PassbookPrinterHolder.class.getSimpleName()).toString();
        IPassBookPrinter.Stub.asInterface(m.getDeviceBinder(index));
    }


}
