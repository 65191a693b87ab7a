/*
 * Prints through a device service reached by Android service binding. PrinterServiceConnection,
 * built with this manager, handles the connection callbacks, and fetchPrinter turns
 * deviceService's binder into printerService. Text, QR codes and feeds are forwarded to
 * printerService at once as Bundle calls. startPrint with a cut starts the job and reports the
 * result through the listener's callbacks.
 */
package com.nornefen.printsdk.Print.K9;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.listener.ProgressCallback;
import printer.connection.PrinterServiceConnection;
import device.ccb.aidl.IDeviceService;
import device.ccb.aidl.printer.K9PrinterService;
import device.ccb.aidl.printer.PrintListener;

public class K9_Print extends BasePrintManager<ProgressCallback> {

    public K9PrinterService printerService;
    public IDeviceService deviceService = null;


    public K9_Print(Context context){
        super(context);
        // Binding starts as soon as the manager is built, and any exception is only logged so
        // construction still succeeds.
        try{
            connect(context);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void connect(Context context) {
        bindPrinterService();
    }

    public ServiceConnection serviceConnection;
    public final void bindPrinterService() {
        // Binding is skipped only while both references are set. Each bind replaces
        // serviceConnection with a new connection object.
        if(printerService == null || deviceService == null){
            Intent intent = new Intent();
            intent.setAction("com.ccb.device_service");
            intent.setPackage("com.ccb.deviceservice");
            serviceConnection = new PrinterServiceConnection(this);
            context.bindService(intent,serviceConnection, Context.BIND_AUTO_CREATE);
        }


    }

    @Override
    public void disconnect() {
        // Nothing happens without a connection. printerService is not cleared, so later calls
        // still use the earlier service reference.
        if(serviceConnection != null){
            context.unbindService(serviceConnection);
            serviceConnection = null;
            deviceService = null;
        }
    }

    @Override
    public void printQrCode(String qrCode) {
        if (printerService == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The QR code is placed at offset 120 with an expected height of 300.
        bundle.putInt("offset", 120);
        bundle.putInt("expectedHeight", 300);
        try {
            printerService.addQrCode(bundle,qrCode);
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }

    @Override
    public void initPrint() {
        // initPrint only binds again when a service reference is missing; it clears nothing.
        bindPrinterService();
    }

    public final void watchBinderDeath(IBinder binder) {
        try {
            binder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    // Clearing deviceService is enough for bindPrinterService to bind again after
                    // the 3 second pause, because either null reference triggers binding.
                    deviceService = null;
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    bindPrinterService();
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printText(String content, int font, int align, int readable) {
        if (printerService == null) {
            return;
        }
        // Fonts above 2 are clamped to 2, for example 3 becomes 2; 0, 1, 2 and negative values
        // pass unchanged.
        int size = font > 2 ? 2 : font;
        // 添加一行数据
        Bundle bundle = new Bundle();
        // The align code is passed through unchanged.
        bundle.putInt("align", align);// 对齐方式
        bundle.putInt("font", size);// 字体
        try {
            printerService.addText(bundle, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bitmaps are ignored by this printer manager.
     */
    @Override
    public void printBitmap(Bitmap bit, int startX, int height, int align) {

    }



    @Override
    public void feedPaper(int bottom) {
        if (printerService == null) {
            return;
        }
        try {
            // The line count is passed unchanged; without a printer service the feed is skipped.
            printerService.feedLine(bottom);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startPrint(boolean acutCut) {
        // Without a cut nothing is sent or reported; added content waits for a later call with a
        // cut.
        if (acutCut) {
            // Without the printer service no listener would answer, so the job is reported failed.
            if (printerService == null) {
                onPrintFailed("打印失败");
                return;
            }
            printerService.startPrint(new PrintListener.PrintListenerStub() {
                @Override
                public void printFailed(String resultInfo) {
                    onPrintFailed(resultInfo);
                }

                @Override
                public void printFinish() {
                    onPrintSuccess();
                }
            });
        }
    }


    // 从 IDeviceService 获取打印服务
    public void fetchPrinter() {
        try {
            if (deviceService == null) {
                return;
            }
            IBinder binder = deviceService.getServiceBinder();
            // The converted binder is checked first, so a null result leaves any earlier
            // printerService in place.
            if (K9PrinterService.Stub.asInterface(binder) == null) {
                return;
            }
            printerService = K9PrinterService.Stub.asInterface(deviceService.getServiceBinder());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
