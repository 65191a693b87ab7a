/*
 * Binds to the single service that answers a fixed intent action, and keeps the context, callback
 * and service proxy in static fields shared with PrinterImpl. init must run first: it stores the
 * context and callback, resolves the action to one component and starts an auto-create bind. The
 * shared connection stores the proxy and calls the callback's initialize when the service
 * connects, and clears the proxy and rebinds when it disconnects. getService returns the current
 * proxy and starts a bind when it is null, but the proxy only arrives later through
 * onServiceConnected.
 */
package jaltedex.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.printer.PrinterHelper;
import jaltedex.client.impl.PrinterImpl;
import jaltedex.client.print.Printer2;
import jaltedex.service.aidl.ServiceManager2;

import java.util.List;

public class PosManager {
    public static ErrorCallback callback;
    public static Context context;
    public static ServiceManager2 service;

    /**
     * One connection object serves both init and bindService2, so every bind reports to the same
     * handlers.
     */
    public static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Wraps the raw binder in the ServiceManager2 interface that PrinterImpl later calls
            // through.
            PosManager.service = ServiceManager2.ServiceManagerStub.asInterface(iBinder);
            ErrorCallback errorCallback;
            try {
                // Check Service Availability
                if (PosManager.service != null) {
                    ((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) PosManager.service).addService(null, new Binder());
                    // Precondition: any registered callback must be a PrinterHelper, since it is
                    // cast without a check here and below.
                    if (PosManager.callback != null) {
                        ((PrinterHelper) PosManager.callback).initialize();
                    }
                } else if (PosManager.callback != null) {
                    // asInterface gave no proxy, so the callback is shut down with code 7102.
                    errorCallback = PosManager.callback;
                    ((PrinterHelper) errorCallback).shutdown(7102);
                }
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("JalteDexSDK", "posserver is Disconnected!!!!!!!!!!!!!!");
            // Clearing the field first makes getService rebind on its next call if this rebind
            // does not succeed.
            PosManager.service = null;
            PosManager.bindService2();
        }
    };

    public PosManager() {
    }

    public static PosManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Intent createExplicitIntent(Context context2, Intent intent) {
        List<ResolveInfo> queryIntentServices = context2.getPackageManager().queryIntentServices(intent, 0);
        // Only exactly one match is accepted: zero matches or two candidate services both return
        // null and the caller does not bind.
        if (queryIntentServices == null || queryIntentServices.size() != 1) {
            return null;
        }
        ResolveInfo resolveInfo = queryIntentServices.get(0);
        ComponentName componentName = new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
        // The copy keeps the action and any extras and adds the explicit component needed to bind.
        Intent intent2 = new Intent(intent);
        intent2.setComponent(componentName);
        return intent2;
    }

    public static void bindService2() {
        // Before init stores a context there is nothing to bind with, so the call does nothing.
        if (PosManager.context == null) {
            return;
        }
        Intent createExplicitIntent = createExplicitIntent(PosManager.context, new Intent("com.jaltedex.aidl.service"));
        if (createExplicitIntent == null) {
            return;
        }
        // Binding through the application context keeps the binding tied to the application rather
        // than to the passed context.
        PosManager.context.getApplicationContext().bindService(createExplicitIntent, PosManager.connection, Context.BIND_AUTO_CREATE);
    }

    public static ServiceManager2 getService() {
        // Locking on the class serializes this check with PrinterImpl.getInstance callers.
        synchronized (PosManager.class) {
            if (PosManager.service == null) {
                bindService2();
            }
            return PosManager.service;
        }
    }

    public Printer2 getPrinter() {
        return PrinterImpl.getInstance();
    }

    public void init(Context context, ErrorCallback errorCallback) {
        PosManager.context = context;
        PosManager.callback = errorCallback;
        // A null context with a callback is reported as 7101; the fields are already overwritten
        // at this point.
        if (context == null && errorCallback != null) {
            ((PrinterHelper) errorCallback).shutdown(7101);
            return;
        }
        Intent createExplicitIntent = createExplicitIntent(context, new Intent("com.jaltedex.aidl.service"));
        // No unique service matched the action, so the callback gets 7101 and no bind starts.
        if (createExplicitIntent == null) {
            if (errorCallback != null) {
                ((PrinterHelper) errorCallback).shutdown(7101);
            }
            return;
        }
        context.getApplicationContext().bindService(createExplicitIntent, PosManager.connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The instance is created when this holder class is first used, which happens on the first
     * getInstance call.
     */
    public static final class SingletonHolder {

        public static PosManager INSTANCE = new PosManager();

    }
}
