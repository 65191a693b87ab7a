package com.newland.mtype.event;

import android.os.Handler;

/**
 * Stand-in for the Newland terminal SDK's event listener; events are delivered with the handler
 * the listener names (null: on the worker thread).
 */
public interface DeviceEventListener<T extends DeviceEvent> {

    void onEvent(T event, Handler handler);

    Handler getUIHandler();
}
