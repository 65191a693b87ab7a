/*
 * Client proxy for a remote printer reached over Binder. Each Proxy method writes the interface
 * token and its arguments into a request Parcel, makes a blocking transact with its own code, and
 * calls readException so a failure recorded by the service is rethrown in the caller. Both Parcels
 * are recycled in finally whatever the outcome. A listener passed to setListener crosses as its
 * binder, so the service can call back into an IPrinterListener.Stub.
 */
package device.service.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPrinter extends IInterface {
  void feedPaper(int lines);

  void printData(Bundle format, byte[] data) throws RemoteException;

  void printText(Bundle format, String text) throws RemoteException;

  void setListener(IPrinterListener listener);

  abstract class Stub extends Binder implements IPrinter {
    public static IPrinter asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      // Same-process binders return the real object; remote ones get a Proxy, and a null binder
      // gives null.
      IInterface iInterface = binder.queryLocalInterface("com.icbc.smartpos.deviceservice.aidl.IPrinter");
      return (iInterface instanceof IPrinter) ? (IPrinter)iInterface : new Proxy(binder);
    }
    
    public static class Proxy implements IPrinter {
      public IBinder remote;
      
      public Proxy(IBinder remote) {
        this.remote = remote;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      // Declares no checked exception; a RemoteException still propagates unchecked.
      public void feedPaper(int lines) {
        try {
          Parcel parcel1 = Parcel.obtain();
          Parcel parcel2 = Parcel.obtain();
          try {
            parcel1.writeInterfaceToken("com.icbc.smartpos.deviceservice.aidl.IPrinter");
            parcel1.writeInt(lines);
            this.remote.transact(7, parcel1, parcel2, 0);
            parcel2.readException();
            return;
          } finally {
            parcel2.recycle();
            parcel1.recycle();
          } 
        } catch (Throwable thrown) {
          // Rethrows whatever the inner call threw, checked RemoteException included, without
          // wrapping; the throw keyword only satisfies the compiler, since sneakyThrow never
          // returns.
          throw sneakyThrow(thrown);
        }
      }
      
      public void printData(Bundle format, byte[] data) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.icbc.smartpos.deviceservice.aidl.IPrinter");
          // A 1 or 0 flag goes before the Bundle so the receiver knows whether one follows; a null
          // format is sent as the lone 0.
          if (format != null) {
            parcel1.writeInt(1);
            format.writeToParcel(parcel1, 0);
          } else {
            parcel1.writeInt(0);
          } 
          // The byte array follows the Bundle; this order must match how the service reads its
          // arguments.
          parcel1.writeByteArray(data);
          this.remote.transact(6, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      public void printText(Bundle format, String text) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.icbc.smartpos.deviceservice.aidl.IPrinter");
          if (format != null) {
            parcel1.writeInt(1);
            format.writeToParcel(parcel1, 0);
          } else {
            parcel1.writeInt(0);
          } 
          parcel1.writeString(text);
          this.remote.transact(3, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      // Declares no checked exception; a RemoteException still propagates unchecked.
      public void setListener(IPrinterListener listener) {
        try {
          Parcel parcel1 = Parcel.obtain();
          Parcel parcel2 = Parcel.obtain();
          try {
            parcel1.writeInterfaceToken("com.icbc.smartpos.deviceservice.aidl.IPrinter");
            // A null listener is sent as a null binder rather than skipped, so the argument slot
            // stays in place.
            parcel1.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(8, parcel1, parcel2, 0);
            parcel2.readException();
            return;
          } finally {
            parcel2.recycle();
            parcel1.recycle();
          } 
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }
      
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
}
