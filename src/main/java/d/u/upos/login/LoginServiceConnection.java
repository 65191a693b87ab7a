/*
 * Receives the binding result for DeviceLoginAction. On connect it wraps the binder, stores it on
 * the owner, links the death handler and starts LoginTask on a new thread, so the remote login
 * call runs off the callback thread. On disconnect it reports status 1 and marks the owner logged
 * out.
 */
package d.u.upos.login;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import uapi.engine.DeviceServiceStub;

public class LoginServiceConnection implements ServiceConnection {
	
	public final DeviceLoginAction owner;
	
	public LoginServiceConnection(DeviceLoginAction owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onServiceConnected(ComponentName name,IBinder service) {
		try {
			Log.e("MainAction", "onServiceConnected service:" + service);
			owner.service = DeviceServiceStub.asInterface(service);
			// If linkToDeath throws, LoginTask is not started and no status reaches the listener.
			owner.service.asBinder().linkToDeath(owner.deathRecipient, 0);
			Log.e("MainAction", "onServiceConnected isNeedLogin:" + owner.needLogin);
			new Thread(new LoginTask(this)).start();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override  
    public void onServiceDisconnected(ComponentName name) {
        owner.listener.onStatus(1);
        owner.state = LoginState.LOGOUTED;
        owner.needLogin = true;
    }
	
}
