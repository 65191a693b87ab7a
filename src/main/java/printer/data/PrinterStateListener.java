/*
 * Receives printer state callbacks from the service and forwards them to a JT_Print. A finished
 * print calls printPending on it; an error or an out-of-paper event calls onPrintFailed with a
 * message, the error path including the numeric code.
 */
package printer.data;

import com.dralero.smartpos.aidl.printer.AidlPrinterStateChangeListener;
import com.nornefen.printsdk.Print.JT.JT_Print;

import app.timeutil.DateUtil;

public  class PrinterStateListener extends AidlPrinterStateChangeListener.Stub {


    public final JT_Print printer;

    public PrinterStateListener(JT_Print printer) {
        this.printer = printer;
    }

    @Override
    public void onPrintFinish() {
        DateUtil.warmUp();
        printer.printPending();
    }

    @Override
    public void onPrintError(int errorCode) {
        String info = "CPaySDK 打印错误，错误码: " + errorCode;
        DateUtil.warmUp();
        printer.onPrintFailed("打印报错 ErrCode: "+ errorCode);
    }

    @Override
    public void onPrintOutOfPaper() {
        printer.onPrintFailed("打印失败！ 打印机缺纸");
    }


}
