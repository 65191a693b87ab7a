/*
 * Abstract device descriptor whose constructor sets the inherited index to 10.
 */
package app.device.kind10;

import app.device.DeviceDescriptor;

public abstract class  Kind10Base extends DeviceDescriptor {

    public Kind10Base(){
        index = 10;
    }
}
