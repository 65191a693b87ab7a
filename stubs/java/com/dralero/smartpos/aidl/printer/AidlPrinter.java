package com.dralero.smartpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/**
 * Stand-in for the smart-POS service's printer interface (device 0x2003 of AidlDeviceManager):
 * the members JT_Print calls. A terminal without the service never hands one out, so no
 * implementation is held here.
 */
public interface AidlPrinter extends IInterface {

    int getPrinterState();

    void printText(List<PrintDataObject> texts, AidlPrinterStateChangeListener listener);

    void printBmpFast(Bitmap bitmap, int mode, AidlPrinterStateChangeListener listener);

    abstract class Stub extends Binder implements AidlPrinter {
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.printer.AidlPrinter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null here; generated AIDL code returns a proxy.
            return local instanceof AidlPrinter ? (AidlPrinter) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
