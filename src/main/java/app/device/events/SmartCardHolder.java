/*
 * Tracks smart-card insert and remove events per slot. The constructor wraps the binder at index 3
 * as an ISmartCardReader and creates a CardNotifier listener. The clients map links slot numbers
 * to SlotResult objects that hold each slot's latest status. When an event arrives, notifyEvent
 * looks up the slot while holding the holder's monitor and stores 4 for an insertion or 5 for a
 * removal, waking any thread waiting on that SlotResult.
 */
package app.device.events;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ISmartCardReader;
import app.device.aidl.ISmartCardReaderListener;
import app.device.base.ThirdDescriptor;
import app.text.AppUtils;

import java.util.HashMap;

public class SmartCardHolder extends ThirdDescriptor {

    public String tag = AppUtils.newBuilder("CPos").append(SmartCardHolder.class.getSimpleName()).toString();
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts empty, so notifyEvent logs and ignores events for any slot until an entry is put here
     * for it.
     */
    public HashMap<Integer, SlotResult> clients;

    public SmartCardHolder(DeviceManagerImpl m) {
        ISmartCardReader.SmartCardReaderStub.asInterface(m.getDeviceBinder(index));
        new CardNotifier();
        clients = new HashMap<Integer, SlotResult>();
    }

    public final SlotResult getClient(int nSlot){
        return clients.get(nSlot);
    }

    public class SlotResult {
        public int result;

        public int setResult(int result) {
            if (result != this.result) {
            }
            this.result = result;
            // notifyAll requires this object's monitor; calling it without the lock throws
            // IllegalMonitorStateException. The method returns 0 in every case.
            synchronized (this) {
                notifyAll();
                return 0;
            }
        }
    }

    public class CardNotifier extends ISmartCardReaderListener.SmartCardReaderListenerStub {
        @Override
        public int notifyEvent(int nSlot, int result) {
            Log.e(tag, String.format("SmartCard Notify:%d,%d", nSlot, result));
            synchronized(SmartCardHolder.this) {
                SlotResult client = getClient(nSlot);
                if (client == null) {
                    Log.e(tag, "no client opened slot "+nSlot);
                    return 0;
                }
                // Event 0 becomes 4 and event 1 becomes 5. Any other event value leaves the stored
                // result unchanged, and 0 is returned either way.
                if(result == 0) {
                    Log.w(tag, "card "+nSlot+" is inserted");
                    client.setResult(4);
                } else if(result == 1) {
                    Log.w(tag, "card "+nSlot+" is removed");
                    client.setResult(5);
                }
                return 0;
            }
        }
    }


}
