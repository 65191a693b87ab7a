package com.calsadex.android.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.DeviceService;

@RunWith(RobolectricTestRunner.class)
@Config(application = SZZTApplication.class)
public class SZZTApplicationTest {

    @Test
    public void startsTheDeviceServiceWhichHandsOutNoDeviceWithoutTheDeviceManager() {
        // the start set up the shared device service and its card reader session
        assertSame(DeviceService.instance, SZZTApplication.deviceService);
        assertNotNull(DeviceService.instance.getSession());
        // this terminal has no device manager service: no printer to hand out
        assertNull(DeviceService.instance.getDevices(2));

        // onTerminate has to take the service down: both the static instance and the application's
        // reference are null after it, so the next start builds a fresh one.
        RuntimeEnvironment.getApplication().onTerminate();

        assertNull(DeviceService.instance);
        assertNull(SZZTApplication.deviceService);
    }
}
