package com.newland.me.module.emv.helper;

import android.os.Handler;

/**
 * Stand-in for the Newland terminal SDK's holder of the UI handler the EMV dialogs are shown on.
 */
public class ContextHelper {

    private final Handler handler;

    public ContextHelper(Handler handler) {
        this.handler = handler;
    }

    public ContextHelper getHandlerHolder() {
        return this;
    }

    public ContextHelper getHelper() {
        return this;
    }

    public Handler getHandler() {
        return handler;
    }
}
