/*
 * Owns the thread pool that runs DecodeTasks; both creating and shutting it down must happen on
 * the main thread.
 */
package app.scan.decode;

import app.camera.overlay.ScanUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DecodeExecutor {
    public ThreadPoolExecutor executor;
    
    public DecodeExecutor() {
        ScanUtils.checkMainThread();
        // Six core threads are started up front. With an unbounded queue, extra tasks wait there
        // and the pool never grows past six.
        executor = new ThreadPoolExecutor(6, Integer.MAX_VALUE, 3, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new DecoderThreadFactory());
        executor.prestartAllCoreThreads();
    }

    public void shutdown() {
        ScanUtils.checkMainThread();
        // Interrupts running decodes and drops frames still queued.
        executor.shutdownNow();
    }
}
