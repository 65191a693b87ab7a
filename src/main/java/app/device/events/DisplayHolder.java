/*
 * Kind5Base subclass whose constructor builds a tag string and creates a main-looper Handler. It
 * then wraps the binder for the caller-supplied mType, rather than the inherited index, as an
 * IPinPad.
 */
package app.device.events;

import android.os.Handler;
import android.os.Looper;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IPinPad;
import app.device.kind5.Kind5Base;
import app.text.AppUtils;

public class DisplayHolder extends Kind5Base {

    public DisplayHolder(DeviceManagerImpl m, int mType) {
        AppUtils.newBuilder("CPos").append(DisplayHolder.class.getSimpleName()).toString();
        new Handler(Looper.getMainLooper());
        IPinPad.Stub.asInterface(m.getDeviceBinder(mType));


    }


}
