/*
 * Server-side stub for a callback that the device-manager service invokes in this process. The
 * constructor registers this object under its descriptor, and onTransact decodes the incoming
 * calls.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

public interface IDeviceManagerServiceListener
    extends IInterface
{

    public static abstract class DeviceManagerServiceListenerStub extends Binder
        implements IDeviceManagerServiceListener
    {

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            default:
                // Codes other than the two handled here fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel1, j);

            // This is the interface-descriptor query (IBinder.INTERFACE_TRANSACTION): the reply
            // carries the descriptor string so the caller can verify the interface.
            case 1598968902: 
                parcel1.writeString("com.calsadex.sdk.device.aidl.IDeviceManagerServiceListener");
                return true;

            case 1:
                parcel.enforceInterface("com.calsadex.sdk.device.aidl.IDeviceManagerServiceListener");
                // The callback carries no data; the cast only checks the receiver type.
                DeviceManagerImpl.CallbackStub servicelistener = (DeviceManagerImpl.CallbackStub)this;
                break;
            }
            // Reached only from case 1, and only if the cast above succeeded, so the stub must be
            // a DeviceManagerImpl.CallbackStub.
            parcel1.writeNoException();
            return true;
        }

        public DeviceManagerServiceListenerStub()
        {
            attachInterface(this, "com.calsadex.sdk.device.aidl.IDeviceManagerServiceListener");
        }
    }

}
