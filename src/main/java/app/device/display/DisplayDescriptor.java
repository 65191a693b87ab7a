/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 17.
 */
package app.device.display;

import app.device.DeviceDescriptor;

public abstract class DisplayDescriptor extends DeviceDescriptor {
    public DisplayDescriptor() {
        index = 17;
    }

}
