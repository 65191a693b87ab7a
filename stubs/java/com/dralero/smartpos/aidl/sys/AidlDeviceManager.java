package com.dralero.smartpos.aidl.sys;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the smart-POS service's device manager (bound by action
 * "com.dralero.smartpos.service.MANAGER_SERVICE"): the member JT_Print calls. A terminal without
 * the service never binds it, so no implementation is held here.
 */
public interface AidlDeviceManager extends IInterface {

    IBinder getDevice(int deviceType) throws RemoteException;

    abstract class Stub extends Binder implements AidlDeviceManager {
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.sys.AidlDeviceManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlDeviceManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null here; generated AIDL code returns a proxy.
            return local instanceof AidlDeviceManager ? (AidlDeviceManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
