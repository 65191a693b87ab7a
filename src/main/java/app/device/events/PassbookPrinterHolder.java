package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IPassBookPrinter;
import app.device.print.PassbookPrinterDescriptor;
import app.text.AppUtils;

/**
 * Binds with the index inherited from its descriptor.
 */
public class PassbookPrinterHolder extends PassbookPrinterDescriptor {

    public PassbookPrinterHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(PassbookPrinterHolder.class.getSimpleName()).toString();
        IPassBookPrinter.Stub.asInterface(m.c(index));
    }


}
