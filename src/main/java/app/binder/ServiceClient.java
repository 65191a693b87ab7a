/*
 * Registers this process with a system service that is looked up by name, handing it a
 * ListenerBinder through which the service later calls back. register sends the callback binder
 * and the package name, maps the reply status to exceptions, and then sets the registered flag.
 * The death recipient and ListenerBinder's force-quit transaction both reset that flag and drop
 * listeners, so a later register call goes through again. A shared instance is exposed, although
 * the constructor is public.
 */
package app.binder;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.desk.listener.PosUtils;
import app.printer.error.BusyException;
import app.printer.error.InvalidArgumentException;
import app.printer.error.StateException;
import app.printer.error.TimeoutException;

public class ServiceClient implements ServiceLink {
    public static ServiceClient instance = new ServiceClient();
    public boolean registered = false;
    public IBinder remoteBinder = null;
    public boolean enabled;
    public ListenerBinder listenerBinder = null;
    public String packageName = null;
    /**
     * Set by ListenerBinder.onTransact for the span of one callback, and removed through
     * clearCallingPid in that method's finally block.
     */
    public ThreadLocal<Integer> callingPid = new ThreadLocal<Integer>();
    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            registered = false;
            listenerBinder.notifyAndClear();
            ListenerRegistry.clearListeners();
        }
    };

    /**
     * Links the callback binder back to this client so its force-quit handling can reach the
     * registered flag and the thread-local.
     */
    public ServiceClient() {
        listenerBinder = new ListenerBinder();
        listenerBinder.owner = this;
    }

    public void clearCallingPid() {
        callingPid.remove();
    }

    /**
     * Returns false without contacting the service when the client is already registered or the
     * context is null. For example, a reply of 0 then 1 sets enabled to true, sets registered and
     * returns true. A status of 2 throws TimeoutException and leaves registered false. A
     * RemoteException becomes InvalidArgumentException.
     */
    public synchronized boolean register(Context context) throws BusyException, InvalidArgumentException, TimeoutException, StateException {
        if (!registered && context != null) {
            context = context.getApplicationContext();
            if (packageName == null) {
                packageName = context.getPackageName();
            }
            Parcel args = Parcel.obtain();
            args.writeStrongBinder(listenerBinder);
            args.writeString(packageName);
            Parcel reply = Parcel.obtain();
            try {
                // transaction 2 registers this client with the service
                fetchService().transact(2, args, reply, 0);
                int result = reply.readInt();
                // 0 means success, 1..3 are error codes
                switch (result) {
                    case 0:
                        break;
                    case 1:
                        throw new BusyException();
                    case 2:
                        throw new TimeoutException();
                    case 3:
                        throw new StateException();
                    // Status values outside 0 to 3 fall through like success, and the enabled flag
                    // is still read.
                    default:
                        break;
                }
                enabled = reply.readInt() == 1;
            } catch (RemoteException e) {
                throw new InvalidArgumentException();
            } finally {
                args.recycle();
                reply.recycle();
            }
            registered = true;
            return true;
        }
        return false;
    }

    public synchronized void clearBinder() {
        remoteBinder = null;
    }

    /**
     * Looks the service up once and links the death recipient to it. Later calls return the cached
     * binder until clearBinder resets it.
     */
    public synchronized IBinder getBinder() throws RemoteException, InvalidArgumentException {
        if (remoteBinder == null) {
            remoteBinder = fetchService();
            remoteBinder.linkToDeath(deathRecipient, 0);
        }
        return remoteBinder;
    }

    /**
     * A null lookup result and any exception from the lookup both surface as
     * InvalidArgumentException.
     */
    public final IBinder fetchService() throws InvalidArgumentException {
        try {
            IBinder binder = PosUtils.getSystemService("masterCtlService");
            if (binder == null) {
                throw new InvalidArgumentException();
            }
            return binder;
        } catch (Exception e) {
            throw new InvalidArgumentException();
        }
    }
}
