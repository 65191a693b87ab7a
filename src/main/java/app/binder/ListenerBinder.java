/*
 * Receives callbacks from a remote service and routes each one to local Dispatcher objects grouped
 * by an integer listener code. Every read or write of the listener map holds the lock on that map,
 * so registration, removal, failure notification and incoming transactions run one at a time. On
 * an ordinary transaction, the first int of the payload selects a list, and each listener in it
 * gets its own copy of the remaining bytes. The owning ServiceClient supplies the thread-local
 * calling-pid slot, and the service's force-quit code resets that client's registration.
 */
package app.binder;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.LinkedList;
import java.util.List;

import app.printer.async.Dispatcher;
import app.printer.async.PrintFailureRunnable;
import app.printer.bitmap.Protocol;

public class ListenerBinder extends Binder {
    /**
     * Keyed by the listener code that incoming payloads carry as their first int. removeListener
     * deletes a key once its list empties, and addListener always adds after creating a list, so
     * any list present here is non-empty.
     */
    public SparseArray<LinkedList<Dispatcher>> listeners = new SparseArray<LinkedList<Dispatcher>>();
    public ServiceLink owner = null;

    /**
     * Posts a PrintFailureRunnable for each non-null dispatcher through post2, then drops all
     * registrations. ServiceClient's death recipient calls it when the remote service dies.
     */
    public void notifyAndClear() {
        synchronized (listeners) {
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                LinkedList<Dispatcher> list = listeners.valueAt(i);
                for (Dispatcher dispatcher : list) {
                    if (dispatcher != null) {
                        dispatcher.post2(new PrintFailureRunnable(dispatcher));
                    }
                }
            }
            listeners.clear();
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // code 256: the service forces this client to quit
        if (256 == code) {
            if (owner != null) {
                ServiceClient client = (ServiceClient) owner;
                client.listenerBinder.clearListeners();
                ListenerRegistry.clearListeners();
                client.registered = false;
                Log.d("", "=============CLIENT FORCE QUIT============");
                return super.onTransact(code, data, reply, flags);
            }
        }
        // Reached by every code other than 256, and by 256 when there is no owner. The pid is
        // stored in the owner's thread-local before dispatch so listener code running on this
        // binder thread can read it, and the finally block removes it again.
        int pid = Binder.getCallingPid();
        Log.i("ObsserverBinder", "------------------RECEIVED----------- [" + code + "] callingPid=" + pid);

        try {
            ((ServiceClient) owner).callingPid.set(pid);
            synchronized (listeners) {
                int listenerCode = data.readInt();
                Log.i("ObserverCode", "code[" + listenerCode + "]");
                List<Dispatcher> list = listeners.get(listenerCode);
                if (list != null && !list.isEmpty()) {
                    Log.i("ObsserverBinder", "------------------LISTENER IS OK--------------");
                    for (Dispatcher listener : list) {//还原指针位置
                        if (listener != null) {
                            Parcel p = Parcel.obtain();
                            // Copies only the bytes after the listener code into a fresh parcel
                            // and rewinds it, so each listener reads the payload from its start,
                            // whatever earlier listeners consumed.
                            p.appendFrom(data, data.dataPosition(), data.dataSize() - data.dataPosition());
                            p.setDataPosition(0);
                            listener.dispatch(p);
                        }
                    }
                    Log.i("ObsserverBinder", "------------------LISTENER done--------------");
                } else {
                    Log.i("ObsserverBinder", "------------------LISTENER IS null--------------");
                }
                return super.onTransact(code, data, reply, flags);
            }
        } finally {
            ((ServiceClient) owner).clearCallingPid();
        }
    }

    /**
     * Registers a dispatcher under its type, and ignores one equal to a dispatcher already in that
     * list. Creating a new key casts the dispatcher to Protocol.CommandTask, so a dispatcher of
     * another type throws ClassCastException when it is the first for its code.
     */
    public void addListener(Dispatcher dispatcher) {
        synchronized (listeners) {
            LinkedList<Dispatcher> list = listeners.get(dispatcher.getType());
            if (list == null) {
                list = new LinkedList<>();
                listeners.put(((Protocol.CommandTask) dispatcher).getType(), list);
            } else if (list.contains(dispatcher)) {
                return;
            }
            list.add(dispatcher);
        }
    }

    public void clearListeners() {
        synchronized (listeners) {
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                LinkedList<Dispatcher> list = listeners.valueAt(i);
                for (Dispatcher dispatcher : list) {

                }
            }
            listeners.clear();
        }
    }

    /**
     * Removes one matching dispatcher and deletes the key once its list is empty, so lookups in
     * onTransact return null instead of an empty list.
     */
    public void removeListener(Dispatcher dispatcher) {
        synchronized (listeners) {
            LinkedList<Dispatcher> list = listeners.get(dispatcher.getType());
            if (list != null) {
                list.remove(dispatcher);
                if (list.isEmpty()) {
                    listeners.remove(((Protocol.CommandTask) dispatcher).getType());
                }
            }
        }
    }
}
