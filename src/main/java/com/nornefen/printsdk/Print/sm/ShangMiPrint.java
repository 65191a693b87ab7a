/*
 * Prints through a bound Android service. init starts and binds the service by package and action,
 * and the ServiceConnection stores the printer interface in service once binding completes. Text,
 * image, QR and feed calls go straight to that interface, so they need the bind to have finished;
 * service is null before then and after a disconnect. print(true) only reports success, since
 * output has already been sent call by call.
 */
package com.nornefen.printsdk.Print.sm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.listener.ProgressCallback;
import app.text.AppUtils;
import app.timeutil.DateUtil;
import woyou.service.PrinterService;

public class ShangMiPrint extends BasePrintManager<ProgressCallback> {

    public PrinterService service;

    public ShangMiPrint(Context context){
        super(context);
        init(context);
    }
    @Override
    public void feedLine(int line) {
        service.lineWrap(line, null);
    }

    @Override
    public void init(Context context) {
        Intent intent = new Intent();
        intent.setPackage("woyou.aidlservice.jiuiv5");
        intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        // Starting the service before binding keeps it running apart from this binding.
        context.startService(intent);
        context.bindService(intent,connection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void printImage(Bitmap bitmap, int mode, int loc, int size) throws RemoteException {
        // Images always use alignment 1; mode, loc and size are ignored.
        service.setAlignment(1, null);
        service.printBitmap(bitmap, null);
    }

    @Override
    public void printText(String text, int size, int loc, int bold) throws RemoteException {
        // loc goes to the service unchanged as the alignment value.
        service.setAlignment(loc,null);
        final int fontsize;
        // Unknown size gives 26, between levels 1 and 2.
        if (size == 3){
            fontsize = 36;
        }else if (size == 2){
            fontsize = 28;
        }else if (size == 1){
            fontsize = 22;
        }else {
            fontsize = 26;
        }
        // The added newline makes each printText call end its own line.
        text = AppUtils.concatStrings(text,"\n");
        service.printTextWithFont(text,null,fontsize,null);
    }

    @Override
    public void print(boolean end) {
        if (end){
            onPrintSuccess();
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void printQrCode(String qrCode) throws RemoteException {
        // QR codes also always use alignment 1.
        service.setAlignment(1,null);
        service.printQRCode(qrCode,5,2,null);
    }

    @Override
    public void connect() {

    }
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // service stays null until a later bind delivers a new binder.
            service = null;

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = PrinterService.Stub.asInterface(binder);
            DateUtil.warmUp();
        }
    };
}
