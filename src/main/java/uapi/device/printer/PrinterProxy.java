/*
 * Client proxy for a remote printer binder. Each method writes the printer interface token and its
 * arguments into a pooled Parcel and sends a synchronous transaction (1 status, 2 setParams, 3
 * registerCallback, 5 printText, 6 printBitmap). It then checks the reply for a remote exception
 * and, for every method except setParams, returns the int the service wrote. Unlike the proxies in
 * the aidl packages, there is no fallback to a default implementation.
 */
package uapi.device.printer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class PrinterProxy implements Printer2 {
    /**
     * The remote printer's binder. asBinder hands it back whenever this proxy is itself written
     * into a parcel.
     */
    public IBinder remote;

    public PrinterProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public int getStatus() throws RemoteException {
        Parcel _reply;
        int status;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.device.printer.Printer");
            this.remote.transact(1, _data, _reply, 0);
            // Rethrows a service-side exception before the status int is read, because the reply
            // holds the exception header first and then the int.
            _reply.readException();
            status = _reply.readInt();
        }
        catch(Throwable e) {
            _reply.recycle();
            _data.recycle();
            throw e;
        }

        _reply.recycle();
        _data.recycle();
        return status;
    }

    public int printText(String printString, int fontsize, boolean bold) throws RemoteException {
        Parcel _reply;
        int status;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.device.printer.Printer");
            _data.writeString(printString);
            _data.writeInt(fontsize);
            // Booleans travel as ints, so printText("Hi", 24, true) sends the token, "Hi", 24 and
            // 1.
            _data.writeInt(bold ? 1 : 0);
            this.remote.transact(5, _data, _reply, 0);
            _reply.readException();
            status = _reply.readInt();
        }
        catch(Throwable e) {
            _reply.recycle();
            _data.recycle();
            throw e;
        }

        _reply.recycle();
        _data.recycle();
        return status;
    }

    public int printBitmap(Bitmap bitmap) throws RemoteException {
        Parcel _reply;
        int status;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.device.printer.Printer");
            // Nullable-parcelable encoding: 1 followed by the bitmap's parcel data, or a lone 0
            // for null.
            if(bitmap != null) {
                _data.writeInt(1);
                bitmap.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }

            this.remote.transact(6, _data, _reply, 0);
            _reply.readException();
            status = _reply.readInt();
        }
        catch(Throwable e) {
            _reply.recycle();
            _data.recycle();
            throw e;
        }

        _reply.recycle();
        _data.recycle();
        return status;
    }

    public int registerCallback(PrinterCallback cb) throws RemoteException {
        IBinder valueOfcb;
        Parcel _reply;
        int status;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.device.printer.Printer");
            // A null callback is sent as a null binder. Otherwise its binder is sent, so the
            // service can call back into this process.
            if(cb == null) {
                valueOfcb = null;
            }
            else {
                valueOfcb = cb.asBinder();
            }

            _data.writeStrongBinder(valueOfcb);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
            status = _reply.readInt();
        }
        catch(Throwable e) {
            _reply.recycle();
            _data.recycle();
            throw e;
        }

        _reply.recycle();
        _data.recycle();
        return status;
    }

    /**
     * Uses the same nullable Bundle encoding as printBitmap. No result is read, only the exception
     * header.
     */
    public void setParams(Bundle bundle) throws RemoteException {
        Parcel _reply;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.device.printer.Printer");
            if(bundle != null) {
                _data.writeInt(1);
                bundle.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }

            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        }
        catch(Throwable e) {
            // Recycling in the catch block keeps pooled parcels from leaking when transact or a
            // read throws. The throwable is then rethrown unchanged.
            _reply.recycle();
            _data.recycle();
            throw e;
        }

        _reply.recycle();
        _data.recycle();
    }
}
