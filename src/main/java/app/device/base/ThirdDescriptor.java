/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 3.
 */
package app.device.base;

import app.device.DeviceDescriptor;

public abstract class ThirdDescriptor extends DeviceDescriptor {
    public ThirdDescriptor() {
        index = 3;
    }
}
