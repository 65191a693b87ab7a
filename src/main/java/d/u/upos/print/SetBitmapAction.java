/*
 * Sends a bitmap to the remote printer through the logged-in device service and keeps the returned
 * value in target.
 */
package d.u.upos.print;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import app.printer.exception.PrinterRemoteException;
import d.u.upos.base.BaseAction;
import d.u.upos.login.DeviceLoginAction;
import uapi.device.printer.Printer2;
import uapi.device.printer.PrinterProxy;
import uapi.engine.DeviceServiceProxy;

import java.lang.ref.WeakReference;

/**
 * 打印图片
 */
public class SetBitmapAction extends BaseAction{

	public SetBitmapAction(Bitmap bitmap) {
		// get() is called while the argument still holds the bitmap, so the field ends up as an
		// ordinary strong reference to it.
		this.bitmap = new WeakReference<Bitmap>(bitmap).get();;
	}
	
    /**
     * 图片
     */
    public Bitmap bitmap;

    /**
     * 操作入口
     * @param arguments 方法参数
     */
    public void appendImage(String arguments) throws PrinterRemoteException{
        // DeviceLoginAction.instance and its service must have been set by a prior login.
        try{
            DeviceServiceProxy deviceService = (DeviceServiceProxy) DeviceLoginAction.instance.service;
            Printer2 printer = deviceService.getPrinter();
            target = ((PrinterProxy) printer).printBitmap(bitmap);
        }catch (RemoteException e){
            Log.e("SetBitmapAction", "appendImage with remote exception", e);
            // A RemoteException from the printer is logged and rethrown as PrinterRemoteException.
            throw new PrinterRemoteException();
        }

    }
}
