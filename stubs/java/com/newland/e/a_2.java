package com.newland.e;

import android.content.Context;

/**
 * Stand-in for the Newland SDK's audio-jack magnetic card reader (its name is the SDK's
 * obfuscated one). a(context, listener) gives the reader; a() releases it, a(int) and a(boolean)
 * set it up, a(byte[]) sends to it, b() and f() ask whether it is there and reading, c() gives
 * its state, d() and e() start and stop a read. A terminal without the reader gets one that is
 * never there: nothing is sent, every question answers false, and it has no state.
 */
public class a_2 {

    public static a_2 a(Context context, Object readerListener) {
        return new a_2();
    }

    public void a() {
    }

    public void a(int mode) {
    }

    public void a(boolean on) {
    }

    public boolean a(byte[] data) {
        return false;
    }

    public boolean b() {
        return false;
    }

    public <T> T c() {
        return null;
    }

    public void d() {
    }

    public void e() {
    }

    public boolean f() {
        return false;
    }
}
