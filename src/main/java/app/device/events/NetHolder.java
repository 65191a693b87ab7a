/*
 * Kind11Base subclass whose constructor builds a tag string and wraps the binder for the fixed
 * type 11, not the inherited index, as an INetWrapper.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.INetWrapper;
import app.device.kind11.Kind11Base;
import app.text.AppUtils;

public class NetHolder extends Kind11Base {

    public NetHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(NetHolder.class.getSimpleName()).toString();
        INetWrapper.Stub.asInterface(m.getDeviceBinder(11));
    }


}
