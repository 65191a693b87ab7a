/*
 * Abstract device descriptor whose constructor sets the inherited index to 25.
 */
package app.device.kind20;

import app.device.DeviceDescriptor;

public abstract class Kind25Base extends DeviceDescriptor {

    public Kind25Base() {
        super();
        index = 25;
    }
}
