/*
 * Client proxy for a remote device-service engine binder. runCommand (code 1) sends an optional
 * Bundle and a command string and returns an int status. stop (code 2) sends only the token.
 * getPrinter (code 6) reads a binder from the reply and turns it into a Printer2 through
 * PrinterStub.asInterface. Each call uses two pooled parcels, surfaces remote exceptions through
 * readException and recycles both parcels on every exit.
 */
package uapi.engine;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import uapi.device.printer.Printer2;
import uapi.device.printer.PrinterStub;

//代理服务层
public class DeviceServiceProxy implements DeviceServiceEngine {
    public IBinder remote;

    public DeviceServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public int runCommand(Bundle bundle, String command) throws RemoteException {
        Parcel _reply;
        int status;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
            // The Bundle goes first, as a 1 followed by its data or a lone 0, and the command
            // string follows. So runCommand(null, "x") sends the token, 0 and "x".
            if(bundle != null) {
                _data.writeInt(1);
                bundle.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }

            _data.writeString(command);
            this.remote.transact(1, _data, _reply, 0);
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

    public void stop() throws RemoteException {
        Parcel _reply;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        }
        catch(Throwable e) {
            _reply.recycle();
            _data.recycle();
            throw e;
        }

        _reply.recycle();
        _data.recycle();
    }

    public Printer2 getPrinter() throws RemoteException {
        Parcel _reply;
        Printer2 status;
        Parcel _data;
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
            this.remote.transact(6, _data, _reply, 0);
            _reply.readException();
            // The returned binder may be null, which gives a null Printer2. A printer in this
            // process comes back as its local object, and any other printer comes back as a new
            // PrinterProxy.
            status = PrinterStub.asInterface(_reply.readStrongBinder());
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
}
