/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 8.
 */
package app.device.base;

import app.device.DeviceDescriptor;

public abstract class OptionDescriptor extends DeviceDescriptor {

    public OptionDescriptor() {
        index = 8;
    }

}
