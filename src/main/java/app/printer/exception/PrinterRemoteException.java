package app.printer.exception;

import d.u.upos.ActionCallback;

/**
 * 打印机通讯异常。
 *
 */
public class PrinterRemoteException extends Exception implements ActionCallback {
}
