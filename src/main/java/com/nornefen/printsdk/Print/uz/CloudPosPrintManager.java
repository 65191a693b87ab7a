/*
 * Prints through a device-session service. init registers a callback with DeviceService and opens
 * a session. When the session is set up, the callback takes the first device returned by
 * getDevices(2), opens it, and keeps it in printer only if open returns a non-negative code.
 * connect begins a job, the print calls add text, images, QR codes and feeds to it, and
 * print(true) submits the job with a listener. close drops the printer and releases both the held
 * manager and the static DeviceService instance.
 */
package com.nornefen.printsdk.Print.uz;

import android.content.Context;
import android.graphics.Bitmap;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.device.DeviceDescriptor;
import app.device.DeviceService;
import app.device.aidl.IPrinterListener;
import app.device.kind13.Kind2Base;
import app.listener.ProgressCallback;
import app.timeutil.DateUtil;

public class CloudPosPrintManager extends BasePrintManager<ProgressCallback> {

    /**
     * Null until the session callback has opened a device, and null again after a failed session,
     * a failed open or close.
     */
    public Kind2Base printer;
    public DeviceService manager;


    public CloudPosPrintManager(Context context){
        super(context);
        init(context);
    }
    @Override
    public void feedLine(int line) {
        // Passes the line count as given, with 0 as the second argument.
        printer.feed(line,0);
    }

    @Override
    public synchronized void init(Context context) {
        connectManager(context);
    }

    @Override
    public void printImage(Bitmap bitmap, int mode, int loc, int size) {
        printer.printBitmap(bitmap);
    }

    @Override
    public void printText(String text, int size, int loc, int bold) {
        // size is shifted by one, bold 1 turns on the flag, and loc becomes an alignment code.
        printer.printText(text,size+1,bold == 1,toAlignCode(loc));

    }
    @Override
    public void print(boolean end){
        if (end){
            // Only print(true) submits the job; print(false) leaves it open for more calls.
            printer.print(new IPrinterListener.Stub() {
                @Override
                public void onStateChanged(DeviceDescriptor descriptor, int errcode, String message) {
                    DateUtil.warmUp();
                }
            });
        }
    }

    @Override
    public void close() {
        if (printer != null) {
            { //关闭打印机连接
                // printer is cleared whatever getIndex returns; a negative value only builds an
                // error message.
                int errCode = printer.getIndex();
                printer = null;
                if (errCode < 0) {
                    String str = "打印连接关闭失败 ErrCode: " + errCode;
                }
                DateUtil.warmUp();
            }
        }

        if (manager != null) { //停止设备管理
            manager.release();
            // After this, printer and manager are both null, so init must run again before connect
            // or any print call.
            if (DeviceService.instance != null)
                DeviceService.instance.release();
            DeviceService.instance = null;
            manager = null;
        }
    }

    @Override
    public void printQrCode(String qrCode) {
        printer.printQrCode(qrCode);
    }

    @Override
    public void connect() {
        printer.beginJob();
    }

    public int toAlignCode(int loc) {
        // loc 1 gives 2, loc 2 gives 4, and loc 0 or any other loc gives 1, the same codes
        // Wiseasy_Print uses except for its fallback.
        return loc == 0 ? 1 : (loc == 1 ? 2 : (loc == 2 ? 4 : 1));
    }


    public void connectManager(Context context) {
        manager = DeviceService.getInstance(context);
        manager.registerCallback(new DeviceService.CodeConverter() {
            @Override
            public int convert(int errcode) { //设备管理的session建立后返回连接结果
                // printer is set only on the errcode 0 path, and the callback returns 0 in every
                // case.
                if (errcode == 0){
                    DateUtil.warmUp();
                    //获取设备列表
                    DeviceDescriptor[] array = manager.getDevices(2);
                    if (array != null && array.length > 0){
                        // Takes the first device only; an empty array leaves printer null.
                        printer  = (Kind2Base) array[0];
                        { //检查打印机状态
                            // A negative open code drops the reference; the status is read only
                            // after a successful open.
                            int errCode = printer.open();
                            if (errCode >= 0) { //打印机在线
                                int status = printer.getStatus();
                                {
                                    String msg = describeStatus(status);
                                }
                            } else {
                                printer = null;
                            }
                        }
                    }
                } else { //连接失败
                    printer = null;
                    String str = "打印连接失败 ErrCode: " + errcode;
                    DateUtil.warmUp();
                }
                return 0;
            }
        });
        manager.getSession(); //开启session管理启动设备,获取设备需要在"连接成功"的回调里处理
    }

    public String describeStatus(int status) {
        // Status 0 gives the out-of-paper text and 1 the normal text; every other value shares the
        // unknown-error text.
        return (status == 0 ? "打印机缺纸!" :
                (status == 1 ? "打印正常!" :
                "打印机未知错误!"));
    }
}
