/*
 * Holds a process-wide map from integer keys to dispatchers, and clears it while holding the map's
 * own lock.
 */
package app.binder;

import java.util.HashMap;

import app.printer.async.Dispatcher;

public class ListenerRegistry {
    public static HashMap<Integer, Dispatcher> listeners = new HashMap<Integer, Dispatcher>();

    public static void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
