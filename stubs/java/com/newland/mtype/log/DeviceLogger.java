package com.newland.mtype.log;

import android.util.Log;

/**
 * Stand-in for the Newland terminal SDK's logger: hands each line on to android.util.Log.
 */
public class DeviceLogger {

    private final String tag;

    DeviceLogger(String tag) {
        this.tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public boolean isDebugEnabled() {
        return true;
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void debug(String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public void info(String msg, Throwable t) {
        Log.i(tag, msg, t);
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }

    public void error(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
