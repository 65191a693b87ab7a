/*
 * Prints one text string with the font size and boldness taken from a PrintSettings, and stores
 * the int returned by the remote call in target.
 */
package d.u.upos.print;

import android.os.RemoteException;
import android.util.Log;

import app.printer.exception.PrinterRemoteException;
import app.printer2.PrintSettings;
import d.u.upos.base.BaseAction;
import d.u.upos.login.DeviceLoginAction;
import uapi.device.printer.Printer2;
import uapi.device.printer.PrinterProxy;
import uapi.engine.DeviceServiceProxy;

/**
 * 打印字符串
 * 
 */
 public class SetPrnTextAction extends BaseAction{

    public String text;
    public PrintSettings style;
    
    public SetPrnTextAction(String text, PrintSettings style) {
        this.text = text;
        this.style = style;
    }

    /**
     * 操作入口
     * @param args 方法参数
     */
    public void appendPrnStr(String args) throws PrinterRemoteException{
        // DeviceLoginAction.instance and its service must have been set by a prior login.
        try{
            DeviceServiceProxy deviceService = (DeviceServiceProxy) DeviceLoginAction.instance.service;
            Printer2 printer = deviceService.getPrinter();
            // style and both of its fontSize and bold fields must be non-null; they are converted
            // to the int and boolean that printText takes.
            int top =  ((PrinterProxy) printer).printText(text, style.fontSize.toInt(), style.bold.toBool());
            target = top;
        }catch (RemoteException e){
            Log.e("SetPrnTextAction", "appendprnstr with remote exception", e);
            // A RemoteException from the printer is logged and rethrown as PrinterRemoteException.
            throw new PrinterRemoteException();
        }
    }
}
