package com.dralero.smartpos.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the smart-POS service's PIN entry callback, handed to AidlPinPad.getPin. A
 * terminal without the service never calls it back, so it has no members beyond the binder.
 */
public interface PinPadInputPinCallback extends IInterface {

    abstract class Stub extends Binder implements PinPadInputPinCallback {
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.pinpad.PinPadInputPinCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PinPadInputPinCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder gives null here; a generated AIDL Stub returns a Proxy.
            return local instanceof PinPadInputPinCallback ? (PinPadInputPinCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
