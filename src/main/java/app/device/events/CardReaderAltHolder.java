/*
 * Card-reader descriptor whose constructor wraps the manager's binder for device type 26 as an
 * ICardReader interface.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ICardReader;
import app.device.base.CardReaderDescriptor;

public class CardReaderAltHolder extends CardReaderDescriptor {
    public int deviceType = 26;

    public CardReaderAltHolder(DeviceManagerImpl m) {
        ICardReader.CardReaderStub.asInterface(m.getDeviceBinder(deviceType));
    }

}
