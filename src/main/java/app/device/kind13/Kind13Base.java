/*
 * Abstract device descriptor whose constructor sets the inherited index to 13.
 */
package app.device.kind13;

import app.device.DeviceDescriptor;

public abstract class Kind13Base extends DeviceDescriptor {

    public Kind13Base() {
        super();
        index = 13;
    }
}
