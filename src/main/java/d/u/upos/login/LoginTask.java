/*
 * Performs the remote login call for a newly connected service and reports the result code to the
 * owner's listener.
 */
package d.u.upos.login;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import uapi.engine.DeviceServiceProxy;

public class LoginTask implements Runnable {
	
	public final LoginServiceConnection owner;

	public LoginTask(LoginServiceConnection owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		// 1 表示登入失败，未登入或出现异常时保持该值
		int logined = 1;
		try {
			// A missing params bundle is replaced by an empty one, so runCommand always receives a
			// Bundle.
			if (owner.owner.params == null) {
		        owner.owner.params = new Bundle();
		    }

		    if (owner.owner.needLogin) {
				DeviceServiceProxy deviceService = (DeviceServiceProxy) owner.owner.service;
		        logined = deviceService.runCommand(owner.owner.params, owner.owner.password);
		    }
		} catch (RemoteException e) {
			Log.e("MainAction", "login with remote exception", e);
		}
	    // Any code other than 1 counts as logged in: a result of 0 gives LOGINED, while a remote
	    // failure leaves 1 and gives LOGOUTED.
	    owner.owner.state = logined != 1 ? LoginState.LOGINED : LoginState.LOGOUTED;
		
		Log.e("MainAction", "onServiceConnected mListener:" + owner.owner.listener + " logined:" + logined);
	    if (owner.owner.listener != null) {
	        // When needLogin is false, no command is sent, so logined stays 1 and state becomes
	        // LOGOUTED, while the listener receives 0.
	        if (owner.owner.needLogin)
	            owner.owner.listener.onStatus(logined);
	        else
	            owner.owner.listener.onStatus(0);
	    }
	}

}
