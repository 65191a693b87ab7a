/*
 * Adapts a PrinterManager device printer to the BasePrintManager interface. init creates the
 * printer and sets its gray level, and it must run before any other method here, because they all
 * use the printer field it assigns. The text, QR, bitmap and newLine methods only queue content on
 * the printer. print starts the job only when cut is true. Its status callback reports success or
 * failure and then calls login, which goes through the SystemManager singleton just as logout
 * does.
 */
package com.nornefen.printsdk.Print.xj;

import android.content.Context;
import android.graphics.Bitmap;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.desk.listener.PosUtils;
import app.printer.exception.PrinterNotReadyException;
import app.printer.exception.PrinterRemoteException;
import app.printer2.FontSize;
import app.printer2.GrayLevel;
import app.printer2.PrintSettings;
import app.printer2.PrintStatusListener;
import app.printer2.PrinterManager;
import app.system.SystemManager;
import app.system.SystemStatusListener;
import app.listener.ProgressCallback;
import app.timeutil.DateUtil;

public class XJ_A8_Print extends BasePrintManager<ProgressCallback> {
    public Context context;
    public PrinterManager printer;

    public XJ_A8_Print(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void init() throws PrinterRemoteException, PrinterNotReadyException {
        printer = new PrinterManager();
        printer.initPrinter();
        printer.setGray(GrayLevel.LEVEL_10);
    }

    @Override
    public void printText(String text, int style, int fontSize, int align) {
        PrintSettings settings = null;
        // Only the size picks a setting: above 12 (for example 16) selects FontSize.BIG, and 12 or
        // less passes null settings. style and align are not read.
        if (fontSize > 12) {
            settings = new PrintSettings();
            settings.fontSize = FontSize.BIG;
        }
        printer.setPrnText(text, settings);
    }


    @Override
    public void printQrCode(String url) throws PrinterRemoteException, PrinterNotReadyException {
        // The URL is encoded into a 300x300 QR bitmap, which is then queued like any other bitmap.
        Bitmap bitmap = PosUtils.decodeQrBitmap(url, 300, 300);
        printer.setBitmap(bitmap);
    }


    @Override
    public void newLine(int row) {
        // row is not read, so each call adds exactly one line feed.
        printer.setPrnText("\n", null);
    }

    @Override
    public void printBitmap(Bitmap bitmap, int height, int width, int size) throws PrinterRemoteException, PrinterNotReadyException {
        printer.setBitmap(bitmap);
    }


    @Override
    public void print(boolean cut) {
        // When cut is false nothing is sent to the printer and neither result callback fires.
        if (cut) {
            printer.startPrint(new PrintStatusListener() {
                @Override
                public void onStatus(int status) {
                    String statusText = "---" + status;
                    DateUtil.warmUp();
                    if (status == 0) {
                        onPrintSuccess();
                    } else {
                        onPrintFailed("打印失败");
                    }
                    // Runs after every status, whether success or failure.
                    login(context);
                }
            });
        }
    }

    @Override
    public void login(Context context) {
        // Any exception raised while starting the login is caught and dropped, so callers never
        // see it.
        try {
            SystemManager.getInstance().login(this.context, null, "99999998", new SystemStatusListener() {
                @Override
                public void onStatus(int i) {
                    // Only statuses 0, 2 and 100 lead to warmUp; all other statuses are ignored.
                    if (i == 0 || 2 == i || 100 == i) {
                        DateUtil.warmUp();
                    }
                }
            });
        } catch (Exception ex) {
        }

    }

    @Override
    public void logout() throws PrinterNotReadyException {
        DateUtil.warmUp();
        SystemManager.getInstance().logout();
    }
}
