package com.nornefen.printsdk.Print;

import android.content.Context;
import android.graphics.Bitmap;

import app.listener.ProgressCallback;

/**
 * Base of the terminal printers that PosUtils.getPrintManager picks by model. Callers drive a job
 * through the short methods: a(callback), c() to begin, a(text, size, align, bold), b(qr),
 * a(bitmap, ...), a(lines) to feed, a(false)/a(true) to end, a(message) to report a failure,
 * a(context) to attach and b() to detach.
 * <p>
 * The printers name the same steps in four ways (init/bindService/connect/login for attaching,
 * close/release/disconnect/logout for detaching, connect/init/initPrint for beginning, printImage
 * and printBitmap, feedLine/feedPaper/newLine, print/commit/startPrint); each name here hands on
 * to the next, so whichever one a printer overrides is the one that runs.
 */
public abstract class BasePrintManager<T extends ProgressCallback> {

    public Context context;
    public Context appContext;
    public T callback;

    public BasePrintManager(Context context) {
        this.context = context;
        // When context is null, appContext is null as well.
        this.appContext = context == null ? null : context.getApplicationContext();
    }

    public void a(T callback) {
        // With no callback set, success and failure reports are dropped.
        this.callback = callback;
    }

    public void a(Context context) throws Exception {
        init(context);
    }

    public void c() throws Exception {
        connect();
    }

    public void a(String text, int size, int align, int bold) throws Exception {
        printText(text, size, align, bold);
    }

    public void b(String qrCode) throws Exception {
        printQrCode(qrCode);
    }

    public void a(Bitmap bitmap, int mode, int align, int size) throws Exception {
        printImage(bitmap, mode, align, size);
    }

    public void a(int lines) throws Exception {
        feedLine(lines);
    }

    public void a(boolean end) throws Exception {
        // Both a(false) and a(true) reach print. The flag is passed through, and Print_Other
        // reports failure only when it is true.
        print(end);
    }

    public void a(String error) {
        onPrintFailed(error);
    }

    public void b() throws Exception {
        close();
    }

    /**
     * Nothing in this class calls this method. A printer has to call it itself when a job
     * finishes.
     */
    public void onPrintSuccess() {
        if (callback != null) {
            callback.onProgressDone();
        }
    }

    public void onPrintFailed(String error) {
        if (callback != null) {
            callback.onProgressFail(error);
        }
    }

    public abstract void printText(String text, int size, int align, int bold) throws Exception;

    public abstract void printQrCode(String qrCode) throws Exception;

    /**
     * Each name calls the next one. A subclass that overrides a name without calling super cuts
     * off every name after it in the chain.
     */
    public void init(Context context) throws Exception {
        bindService(context);
    }

    public void bindService(Context context) throws Exception {
        connect(context);
    }

    public void connect(Context context) throws Exception {
        login(context);
    }

    /**
     * End of the attach chain. It does nothing unless overridden.
     */
    public void login(Context context) throws Exception {
    }

    public void close() throws Exception {
        release();
    }

    public void release() throws Exception {
        disconnect();
    }

    public void disconnect() throws Exception {
        logout();
    }

    /**
     * End of the detach chain. It does nothing unless overridden.
     */
    public void logout() throws Exception {
    }

    /**
     * This is a separate chain from connect(Context): this one begins a job, and that one
     * attaches.
     */
    public void connect() throws Exception {
        init();
    }

    public void init() throws Exception {
        initPrint();
    }

    public void initPrint() throws Exception {
    }

    public void printImage(Bitmap bitmap, int mode, int align, int size) throws Exception {
        printBitmap(bitmap, mode, align, size);
    }

    public void printBitmap(Bitmap bitmap, int mode, int align, int size) throws Exception {
    }

    public void feedLine(int lines) throws Exception {
        feedPaper(lines);
    }

    public void feedPaper(int lines) throws Exception {
        newLine(lines);
    }

    public void newLine(int lines) throws Exception {
    }

    public void print(boolean end) throws Exception {
        commit(end);
    }

    public void commit(boolean end) throws Exception {
        startPrint(end);
    }

    /**
     * End of the print chain. It does nothing unless overridden.
     */
    public void startPrint(boolean end) throws Exception {
    }
}
