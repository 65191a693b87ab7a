/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 16.
 */
package app.device.reader;

import app.device.DeviceDescriptor;

public abstract class ReaderDescriptor extends DeviceDescriptor {
    public ReaderDescriptor() {
        index = 16;
    }
}
