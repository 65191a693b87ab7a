package com.newland.led;

import android.content.Context;

import java.io.InputStream;

/**
 * Stand-in for the driver of the guest display's LED screen and keyboard. A terminal without that
 * display answers as such: not enabled, keys unreadable (-1), text refused.
 */
public class LedDriver {

    public LedDriver(Context context) {
    }

    public boolean isEnabled() {
        return false;
    }

    public void setKeyTone(boolean on) {
    }

    public void openKeyboard() {
    }

    public void closeKeyboard() {
    }

    /** -1: the keyboard cannot be reached. */
    public int readKey(byte[] keyCode) {
        return -1;
    }

    public void clearDisplay() {
        throw new IllegalStateException("no guest display");
    }

    public void showNumber(String number) {
        throw new IllegalStateException("no guest display");
    }

    public void showMessage(String message, InputStream font) {
        throw new IllegalStateException("no guest display");
    }
}
