package app.device.events;

import android.util.Log;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IDisplayWrapper;
import app.device.screen.SecondaryDisplayDescriptor;

/**
 * Looks up the binder twice: once for the log and once for binding.
 */
public class SecondaryDisplayHolder extends SecondaryDisplayDescriptor {

    public SecondaryDisplayHolder(DeviceManagerImpl m) {


        Log.e("SecondaryDisplayImpl", "holder.getDeviceBinderByType(mType)-->" + m.c(index));
        IDisplayWrapper.DisplayWrapperStub.asInterface(m.c(index));

    }

}
