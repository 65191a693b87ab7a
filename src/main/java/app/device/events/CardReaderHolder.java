/*
 * Holds the contactless card reader service for index 0, which comes from DefaultDescriptor, along
 * with a main-looper Handler and a byte buffer that starts null. The ReadTask runnables read the
 * CardListener field through their session's holder.
 */
package app.device.events;

import android.os.Handler;
import android.os.Looper;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ICardReaderCallback;
import app.device.aidl.ICardReaderListener;
import app.device.aidl.IContactlessCardReader;
import app.device.base.DefaultDescriptor;
import app.text.AppUtils;

public class CardReaderHolder extends DefaultDescriptor {

    public IContactlessCardReader cardService;
    public byte[] buffer;
    public Handler handler;

    public CardReaderHolder(DeviceManagerImpl m) {
        AppUtils.newBuilder("CPos").append(CardReaderHolder.class.getSimpleName()).toString();
        handler =new Handler(Looper.getMainLooper());
        new Handler(Looper.getMainLooper());
        new ICardReaderCallback.CardReaderCallbackStub() {};
        buffer = null;
        cardService = IContactlessCardReader.ContactlessCardReaderStub.asInterface(m.getDeviceBinder(index));

    }


    /**
     * Starts null, and nothing in this class assigns it, so code that reads it has to allow for
     * null.
     */
    public CardListener callback;

    public class CardListener extends ICardReaderListener.CardReaderListenerStub {

    }

}
