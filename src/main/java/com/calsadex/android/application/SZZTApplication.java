/*
 * Application subclass that obtains the device service when the process starts, asks it for a
 * card-reader session and registers a listener for connection events. On terminate it releases the
 * service and clears both static handles.
 */
package com.calsadex.android.application;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import app.device.DeviceService;
import app.logging.LogUtil2;

public class SZZTApplication extends Application {
	/**
	 * Shared process-wide, so the listener and other code can reach the same service object
	 * without holding the Application.
	 */
	public static DeviceService deviceService = null;

	public SZZTApplication() {
		new Intent("DEVICEMANAGER_SERVICE_CONNECTED");
		new Intent("DEVICEMANAGER_SERVICE_DISCONNECTED");
		// The listener is built here, before onCreate runs, because onCreate hands it to
		// registerCallback.
		connectionListener = new DeviceService.CodeConverter() {
            @Override
            public int convert(int eventCode) {
                // 0: connected, 2: SDK version incompatible, 1: service lost
                if (eventCode == 0) {
                    LogUtil2.logInfo(TAG, "EVENT_SERVICE_CONNECTED");

                } else {
                    if (eventCode == 2) {
                        Toast.makeText(SZZTApplication.this, "SDK Version is not compatable!!!",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        if (eventCode == 1) {
                            // A lost service triggers a fresh registration, so reconnection is
                            // reported back through this same listener.
                            deviceService.registerCallback(connectionListener);
                        }
                    }
                }

                return 0;
            }
        };
    }
    @Override
    public void onCreate() {
        deviceService = DeviceService.getInstance(this);
        if ((deviceService != null)) {
        	DeviceService.instance.getSession();
            deviceService.registerCallback(connectionListener);
        } else {
            Toast.makeText(this, "Service start failed!", Toast.LENGTH_SHORT).show();
        }
        // The Toast above needs no super.onCreate first, since the Application is already a valid
        // Context.
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        if (deviceService != null) {
            deviceService.release();
            if(DeviceService.instance != null)
            {
                DeviceService.instance.release();
            }
            // Both static handles are cleared after release so no code keeps using the released
            // object through them.
            DeviceService.instance = null;
            deviceService = null;
        }
        super.onTerminate();
    }

    private final static String TAG = "SZZTApplication";

    public DeviceService.CodeConverter connectionListener;


}
