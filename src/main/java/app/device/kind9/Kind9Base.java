/*
 * Abstract device descriptor whose constructor sets the inherited index to 9.
 */
package app.device.kind9;

import app.device.DeviceDescriptor;

public abstract class Kind9Base extends DeviceDescriptor {

    public Kind9Base(){
        index = 9;
    }
}
