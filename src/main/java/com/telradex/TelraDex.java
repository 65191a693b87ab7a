/*
 * Wraps a native decoding routine, ttDecode, whose library loadNativeLib loads from a fixed file
 * path. loadNativeLib must succeed before ttDecode is called, since a native method with no loaded
 * implementation throws UnsatisfiedLinkError. The constructor keeps the context and looks up the
 * Wi-Fi and telephony services without storing them.
 */
package com.telradex;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.File;

public class TelraDex {

    public Context context = null;


    public TelraDex(Context context) {
        this.context = context;
        WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public native int ttDecode(int type, int data, int size, byte[] in, byte[] out);


    public boolean loadNativeLib() {
        boolean loaded = false;
        try {
            // Without a leading slash, the path resolves against the process working directory,
            // and getAbsolutePath gives System.load the absolute path it requires. A missing file
            // returns false, while an UnsatisfiedLinkError from System.load is an Error, not an
            // Exception, so it reaches the caller.
            String path = "data/ct/libbc-jni.so";
            File file = new File(path);
            if (file.exists()) {
                System.load(file.getAbsolutePath());
                loaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loaded;
    }
}
