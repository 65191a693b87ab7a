/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 24.
 */
package app.device.card;

import app.device.DeviceDescriptor;

public abstract class ContactlessCardDescriptor extends DeviceDescriptor {

    public ContactlessCardDescriptor() {
        index = 24;
    }
}
