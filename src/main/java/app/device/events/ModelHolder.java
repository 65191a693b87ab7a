/*
 * DefaultDeviceService subclass whose constructor logs its inherited index and then wraps the
 * binder at that index as an IFileSystemWrapper.
 */
package app.device.events;

import android.util.Log;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.DefaultDeviceService;
import app.device.aidl.IFileSystemWrapper;

public class ModelHolder extends DefaultDeviceService {

    public ModelHolder(DeviceManagerImpl m) {
        Log.e("mType",""+ index);
        IFileSystemWrapper.FileSystemWrapperStub.asInterface(m.getDeviceBinder(index));
    }

}
