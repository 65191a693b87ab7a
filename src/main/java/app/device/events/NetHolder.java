package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.INetWrapper;
import app.service.net.NetDescriptor;
import app.text.AppUtils;

/**
 * Binds at the fixed type 11, not at the inherited index.
 */
public class NetHolder extends NetDescriptor {

    public NetHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(NetHolder.class.getSimpleName()).toString();
        INetWrapper.Stub.asInterface(m.c(11));
    }


}
