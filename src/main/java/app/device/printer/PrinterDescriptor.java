/*
 * Abstract DeviceDescriptor base whose constructor sets the inherited index to 22.
 */
package app.device.printer;

import app.device.DeviceDescriptor;

public abstract class PrinterDescriptor extends DeviceDescriptor {

    public PrinterDescriptor() {
        index = 22;
    }

}
