package com.dralero.smartpos.qrscan.base.decode;

import android.content.Context;
import android.os.Looper;

import com.dralero.smartpos.qrscan.base.QuickScanLibraryZbar;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the smart-POS scan library's decode thread: a looper thread whose
 * DecodeHandlerZbar decodes the frames sent to it; message 10001 ends it.
 */
public final class DecodeThreadZbar extends Thread {
    public final Context context;
    public final QuickScanLibraryZbar library;
    public final CountDownLatch ready = new CountDownLatch(1);
    public DecodeHandlerZbar handler;

    public DecodeThreadZbar(Context context, QuickScanLibraryZbar library) {
        this.context = context;
        this.library = library;
    }

    public DecodeHandlerZbar getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandlerZbar(context, library);
        ready.countDown();
        Looper.loop();
    }
}
