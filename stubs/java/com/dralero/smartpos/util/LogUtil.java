package com.dralero.smartpos.util;

import android.util.Log;

/**
 * Stand-in for the smart-POS SDK's log helper.
 */
public class LogUtil {
    public static void print(String message) {
        Log.d("smartpos", message);
    }
}
