/*
 * Kind10Base subclass whose constructor wraps the binder at the inherited index as an ISerialPort.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ISerialPort;
import app.device.kind10.Kind10Base;

public class SerialPortHolder extends Kind10Base {

    public SerialPortHolder(DeviceManagerImpl m) {
        ISerialPort.Stub.asInterface(m.getDeviceBinder(index));

    }


}
