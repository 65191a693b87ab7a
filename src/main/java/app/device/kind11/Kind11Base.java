/*
 * Abstract device descriptor whose constructor sets the inherited index to 11.
 */
package app.device.kind11;

import app.device.DeviceDescriptor;

public abstract class Kind11Base extends DeviceDescriptor {

    public Kind11Base() {
        super();
        index = 11;
    }
}
