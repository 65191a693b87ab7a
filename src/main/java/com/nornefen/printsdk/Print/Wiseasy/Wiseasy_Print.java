/*
 * Prints each call straight to a device object instead of building a script. The constructor runs
 * init, which sets up the PosManager singleton with a PrinterHelper bound to this instance while
 * device is still null. The printing methods work only on device and return early, or report
 * failure, while it is null. feedLine and printText share one PrintParams and overwrite its align,
 * fontSize and text on every call. print(true) then starts the device's print with an empty
 * bundle.
 */
package com.nornefen.printsdk.Print.Wiseasy;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.listener.ProgressCallback;
import app.printer.PrinterHelper;
import jaltedex.client.PosException;
import jaltedex.client.PosManager;
import jaltedex.client.impl.PrinterImpl;
import jaltedex.client.print.PrintListener;
import jaltedex.client.print.PrintParams;
import jaltedex.client.print.Printer2;

public class Wiseasy_Print extends BasePrintManager<ProgressCallback> {

    public PosManager sdk = null;
    public Printer2 device;
    /**
     * Shared by feedLine and printText; each sets all three fields it uses, so no value carries
     * over from the previous call.
     */
    public PrintParams printParams = new PrintParams();

    public Wiseasy_Print(Context context){
        super(context);
        // Exceptions from init are printed and swallowed, so construction succeeds even when setup
        // fails.
        try {
            init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void feedLine(int line) {
        if (device == null) return;
        // Each pass prints one empty line at size 16 with align 2, the code printText uses for loc
        // 1; feedLine(3) sends three such prints, and zero or a negative count sends none.
        while (line > 0) {
            printParams.align = 2;
            printParams.fontSize = 16;
            printParams.text = "";
            ((PrinterImpl) device).print(printParams);
            line--;
        }
    }

    @Override
    public void init(Context context) {
        // Setup is skipped once a device is present, so calling init again does not reinitialise
        // the SDK.
        if(device==null){
            sdk = PosManager.getInstance();
           sdk.init(appContext,new PrinterHelper(this));
        }
    }

    @Override
    public void printImage(Bitmap bitmap, int mode, int loc, int size) {

    }

    @Override
    public void printText(String text, int size, int loc, int bold) {
        if (device == null) return;
        int align;
        // loc 0, 1 and 2 become align codes 1, 2 and 4; any other loc falls back to 2, as for loc
        // 1.
        if (loc == 0){
            align = 1;
        }else if (loc == 1){
            align = 2;
        }else if (loc == 2){
            align = 4;
        }else {
            align = 2;
        }
        // Unknown size keeps 26, the same as level 2.
        int fontSize = 26;
        if (size == 1){
            fontSize = 20;
        }else if (size == 2){
            fontSize = 26;
        }else if (size == 3){
            fontSize = 34;
        }
        printParams.align = align;
        printParams.fontSize = fontSize;
        printParams.text = text;
        ((PrinterImpl) device).print(printParams);
    }
    @Override
    public void print(boolean end) {
        if (device == null) {
            // Without a device the job's end is reported failed rather than left unanswered.
            if (end) onPrintFailed("打印失败");
            return;
        }
        if (end){
            Bundle bundle = new Bundle();
            ((PrinterImpl) device).printWithCallback(bundle, new PrintListener() {
                public void onPrintResult(int result) {
                }
            });
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void printQrCode(String qrCode) throws PosException {
        if (device == null) return;
        ((PrinterImpl) device).printAt(300, 300, qrCode);
    }

    @Override
    public void connect() throws PosException {
        // Without a device connect does nothing; with one it reads the status, feeds paper, sends
        // a bundle naming a system font file, then feeds again.
        if (device != null) {
            ((PrinterImpl) device).getStatus();
            ((PrinterImpl) device).feedPaper(1);

            Bundle bundle = new Bundle();
            bundle.putString("path", "/system/fonts/DroidSansMono.ttf");
            ((PrinterImpl) device).printBundle(bundle);
            ((PrinterImpl) device).feedPaper(2);
        }

    }
}
