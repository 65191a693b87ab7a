/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 26.
 */
package app.device.base;

import app.device.DeviceDescriptor;

public abstract class CardReaderDescriptor extends DeviceDescriptor {

    public CardReaderDescriptor() {
        index = 26;
    }

}
