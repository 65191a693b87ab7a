package app.device.kind13;

import android.graphics.Bitmap;

import app.device.DeviceDescriptor;
import app.device.aidl.IPrinterListener;

/**
 * Subclasses must supply every operation below, and each one returns an int result.
 */
public abstract class Kind2Base extends DeviceDescriptor {
    public Kind2Base() {
        super();
        // Set to 2, not 13, so the package does not decide the index.
        index = 2;
    }

    public abstract int lookup(String name);

    public abstract int parse(IPrinterListener data);

    public abstract int reset();

    public abstract int count();

    public abstract int write(String data, int printerType, boolean option, int timeout);

    public abstract int encode(final Bitmap mBitmap);

    public abstract int measure(int heght, int timeout);

}
