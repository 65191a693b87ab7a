package com.nornefen.printsdk.Print;

import android.content.Context;
import android.os.Build;

import app.listener.ProgressCallback;

/**
 * The printer of a terminal model that getPrintManager does not know: there is no printer to
 * drive, so nothing is sent and every finished job is reported as failed.
 */
public class Print_Other extends BasePrintManager<ProgressCallback> {

    public Print_Other(Context context) {
        super(context);
    }

    /**
     * There is no printer, so the text is dropped.
     */
    @Override
    public void printText(String text, int size, int align, int bold) {
    }

    @Override
    public void printQrCode(String qrCode) {
    }

    @Override
    public void print(boolean end) {
        // Only the final call reports, so each job gets exactly one failure report whatever it
        // tried to print.
        if (end) {
            onPrintFailed("本机没有打印机: " + Build.MODEL);
        }
    }
}
