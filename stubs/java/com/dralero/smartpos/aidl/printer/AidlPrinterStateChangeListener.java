package com.dralero.smartpos.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the smart-POS service's print state callback: the service reports the end of a
 * job, an error code or lack of paper to it.
 */
public interface AidlPrinterStateChangeListener extends IInterface {

    void onPrintFinish();

    void onPrintError(int errorCode);

    void onPrintOutOfPaper();

    /**
     * With no onTransact, remote calls never arrive here.
     */
    abstract class Stub extends Binder implements AidlPrinterStateChangeListener {
        public Stub() {
            attachInterface(this, "com.dralero.smartpos.aidl.printer.AidlPrinterStateChangeListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
