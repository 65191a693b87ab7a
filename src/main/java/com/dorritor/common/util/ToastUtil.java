package com.dorritor.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.pos.common.device.ScreenSize;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 */
public class ToastUtil {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        // A toast needs a looper thread, so calls from other threads are posted to the main one.
        // ScreenSize.context must already be set.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ScreenSize.context, text, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> Toast.makeText(ScreenSize.context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
