/*
 * Abstract printer descriptor that sets the inherited index to 2 and declares the operations a
 * concrete printer must supply, each returning an int result whose meaning each implementation
 * defines.
 */
package app.device.kind13;

import android.graphics.Bitmap;

import app.device.DeviceDescriptor;
import app.device.aidl.IPrinterListener;

public abstract class Kind2Base extends DeviceDescriptor {
    /**
     * Set while a print job is under way.
     */
    public boolean printing;

    public Kind2Base() {
        super();
        index = 2;
    }

    public abstract int printQrCode(String name);

    public abstract int print(IPrinterListener data);

    public abstract int open();

    public abstract int close();

    public abstract int beginJob();

    public abstract int getStatus();

    public abstract int printText(String data, int printerType, boolean option, int timeout);

    public abstract int printBitmap(final Bitmap mBitmap);

    /**
     * No units for heght or timeout are fixed here; each implementation sets them.
     */
    public abstract int feed(int heght, int timeout);

}
