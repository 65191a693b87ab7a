/*
 * Sends a command packet to the binder service held by PosManagerProxy and logs both directions in
 * hex. getInstance lazily builds one shared PosComm, and its constructor fills the static
 * posManager field that sendPacket reads, so sendPacket only works after getInstance or a
 * constructor call has run.
 */
package d.j.a.pos;

import android.os.RemoteException;
import android.util.Log;

import app.desk.listener.PosUtils;

public class PosComm {

	public static PosManagerProxy posManager;
	public static PosComm instance = null;
	public static Object lock = PosComm.class;

	public synchronized int sendPacket(byte mainCmd, byte cmd, byte powerOnFlag, byte[] SendData, int SendLen, byte[] recv, int TimeOut) {
        // -100 is what the caller gets when packetComm throws RemoteException, because only a
        // completed call replaces it.
        int retCode = -100;
        try {
            String head = String.format("%02X%02X%02X", Byte.valueOf(mainCmd), Byte.valueOf(cmd), Byte.valueOf(powerOnFlag));
            String data = "";
            if (SendData != null) {
                data = PosUtils.bytesToUpperHex(PosUtils.subBytes(SendData, 0, SendLen));
            }
            Log.d("SPComm", head + data);
            retCode = posManager.posManager.packetComm(mainCmd,cmd, powerOnFlag, SendData, SendLen, recv, TimeOut);
            // A positive result is used as the count of bytes written into recv, so only that
            // prefix is logged.
            if (retCode > 0) {
            	 Log.d("SPComm", PosUtils.bytesToUpperHex(PosUtils.subBytes(recv, 0, retCode)));
            }else{
            	Log.d("SPComm", "packetComm ret =" +retCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }
	public PosComm() {
		posManager = PosManagerProxy.getInstance();
	}

	public static PosComm getInstance() {
		synchronized (lock) {
			if (instance == null)
				instance = new PosComm();
		}
		return instance;
	}
}
