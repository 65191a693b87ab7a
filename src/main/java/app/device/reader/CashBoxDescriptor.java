/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 19.
 */
package app.device.reader;

import app.device.DeviceDescriptor;

public abstract class CashBoxDescriptor extends DeviceDescriptor {
    public CashBoxDescriptor() {
        index = 19;
    }
}
