package app.printer.exception;

import d.u.upos.ActionCallback;

/**
 * 打印机管理类尚未准备好
 *
 */
public class PrinterNotReadyException extends Exception implements ActionCallback {
}
