/*
 * Prints through a bound Android service exposing an AidlPrinter. Text and paper feeds collect as
 * PrintDataObjects in printData. A bitmap, or startPrint, moves the current list into a PrintData
 * job in jobs, so jobs keeps text batches and images in call order. printPending takes one job
 * from the front per call and hands it to the printer with stateListener. Binding fetches the
 * device manager, then the printer device, and a binder death clears the printer and binds again
 * after three seconds.
 */
package com.nornefen.printsdk.Print.JT;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import com.dralero.smartpos.aidl.printer.AidlPrinter;
import com.dralero.smartpos.aidl.printer.AidlPrinterStateChangeListener;
import com.dralero.smartpos.aidl.printer.PrintDataObject;
import com.dralero.smartpos.aidl.sys.AidlDeviceManager;
import com.nornefen.printsdk.Print.BasePrintManager;

import app.desk.listener.PosUtils;
import app.listener.ProgressCallback;
import printer.data.PrintData;
import printer.data.PrinterStateListener;
import app.timeutil.DateUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * JT 只有打印
 */
public class JT_Print extends BasePrintManager<ProgressCallback> {


    /**
     * Stays null until connectPrinter fetches it, and is set back to null when the service binder
     * dies.
     */
    public AidlPrinter printer = null;
    /**
     * The listener is built with this manager and is passed with every printText and printBmpFast
     * call.
     */
    public AidlPrinterStateChangeListener.Stub stateListener = new PrinterStateListener(this);
    public AidlDeviceManager deviceManager = null;

    /**
     * Holds the open text batch. getPrintData creates it lazily, and it is set to null once moved
     * into jobs so later text starts a new list.
     */
    public List<PrintDataObject> printData;


    public JT_Print(Context context) {
        super(context);
    }


    @Override
    public void connect(Context context) {
        bindPrinterService();
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void printQrCode(String qrCode) {
        // The QR code is rendered to a 300 by 300 bitmap and goes through the bitmap path, so it
        // becomes its own job.
        printBitmap(PosUtils.decodeQrBitmap(qrCode, 300, 300),300,300,1);
    }

    @Override
    public void initPrint() {
        // Each init binds again and discards any open text batch and queued jobs.
        bindPrinterService();

        printData = null;

        jobs.clear();
    }

    /**
     * Jobs are appended in call order and printPending removes them from the front.
     */
    public List<PrintData> jobs = new LinkedList<PrintData>();

    @Override
    public void printText(String content, int font, int align, int readable) {
        PrintDataObject.ALIGN align1 = PrintDataObject.ALIGN.LEFT;
        // Align code 1 means center and 2 means right; any other value stays left.
        if (align == 1) {
            align1 = PrintDataObject.ALIGN.CENTER;
        } else if (align == 2) {
            align1 = PrintDataObject.ALIGN.RIGHT;
        }
        // Font size 8 is fixed, and readable equal to 1 becomes the boolean third argument.
        PrintDataObject object = new PrintDataObject(content, 8, readable == 1, align1, false);
        // Font 2 gives double height, and any font above 2 gives double height and width. Fonts 0,
        // 1 or negative keep the default spacing.
        if (font == 2) {
            PrintDataObject.SPACING spacing = PrintDataObject.SPACING.DOUBLE_HIGH;
            object.setSpacing(spacing);
        } else if (font > 2) {
            PrintDataObject.SPACING spacing = PrintDataObject.SPACING.DOUBLE_HIGH_WIDTH;
            object.setSpacing(spacing);
        }
        getPrintData().add(object);

    }

    @Override
    public void printBitmap(Bitmap bit, int startX, int height, int align) {
        if (getPrintData().size() > 0) {
            // Open text is queued first so it prints before the image. The list is handed over,
            // and the field is cleared so nothing more is added to it.
            jobs.add(new PrintData().setList(getPrintData()));
            printData = null;
        }
        jobs.add(new PrintData().setBitmap(bit));
    }

    @Override
    public void feedPaper(int bottom) {
        // Unlike text, a feed is dropped while no printer is connected.
        if (printer == null) {
            return;
        }
        String feed = "";
        // One newline is added per line; bottom 0 or less still queues an empty string.
        for (int i = 0; i < bottom; i++) {
            feed += "\n";
        }

        getPrintData().add(new PrintDataObject(feed));
    }

    @Override
    public void startPrint(boolean acutCut) {
        // The open text batch is queued before sending; acutCut has no effect here.
        if (getPrintData().size() > 0) {
            jobs.add(new PrintData().setList(getPrintData()));
            printData = null;
        }
        printPending();
    }

    public final void printPending() {
        // An empty queue is reported as success at once.
        if (jobs.size() == 0) {
            onPrintSuccess();
            return;
        }

        if (this.printer == null) {
            onPrintFailed("错误: 打印指令发送失败!");
            return;
        }

        // 检测打印机
        boolean canPrinter = true;
        int ret = printer.getPrinterState();
        // A non-zero state is checked once more after a 500 ms pause. The job fails only if the
        // second check also reports a problem.
        if (ret != 0) {
            canPrinter = false;
        }

        // 异常
        if (canPrinter == false) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                if (printer.getPrinterState() != 0) {
                    onPrintFailed("错误: 打印机状态异常!");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                onPrintFailed("错误: " + e.getMessage());
                return;
            }
        }

        // Only one job is sent per call. A job whose list is empty and whose bitmap is null is
        // removed without printing.
        PrintData data = jobs.remove(0);
        if (data.getList().size() > 0) {
            this.printer.printText(data.getList(), this.stateListener);
        } else if (data.getBitmap() != null) {
            this.printer.printBmpFast(data.getBitmap(), 1, this.stateListener);
        }
    }

    public final void bindPrinterService() {
        Intent intent = new Intent();
        // The explicit package and action select the device service to bind.
        intent.setPackage("com.dralero.smartposservice");
        intent.setAction("com.dralero.smartpos.service.MANAGER_SERVICE");
        boolean b = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        String result = "bind CPaySDK service result => " + b;
        DateUtil.warmUp();
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The device manager must be set before connectPrinter, which reads it; the death
            // watch is linked to the same binder.
            deviceManager = AidlDeviceManager.Stub.asInterface(service);
            connectPrinter();
            watchBinderDeath(service);
            DateUtil.warmUp();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the device manager is cleared here; printer keeps its reference until the
            // binder dies.
            deviceManager = null;
            DateUtil.warmUp();
        }
    };

    public final void watchBinderDeath(IBinder binder) {
        try {
            binder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    // Clearing printer lets connectPrinter fetch a new one after the rebind. The 3
                    // second sleep runs on the thread delivering the death notice.
                    printer = null;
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

    public final List<PrintDataObject> getPrintData() {
        if (printData == null) {
            printData = new LinkedList<PrintDataObject>();
        }
        return printData;

    }

    public void connectPrinter() {
        try {
            // An existing printer is kept; a new one is requested only while the field is null.
            if (this.printer != null) {
                return;
            }
            // The printer is requested from the device manager by device id 0x2003;
            // RemoteException is only logged, leaving printer null.
            IBinder printerBinder = this.deviceManager.getDevice(0x2003);
            this.printer = AidlPrinter.Stub.asInterface(printerBinder);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
