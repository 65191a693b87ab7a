/*
 * Client proxy for a device-manager Binder service. asInterface wraps an IBinder, and the proxy
 * offers version lookup, per-device binder lookup, listener registration and release. Each call
 * writes the token and its arguments, transacts synchronously, rethrows remote exceptions, reads
 * its result and recycles both parcels. A binder from getService can be handed to the matching
 * asInterface in this package to get a typed proxy.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceManagerService
    extends IInterface
{

    public static abstract class DeviceManagerServiceStub extends Binder
        implements IDeviceManagerService
    {

        public static IDeviceManagerService asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A binder from this same process is used directly; a remote one gets a proxy that
            // marshals each call.
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IDeviceManagerService");
            if(iinterface != null && (iinterface instanceof IDeviceManagerService))
                return (IDeviceManagerService)iinterface;
            else
                return new DeviceManagerServiceProxy(ibinder);
        }

        public static class DeviceManagerServiceProxy
            implements IDeviceManagerService
        {

            public boolean registerListener(IDeviceManagerServiceListener idevicemanagerservicelistener, String s)
                throws RemoteException
            {
                boolean flag;
                Parcel parcel;
                Parcel parcel1;
                // Starts as false, so a zero reply int makes the method return false.
                flag = false;
                parcel = Parcel.obtain();
                parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IDeviceManagerService");
                    // A null listener is sent as a null binder instead of throwing, so the service
                    // receives no callback object.
                    IBinder ibinder = null;
                    if(idevicemanagerservicelistener != null)
                        ibinder = idevicemanagerservicelistener.asBinder();
                    // Sending the listener's binder lets the service call back into this process
                    // through that listener's onTransact.
                    parcel.writeStrongBinder(ibinder);
                    parcel.writeString(s);
                    remote.transact(4, parcel, parcel1, 0);
                    parcel1.readException();
                    // Any non-zero int maps to true; 1 and -1 both report success.
                    if(parcel1.readInt() != 0)
                        flag = true;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            public void release()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IDeviceManagerService");
                    // Nothing is read after readException, but the call still waits for the reply,
                    // so remote errors surface here.
                    remote.transact(5, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public String getVersion()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                String s;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IDeviceManagerService");
                    remote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                    // The version string comes from the service's reply and is separate from the
                    // fixed string in DeviceService.getVersion.
                    s = parcel1.readString();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return s;
            }

            public IBinder getService(int i)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                IBinder ibinder;
                try
                {
                    parcel.writeInterfaceToken("com.calsadex.sdk.device.aidl.IDeviceManagerService");
                    // The int selects which device binder the service returns; a null binder can
                    // come back, and asInterface turns it into null.
                    parcel.writeInt(i);
                    remote.transact(2, parcel, parcel1, 0);
                    parcel1.readException();
                    ibinder = parcel1.readStrongBinder();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return ibinder;
            }

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public DeviceManagerServiceProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
