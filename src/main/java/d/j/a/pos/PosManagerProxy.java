/*
 * Looks up the system service registered as "pos" and wraps its binder as an IPosManager once, so
 * every getInstance caller shares one proxy.
 */
package d.j.a.pos;

import android.os.IBinder;
import android.os.ServiceManager;

import cn.com.android.pos.IPosManager;

public class PosManagerProxy {
	public static PosManagerProxy instance = null;
	public static Object lock = PosManagerProxy.class;
	public IPosManager posManager = null;

	public PosManagerProxy() {
		IBinder binder = ServiceManager.getService("pos");
		posManager = IPosManager.Stub.asInterface(binder);
	}

	public static PosManagerProxy getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new PosManagerProxy();
			}
			return instance;
		}
	}
}
