/*
 * Abstract device descriptor whose constructor sets the inherited index to 20.
 */
package app.device.kind20;

import app.device.DeviceDescriptor;

public abstract class Kind20Base extends DeviceDescriptor {

    public Kind20Base() {
        super();
        index = 20;
    }
}
