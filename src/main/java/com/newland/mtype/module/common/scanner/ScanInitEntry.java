package com.newland.mtype.module.common.scanner;

import android.content.Context;
import android.view.SurfaceView;

import java.util.concurrent.TimeUnit;

/**
 * Scanner start settings; context and surfaceView start out null and must be set by the caller
 * when needed.
 */
public class ScanInitEntry {
	public  Context context;			//context
	/**
	 * Read with timeOutUnit, whose default is SECONDS, so the default is 60 seconds.
	 */
	public  long  timeOut =60;			//Scan Timeout of the target
	public  boolean  isOnce = false;              //Scanning only once
	public  TimeUnit timeOutUnit = TimeUnit.SECONDS;			//scan time out unit
	public  SurfaceView surfaceView =null;         //displayed  Surfaceview 
	/**
	 * Default camera is 1; which camera this means depends on the device.
	 */
	public  int   cameraId = 1;            //Scan head to choose		
	
	public  int getCameraId() {
		return cameraId;
	}
	public  Context getContext() {
		return context;
	}
	public SurfaceView getSurfaceView() {
		return surfaceView;
	}
	public   long getTimeOut() {
		return timeOut;
	}
	/**
	 * get time out unit.
	 * @return timeout unit.
	 */
	public  TimeUnit getTimeOutUnit() {
		return timeOutUnit;
	}
	/**
	 * get is once value.
	 * @return  been need to run once value.
	 */
	public  boolean isOnce() {
		return isOnce;
	}
	/**
	 * set camera id.
	  * @param cameraId
	 */
	public  void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}
	/**
	 * set Context 
	 * @param context.
	 */
	public  void setContext(Context context) {
		this.context = context;
	}
	/**
	 * set isOnce value.
	 * @param been need to run once value.
	 */
	public  void setOnce(boolean isOnce) {
		this.isOnce = isOnce;
	}
	/**
	 * set surfaceView value.
	 * @param surface view value.
	 */
	public  void setSurfaceView(SurfaceView surfaceView) {
		this.surfaceView = surfaceView;
	}
	/**
	 * set timeout value.
	 * @param timeout value.
	 */
	public  void setTimeOut(long timeOut) {
		this.timeOut = timeOut;
	}
	/**
	 * set timeout unit value.
	 * @param timeout unit value
	 */
	public  void setTimeOutUnit(TimeUnit timeOutUnit) {
		this.timeOutUnit = timeOutUnit;
	}

}
