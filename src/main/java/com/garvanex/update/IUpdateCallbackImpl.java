/*
 * Receives update callbacks over Binder by decoding transactions by hand. The constructor
 * registers this object under the interface descriptor, and onTransact checks the caller's token,
 * reads the arguments in a fixed order and dispatches to onResult, onError or onProgress. Those
 * three bodies do nothing as written.
 */
package com.garvanex.update;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.update.api.IUpdateCallback;

public class IUpdateCallbackImpl extends Binder implements IUpdateCallback {

    public IUpdateCallbackImpl(Context context) {
        super();
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // in-process callers can bypass the parcel path.
        this.attachInterface(this, "com.garvanex.update.IUpdateCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the other side's query for the interface descriptor.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.garvanex.update.IUpdateCallback");
                return true;
            // Codes 1 to 3 must match the sender's numbering and argument order: code 1 reads
            // file, status and msg; code 2 reads file and error; code 3 reads file and percentage.
            case 1:
                // enforceInterface throws SecurityException if the caller wrote a different
                // descriptor token.
                data.enforceInterface("com.garvanex.update.IUpdateCallback");
                this.onResult(data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.garvanex.update.IUpdateCallback");
                this.onError(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.garvanex.update.IUpdateCallback");
                this.onProgress(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            default:
                // Unknown codes fall through to Binder's default handling, which covers system
                // transactions.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public void onResult(String file, int status, String msg) {

    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onError(String file, int err) {

    }

    @Override
    public void onProgress(String file, int percentageCompleted) {

    }
}
