/*
 * Binder stub through which the printer service reports print results back into the app.
 * onTransact checks the interface token, then forwards code 1 to onPrintSuccess and code 2 to
 * onPrintFailed with a fixed message on the outer object; other codes go to Binder's default
 * handling.
 */
package device.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.nornefen.printsdk.Print.A90.A90_Print;

public interface IPrinterListener extends IInterface {
  abstract class Stub extends Binder implements IPrinterListener {
    public Stub() {
      // Registers this object under the descriptor so a same-process queryLocalInterface finds it
      // directly.
      attachInterface(this, "com.icbc.smartpos.deviceservice.aidl.PrinterListener");
    }
    
    @Override
    public IBinder asBinder() {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        default:
          return super.onTransact(code, data, reply, flags);
        case 2:
          data.enforceInterface("com.icbc.smartpos.deviceservice.aidl.PrinterListener");
          code = data.readInt();
          ((A90_Print.PrintListener) this).outer.onPrintFailed("打印失败");
          reply.writeNoException();
          return true;
        case 1:
          data.enforceInterface("com.icbc.smartpos.deviceservice.aidl.PrinterListener");
          ((A90_Print.PrintListener) this).outer.onPrintSuccess();
          reply.writeNoException();
          return true;
        case 1598968902:
          break;
      } 
      reply.writeString("com.icbc.smartpos.deviceservice.aidl.PrinterListener");
      return true;
    }
  }
}
