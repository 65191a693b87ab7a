/*
 * Abstract device descriptor whose constructor sets the inherited index to 5.
 */
package app.device.kind5;

import app.device.DeviceDescriptor;

public abstract class Kind5Base extends DeviceDescriptor {

    public Kind5Base(){
        index = 5;
    }
}
