package cn.com.android.pos;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the HI98 terminal's "pos" system service interface: the members d.j.a.pos and
 * d.j.a.printer call. A terminal without that service has no "pos" binder, so asInterface gives
 * null and no implementation is held here.
 */
public interface IPosManager extends IInterface {

    int packetComm(byte mainCmd, byte cmd, byte powerOnFlag, byte[] sendData, int sendLen, byte[] recv, int timeout) throws RemoteException;

    int SetPrintVoltage(String state) throws RemoteException;

    abstract class Stub extends Binder implements IPosManager {
        public static final String DESCRIPTOR = "cn.com.android.pos.IPosManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder gives null in this stub; a generated AIDL Stub wraps it in a Proxy.
            return local instanceof IPosManager ? (IPosManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
