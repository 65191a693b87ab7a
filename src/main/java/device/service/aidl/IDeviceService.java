/*
 * Client side of a Binder interface that hands out a printer handle. asInterface returns the local
 * implementation when the binder lives in this process and otherwise wraps it in a Proxy. The
 * Proxy's getPrinter marshals the call into Parcels, sends it, and turns the returned binder into
 * an IPrinter through IPrinter.Stub.asInterface.
 */
package device.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceService extends IInterface {
  IPrinter getPrinter() throws RemoteException;

  abstract class Stub extends Binder implements IDeviceService {
    public static IDeviceService asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.icbc.smartpos.deviceservice.aidl.IDeviceService");
      // A same-process object is used directly, so calls skip marshalling; only a foreign binder
      // gets a Proxy.
      return (iInterface instanceof IDeviceService) ? (IDeviceService)iInterface : new Proxy(binder);
    }
    
    public static class Proxy implements IDeviceService {
      public IBinder remote;
      
      public Proxy(IBinder remote) {
        this.remote = remote;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      public IPrinter getPrinter() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.icbc.smartpos.deviceservice.aidl.IDeviceService");
          // Flags 0 make this a blocking call that waits for the reply; the code must match what
          // the service side dispatches for this method.
          this.remote.transact(9, parcel1, parcel2, 0);
          // Rethrows here any exception the service recorded in the reply, before the binder
          // result is read.
          parcel2.readException();
          return IPrinter.Stub.asInterface(parcel2.readStrongBinder());
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
    }
  }
}
