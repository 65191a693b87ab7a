/*
 * Queries the printer status through the service held by DeviceLoginAction.instance and stores the
 * result in target.
 */
package d.u.upos.print;

import android.os.RemoteException;
import android.util.Log;

import app.printer.exception.PrinterRemoteException;
import d.u.upos.base.BaseAction;
import d.u.upos.login.DeviceLoginAction;
import uapi.device.printer.Printer2;
import uapi.device.printer.PrinterProxy;
import uapi.engine.DeviceServiceProxy;

/**
 * 初始化打印模块
 */
public class InitPrinterAction extends BaseAction{


	public InitPrinterAction() {
	};

    /**
     * 操作入口
     * @param methodNameString 方法名
     */
    public void initPrinter(String methodNameString) throws PrinterRemoteException{
        try{
            // Requires a completed login: if instance or its service is null, this line throws
            // NullPointerException rather than PrinterRemoteException.
            DeviceServiceProxy deviceService = (DeviceServiceProxy) DeviceLoginAction.instance.service;
            Printer2 printer = deviceService.getPrinter();
            target = ((PrinterProxy) printer).getStatus();
        }catch (RemoteException e){
            Log.e("InitPrinterAction", "initprinter with remote exception", e);
            // Remote failures reach callers as PrinterRemoteException, with the original exception
            // logged here.
            throw new PrinterRemoteException();
        }
    }
}
