/*
 * Names pool threads DecoderThread-1, DecoderThread-2 and so on, counting from one over the
 * factory's lifetime.
 */
package app.scan.decode;

import app.text.AppUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DecoderThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1); /** 从1开始计数 **/

    @Override
    public Thread newThread(Runnable runnable) {
        StringBuilder sb = AppUtils.newBuilder("DecoderThread-");
        // getAndIncrement keeps the numbers unique when threads are created concurrently.
        sb.append(threadNumber.getAndIncrement());
        String threadName = sb.toString();
        return new Thread(runnable, threadName);
    }
}
