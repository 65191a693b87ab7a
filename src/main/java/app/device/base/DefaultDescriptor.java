/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 0.
 */
package app.device.base;

import app.device.DeviceDescriptor;

public abstract class DefaultDescriptor extends DeviceDescriptor {

    public DefaultDescriptor() {
        index = 0;
    }
}
