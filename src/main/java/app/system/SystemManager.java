/*
 * Lazily created singleton that starts and ends the login session stored in
 * DeviceLoginAction.instance, the session PrinterManager checks before every print call. login
 * validates its arguments, replaces any current login action with a new one whose callbacks are
 * posted to the main thread, and dispatches login. logout dispatches logout only while that
 * session is LOGINED.
 */
package app.system;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import d.u.upos.ActionCallback;
import d.u.upos.login.DeviceLoginAction;
import d.u.upos.login.LoginState;
import app.printer.exception.PrinterNotReadyException;

/**
 * 功能描述: 系统管理.<br>
 *
 */
public class SystemManager implements ActionCallback {

	public static SystemManager instance = null;

	/**
	 * 获取SystemManager实例<br>
	 * @return {@link SystemManager} 实例
	 */
	public static synchronized SystemManager getInstance() {
		// Because getInstance is synchronized, concurrent first calls through it create only one
		// instance.
		if (instance == null) {
            instance = new SystemManager();
		}
		return instance;
	}

	/**
	 * 登录
	 * @param context 应用上下文
	 * @param config Bundle配置
	 * @param password 8位数字
	 * @param callback 登录状态回调
	 */
	public void login(Context context, Bundle config,String password, SystemStatusListener callback) throws PrinterNotReadyException {
		// A null password fails here with NullPointerException instead of
		// PrinterNotReadyException.
		if (callback == null || context == null || password.length() != 8) {
			Log.e("BaseSystemManager", "listener & context can not be null:"
					+ callback + ", " + context + ", "+password);
			throw new PrinterNotReadyException();
		}
		// Every character must be a digit: 12345678 passes, while 1234567a throws at the last
		// character.
		for (int i = 0; i < password.length(); i++) {
			char ch = password.charAt(i);
			if (ch < '0' || ch > '9') {
				Log.e("BaseSystemManager", "listener & context can not be null:"
						+ callback + ", " + context + ", "+password);
				throw new PrinterNotReadyException();
			}
		}
		MainThreadSystemListener mcallback = new MainThreadSystemListener(callback);
		// The previous action is discarded without a logout being dispatched to it.
		DeviceLoginAction.instance = null;
		DeviceLoginAction.instance = new DeviceLoginAction(context, config,password,mcallback);
		// From here, status updates reach the caller's listener through the main-thread wrapper.
		DeviceLoginAction.instance.dispatch("login");
	}

	/**
	 * 登出
	 */
	public void logout() throws PrinterNotReadyException {
		if (DeviceLoginAction.instance == null
				|| DeviceLoginAction.instance.state != LoginState.LOGINED) {
			Log.e("BaseSystemManager", "main action is " + DeviceLoginAction.instance
					+ " in device logout");
			if (DeviceLoginAction.instance != null) {
				Log.e("BaseSystemManager", "main action status is "
						+ DeviceLoginAction.instance.state);
			}
			throw new PrinterNotReadyException();
		}
		// Logout goes through the same action object that login created.
		DeviceLoginAction.instance.dispatch("logout");
	}
}
