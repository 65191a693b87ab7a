package com.newland.me;

import android.content.Context;

import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;

/**
 * Stand-in for the Newland terminal SDK's device manager, which loads the named driver and
 * connects to the terminal's module. This terminal has no Newland module: connect fails as the
 * SDK does when the module does not answer, and there is no device.
 */
public class DeviceManager {

    private String driverName;

    public void init(Context context, String driverName, DeviceConnParams params,
                     DeviceEventListener<ConnectionCloseEvent> listener) {
        this.driverName = driverName;
    }

    public void connect() {
        throw new DeviceRTException(-1, "no device answers to " + driverName);
    }

    public Device getDevice() {
        return null;
    }
}
