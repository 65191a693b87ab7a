package com.lzy.okgo.utils;

import android.util.Log;

/** A stand-in for OkGo's logger: hands on to android.util.Log. */
public class OkLogger {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
