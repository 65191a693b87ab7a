/*
 * Holds one process-wide connection to the device service and the printer interface that service
 * provides. bindDeviceService starts binding once, and the connection callback later fills
 * remoteService and driver, so getDriver returns null until that callback has run.
 */
package com.nornefen.printsdk.Print.A90;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import device.service.aidl.IDeviceService;
import device.service.aidl.IPrinter;

public class DeviceService {
	public static DeviceService instance;
	public IDeviceService remoteService;
	public IPrinter driver;
	public Context context;
	public boolean bound=false;
	public DeviceService(Context context) {
		if(context!=null)
			this.context=context;
	}

	/**
	 * The first call creates the instance, so only its context is kept and later contexts are
	 * ignored.
	 */
	public static DeviceService getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceService(context);
		}
		return instance;
	}

	/**
	 * 连接设备驱动服务
	 *
	 */
	public void bindDeviceService() {
		// bound is set as soon as the bind request is made, so later calls never bind again,
		// whatever the outcome of the request.
		if(!bound){
			Log.e("printsdk", "bindDeviceService");
			Intent intent = new Intent();
			intent.setAction("com.icbc.smartpos.device_service");
			intent.setPackage("com.icbc.smartpos.deviceservice");
			// Needs the instance to have been created with a non-null context, since context is
			// dereferenced here.
			context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
			bound=true;
		}

	}

	public ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName componentName,
									   IBinder iBinder) {
			remoteService = IDeviceService.Stub.asInterface(iBinder);
			if (remoteService != null) {
				try {
					// Fetches the printer interface once per connection and keeps it in driver.
					driver = remoteService.getPrinter();
					if (driver != null)
                        Log.e("printsdk", "设备驱动服务绑定成功1");
				} catch (RemoteException e) {
                    Log.e("printsdk", "获取设备驱动接口异常");
					e.printStackTrace();
				}
			} else {
                Log.e("printsdk", "设备驱动服务为 null");
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			// Only reports the loss; driver, remoteService and bound keep their values, so
			// getDriver still returns the old interface.
			Toast.makeText(context, "设备驱动服务中断", Toast.LENGTH_SHORT).show();
            Log.e("printsdk", "设备驱动服务中断");
		}
	};


	/**
	 * 获取驱动对象
	 */
	public IPrinter getDriver() {
		return driver;
	}


}
