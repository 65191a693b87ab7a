/*
 * Option descriptor whose constructor builds a tag string, creates a one-thread fixed pool and a
 * main-looper Handler, and then wraps the binder at index 8 as an IIDCardReader.
 */
package app.device.events;

import android.os.Handler;
import android.os.Looper;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IIDCardReader;
import app.device.base.OptionDescriptor;
import app.text.AppUtils;

import java.util.concurrent.Executors;

public class IdCardHolder extends OptionDescriptor {

    public IdCardHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(IdCardHolder.class.getSimpleName()).toString();
        Executors.newFixedThreadPool(1);
        new Handler(Looper.getMainLooper());
        IIDCardReader.IIDCardReaderStub.asInterface(m.getDeviceBinder(index));

    }


}
