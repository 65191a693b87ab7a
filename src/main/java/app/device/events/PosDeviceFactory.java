/*
 * Reader descriptor whose constructor builds a tag string and wraps the manager's binder at the
 * inherited index, 16, as an IX86 interface.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IX86;
import app.device.reader.ReaderDescriptor;
import app.text.AppUtils;

public class PosDeviceFactory extends ReaderDescriptor {

    public PosDeviceFactory(DeviceManagerImpl manager) {
        AppUtils.newBuilder("CPos").append(PosDeviceFactory.class.getSimpleName()).toString();
        IX86.IX86Stub.asInterface(manager.getDeviceBinder(index));

    }

}
