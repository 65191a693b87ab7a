/*
 * Allows at most one accepted click per 500 ms across the app, by comparing the time with one
 * shared static timestamp.
 */
package com.dorritor.common.util;

/**
 * 防止多次点击
 */
public class ClickUtil {
    public static long sLastClickTime = 0;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not reset the timer, e.g. clicks at 1000, 1300 and 1500 ms give true,
        // false, true.
        if (now - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
