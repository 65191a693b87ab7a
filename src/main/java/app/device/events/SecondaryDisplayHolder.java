/*
 * Kind20Base subclass whose constructor logs the binder at the inherited index, then fetches it
 * again and wraps it as an IDisplayWrapper.
 */
package app.device.events;

import android.util.Log;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IDisplayWrapper;
import app.device.kind20.Kind20Base;

public class SecondaryDisplayHolder extends Kind20Base {

    public SecondaryDisplayHolder(DeviceManagerImpl m) {


        Log.e("SecondaryDisplayImpl", "holder.getDeviceBinderByType(mType)-->" + m.getDeviceBinder(index));
        IDisplayWrapper.DisplayWrapperStub.asInterface(m.getDeviceBinder(index));

    }

}
