/*
 * Holds a shared thread pool used for background work.
 */
package printer.newland;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder
{
    public static final ExecutorService EXECUTOR;

    static
    {

        // A SynchronousQueue never queues, so every task gets an idle or new thread; threads
        // beyond five stop after three idle seconds.
        EXECUTOR = new ThreadPoolExecutor(5, Integer.MAX_VALUE, 3, TimeUnit.SECONDS, new SynchronousQueue());

        Executors.newFixedThreadPool(5);
    }

}
