/*
 * Declares a Binder interface with one call that returns another IBinder from a remote device
 * service. DeviceServiceStub.asInterface turns a raw binder into an IDeviceService, either the
 * object registered in the same process or a DeviceServiceProxy that sends the call as a Parcel
 * transaction. The descriptor string used for lookup and for the interface token has to match the
 * remote side, not the Java package name.
 */
package device.ccb.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceService extends IInterface {
    IBinder getServiceBinder() throws RemoteException;

    public abstract class DeviceServiceStub
            extends Binder
            implements IDeviceService {

        /**
         * A null binder gives null. Otherwise a local object registered under the descriptor is
         * returned as it is, and anything else is wrapped in a new proxy.
         */
        public static IDeviceService asInterface(IBinder iBinder) {
            IInterface iInterface;
            if (iBinder == null) {
                return null;
            }
            iInterface = iBinder.queryLocalInterface("com.ccb.deviceservice.aidl.IDeviceService");
            // The instanceof check stops a local object registered under the same descriptor, but
            // of another type, from being cast and failing.
            if (iInterface == null || !(iInterface instanceof IDeviceService)) {
                iInterface = new DeviceServiceProxy(iBinder);
                return (IDeviceService) iInterface;
            }
            return (IDeviceService) iInterface;
        }


        public static class DeviceServiceProxy implements IDeviceService {

            public IBinder remote;

            public DeviceServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public IBinder getServiceBinder() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The remote side checks this token against its descriptor before handling the
                    // call, so a mismatch makes the call fail.
                    _data.writeInterfaceToken("com.ccb.deviceservice.aidl.IDeviceService");
                    // Sends transaction code 12 with flags 0, so the call blocks until the reply
                    // parcel is filled.
                    remote.transact(12, _data, _reply, 0);
                    // Rethrows an exception reported by the remote side before the result is read.
                    // Without it, a failure would be read as a binder.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
