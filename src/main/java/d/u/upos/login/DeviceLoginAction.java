/*
 * Binds to and unbinds from the remote device service and tracks the resulting login state.
 * dispatch("login") starts an asynchronous bind; LoginServiceConnection then stores the service,
 * links BinderDeathHandler and runs LoginTask on a new thread, which sends the password and params
 * and reports the outcome to the listener. logout stops the service when needed and then unbinds.
 * The print actions reach the service through the static instance field.
 */
package d.u.upos.login;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.system.SystemStatusListener;
import d.u.upos.base.BaseAction;
import uapi.engine.DeviceService;
import uapi.engine.DeviceServiceEngine;
import uapi.engine.DeviceServiceProxy;

/**
 * 系统登入登入类
 */
public class DeviceLoginAction extends BaseAction {
	
	/**
	 *  系统登入登入状态标识
	 */
	public LoginState state;
	
	/**
	 * 登入所需要的额外的参数
	 */
	public Bundle params;
	
	/**
	 * 登入密码
	 */
	public String password;
	
	/**
	 *  登入上下文
	 */
	public Context context;
	
	/**
	 * 监听器
	 */
	public SystemStatusListener listener;
	
	/**
	 * 设备服务对象实例
	 */
	public DeviceServiceEngine service;
	
	/**
	 * 服务包装类
	 */
	public DeviceService serviceWrapper;
		
	/**
	 * 需要登入，默认为true
	 */
	public boolean needLogin = true;
	
	/**
	 * 实例
	 */
	public static DeviceLoginAction instance;
	
	/**
	 *  创建实例
	 * @param context
	 * @param params 额外的参数
	 * @param password 登入密码
	 */
	public DeviceLoginAction(Context context, Bundle params, String password, SystemStatusListener listener) {
		this.params = params;
		this.password = password;
		this.listener = listener;
		this.context = context;
	}
	
	/**
	 * 分发操作
	 * @param type 操作类型
	 */
	public void dispatch(String type) {
		// type must not be null; any value other than the three handled strings is ignored.
		if (type.equals("login")) {
			state = LoginState.LOGINING;
			Intent intent = new Intent("com.dorsaza.upos.uservice");
		    intent.putExtra("device", 1);
		    intent.setPackage("com.dorsaza.upos.uapi");
		    // bindService only reports whether binding was started; the service object arrives
		    // later, in LoginServiceConnection.onServiceConnected.
		    bound = context.getApplicationContext().bindService(intent, connection,  Context.BIND_AUTO_CREATE);
		    Log.e("MainAction", "login isBindService:" + bound);
		    if (!bound) {
		    	state = LoginState.LOGOUTED;
		    	// Status 1 is the same failure code that LoginTask reports.
		    	listener.onStatus(1);
		    } else {
		    	state = LoginState.LOGINED;
		    }
		} else if (type.equals("logout") || type.equals("setBinderDiedListener")) {
			logout();
		}
	}
	
	public final void logout() {
		state = LoginState.LOGOUTING;
		Log.e("MainAction", "logout isNeedLogin:" + needLogin);
		try {
			if (needLogin && service != null) {
				DeviceServiceProxy deviceService = (DeviceServiceProxy)service;
				deviceService.stop();
			}
			
			state = LoginState.LOGOUTED;
			// Unbinding happens only after a successful bind; afterwards the connection and static
			// instance are cleared, so later print actions find no instance.
			if (bound) {
				context.getApplicationContext().unbindService(connection);
				bound = false;
				connection = null;
				instance = null;
			}
		} catch (RemoteException e) {
			// A remote failure while stopping leaves state at LOGOUTING and skips unbinding, but
			// needLogin is still reset below.
			Log.e("MainAction", "logout with remote exception", e);
		}
		
		needLogin = true;
	}
	
	
	/**
	 * 登入服务对象
	 */
	public IBinder.DeathRecipient deathRecipient = new BinderDeathHandler(this);
	/**
	 * Both helpers keep a reference back to this object and read or write its fields directly.
	 */
	public ServiceConnection connection = new LoginServiceConnection(this);
	public boolean bound = false;
	
	
}
