/*
 * Accepts the whole print interface without driving a device. printText and printQrCode only call
 * DateUtil.warmUp, and the other operations are empty. Every print call reports success, whether
 * or not end is set.
 */
package com.nornefen.printsdk.Print.log;

import android.content.Context;
import android.graphics.Bitmap;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.listener.ProgressCallback;
import app.timeutil.DateUtil;

public class Log_Print extends BasePrintManager<ProgressCallback> {


    public Log_Print(Context context){
        super(context);
    }
    @Override
    public void feedLine(int line) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void printImage(Bitmap bitmap, int mode, int loc, int size) {

    }

    @Override
    public void printText(String text, int size, int loc, int bold) {
        DateUtil.warmUp();
    }

    @Override
    public void print(boolean end) {
        // Unlike the other printers here, success is reported even for print(false).
        onPrintSuccess();
    }

    @Override
    public void close() {

    }

    @Override
    public void printQrCode(String qrCode) {
        String result = "二維碼=" + qrCode;
        DateUtil.warmUp();
    }

    @Override
    public void connect() {

    }
}
