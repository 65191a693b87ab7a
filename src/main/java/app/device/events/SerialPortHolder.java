package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ISerialPort;
import app.device.serial.SerialPortDescriptor;

/**
 * Binds with the index inherited from its descriptor.
 */
public class SerialPortHolder extends SerialPortDescriptor {

    public SerialPortHolder(DeviceManagerImpl m) {
        ISerialPort.Stub.asInterface(m.c(index));

    }


}
