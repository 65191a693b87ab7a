/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 18.
 */
package app.device.card;

import app.device.DeviceDescriptor;

public abstract class ContactCardDescriptor extends DeviceDescriptor {

    public ContactCardDescriptor() {
        index = 18;
    }
}
