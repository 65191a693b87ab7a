/*
 * Starts printing by registering a new PrintListenerStub with the remote printer, so print status
 * codes reach the listener given at construction.
 */
package d.u.upos.print;

import android.os.RemoteException;
import android.util.Log;

import app.printer.exception.PrinterRemoteException;
import app.printer2.PrintStatusListener;
import d.u.upos.base.BaseAction;
import d.u.upos.login.DeviceLoginAction;
import uapi.device.printer.Printer2;
import uapi.device.printer.PrinterProxy;
import uapi.engine.DeviceServiceProxy;

/**
 * 开始打印
 */
public class StartPrintAction extends BaseAction{
	
	public PrintStatusListener listener;

	public StartPrintAction(PrintStatusListener printStatusListener)
	{
		this.listener = printStatusListener;
	};

    /**
     * 操作入口
     * @param metod 方法名
     */
    public void startPrint(String metod) throws PrinterRemoteException{

        try{
            // DeviceLoginAction.instance and its service must have been set by a prior login.
            DeviceServiceProxy deviceService = (DeviceServiceProxy) DeviceLoginAction.instance.service;
            Printer2 printer = deviceService.getPrinter();

            // A new stub is created on each call, and every one wraps the same listener.
            PrintListenerStub printListenerStub = new PrintListenerStub(StartPrintAction.this, listener);
            ((PrinterProxy) printer).registerCallback(printListenerStub);
        }catch (RemoteException e){
            Log.e("StartPrintAction", "startprint with remote exception", e);
            // A RemoteException from the printer is logged and rethrown as PrinterRemoteException.
            throw new PrinterRemoteException();
        }
    }
}
