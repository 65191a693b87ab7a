/*
 * Tracks whether the app is in the foreground by counting started activities in the shared
 * appContext. When the count drops to zero, it saves the current time as DataTime. On the next
 * start from the background, it passes that time to appContext.isExpired with 7200. If the check
 * says expired, it resets the login type and opens the login activity in a new task.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;

import app.desk.listener.PosUtils;

//定义一个跳转处理回调
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	/**
	 * Holds count and flag, so the foreground state lives in the app context rather than in this
	 * callback.
	 */
	public final CommonAppContext appContext;

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		                  
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// When activity A opens B, B starts before A stops, so count goes 1, 2, 1 and never
		// reaches zero; flag stays true and no expiry check runs.
		appContext.count++;
		if (!appContext.flag) {
			appContext.flag = true;
			String dataTime = SpUtil.getInstance().getStringValue("DataTime");
			try {
				// The check is skipped when no time has been stored yet.
				if (!TypeUtils.isEmptyString(dataTime) && appContext.isExpired(dataTime, 7200)) {
					//超时后跳转到登录页面
					CommonAppConfig.getInstance().resetLoginType();
					Class<?> loginActivityClz = null;
					try {
						loginActivityClz = Class.forName("com.dorritor.main.activity.LoginActivity");
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					Intent intent = new Intent(appContext, loginActivityClz);
					// 必须加上这个标记 从后台进入前台要显示的 Activity
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					appContext.startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			LOG.info("AppContext------->处于前台");
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		               
	}

	@Override
	public void onActivityPaused(Activity activity) {
		                 
	}

	@Override
	public void onActivityStopped(Activity activity) {
		appContext.count--;
		// Only the stop of the last visible activity marks the app as in the background.
		if (appContext.count == 0) {
			appContext.flag = false;
			// Saved in this text format, which is what isExpired receives on the next start from
			// the background.
			SpUtil.getInstance().setStringValue("DataTime", PosUtils.currentTimeFormatted("yyyy-MM-dd HH:mm:ss"));
			LOG.info("AppContext------->处于后台");
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		  
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		                      
	}

	public AppLifecycleCallbacks(CommonAppContext appContext){
		this.appContext=appContext;
	}
}
