/*
 * Prints by calling a receipt printer service directly for each request, with nothing queued. The
 * constructor starts binding the service, and the connection callback sets service, so any print
 * or feed call made before that callback runs throws a NullPointerException; init does nothing.
 * commit(true) just reports success, since the output has already been sent.
 */
package com.nornefen.printsdk.Print.HI10;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.desk.listener.PosUtils;
import app.listener.ProgressCallback;
import app.text.AppUtils;
import receipt.service.aidl.RemotePrinterInterface;

public class Hi10_Print extends BasePrintManager<ProgressCallback> {
    public RemotePrinterInterface service;

    public Hi10_Print(Context context) {
        super(context);
        bindService(context);
    }

    @Override
    public void init() {

    }

    @Override
    public void feedPaper(int val) {
        service.feedPaper(val);
    }
    public ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder boundService) {
            service = RemotePrinterInterface.RemotePrinterStub.asInterface((IBinder) boundService);

        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };
    @Override
    public void bindService(Context context) {
        Intent intent = new Intent();
        // Names the service class explicitly, so only that package can answer the bind.
        intent.setClassName("recieptservice.com.recieptservice","recieptservice.com.recieptservice.service.PrinterService");
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);


    }

    @Override
    public void printBitmap(Bitmap bitmap, int fontType, int textAlign, int newLineMode) throws RemoteException {
        // Bitmaps are always printed with alignment 1; the font, alignment and new-line arguments
        // play no part.
        service.setAlignment(1);
        service.printBitmap(bitmap);
    }

    @Override
    public void printText(String content, int fontType, int textAlign, int newLineMode) throws RemoteException {

        service.setAlignment(textAlign);
        // font types 1, 2 and 3 map to sizes 24, 28 and 33
        int fontSize = 24;
        switch (fontType) {
            case 1: {
                fontSize = 24;
                break;
            }
            case 2: {
                fontSize = 28;
                break;
            }
            case 3: {
                fontSize = 33;
                break;
            }
        }
        service.setFontSize(fontSize);
        // Example: fontType 2 with newLineMode 1 sets size 28 and turns the new-line setting off;
        // any other mode turns it on.
        service.setNewLine(newLineMode != 1);
        // Appends a newline to content before printing it.
        service.printText(AppUtils.concatStrings(content,"\n"));
    }

    @Override
    public void commit(boolean execute) {
        if (execute) {
            onPrintSuccess();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void printQrCode(String content) throws RemoteException {
        // Renders the content as a 360 by 360 QR bitmap and prints it the same way printBitmap
        // does.
        Bitmap bitmap=PosUtils.decodeQrBitmap(content,360,360);
        service.setAlignment(1);
        service.printBitmap(bitmap);
    }


}
