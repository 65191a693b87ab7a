/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 1.
 */
package app.device.base;

import app.device.DeviceDescriptor;

public abstract class FirstDescriptor extends DeviceDescriptor {

    public FirstDescriptor() {
        index = 1;
    }

}
