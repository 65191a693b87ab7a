/*
 * Prints through a remote IPrinter taken from the shared DeviceService. The constructor starts
 * binding the service, and init copies whatever driver the connection has delivered by then, so
 * driver stays null if init runs before the service has connected. feedPaper, printText and commit
 * all use that field. Text and QR codes go to the service at once rather than being queued, and
 * commit(true) only registers a PrintListener for the result.
 */
package com.nornefen.printsdk.Print.A90;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.desk.listener.PosUtils;
import app.listener.ProgressCallback;
import device.service.aidl.IPrinter;
import device.service.aidl.IPrinterListener;

import java.io.ByteArrayOutputStream;

public class A90_Print extends BasePrintManager<ProgressCallback> {
    public IPrinter driver;
    public Context context;
    public A90_Print(Context context) {
        super(context);
        this.context=context;
        

		DeviceService.getInstance(context).bindDeviceService();
    }

    @Override
    public void bindService(Context context) {

    }

    @Override
    public void feedPaper(int val) {
        driver.feedPaper(val);
    }

    @Override
    public void printBitmap(Bitmap bitmap, int fontType, int textAlign, int newLineMode) {

    }

    @Override
    public void printText(String content, int fontType, int textAlign, int newLineMode) throws RemoteException {
        // font types 1 and 2 map to 1, type 3 maps to 2, others pass through
        int font = fontType;
        switch (fontType) {
            case 1: {
                font = 1;
                break;
            }
            case 2: {
                font = 1;
                break;
            }
            case 3: {
                font = 2;
                break;
            }
        }
        Bundle param = new Bundle();
        param.putInt("font", font);
        param.putInt("align", textAlign);
        // newline is always true, whatever newLineMode is.
        param.putBoolean("newline", true);
        driver.printText(param, content);
    }

    @Override
    public void printQrCode(String content) throws RemoteException {
        // Renders a 360 by 360 QR bitmap and sends it as PNG bytes at full quality, with the same
        // size repeated in the bundle.
        Bitmap bitmap=PosUtils.decodeQrBitmap(content,360,360);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] datas = baos.toByteArray();

        // Fetches the driver from the singleton rather than from the driver field. Passing null
        // works only because the constructor has already created the instance with a context.
        IPrinter service = DeviceService.getInstance(null).getDriver();
        Bundle pram = new Bundle();
        pram.putInt("offset", 26);
        pram.putInt("width", 360);
        pram.putInt("height", 360);
        service.printData(pram, datas);
    }

    @Override
    public void commit(boolean b) {
        if (b) {
            // Only commit(true) does anything: it installs a new PrintListener, through which the
            // service reports the job's end to this printer.
            driver.setListener(new PrintListener());
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void init() {
        driver=DeviceService.getInstance(context).getDriver();
    }

    /**
     * The listener the printer service reports a job's end to; IPrinterListener.Stub hands the
     * result to outer.
     */
    public class PrintListener extends IPrinterListener.Stub {
        public final A90_Print outer = A90_Print.this;
    }


}
