/*
 * Turns a printer binder into a Printer2: null stays null, an object in this process registered
 * under the printer descriptor is returned directly, and any other binder is wrapped in a
 * PrinterProxy.
 */
package uapi.device.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class PrinterStub extends Binder implements Printer2 {
    public static Printer2 asInterface(IBinder obj) {
        if(obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.uapi.device.printer.Printer");
        if(iin != null && iin instanceof Printer2) {
            return (Printer2)iin;
        }
        return new PrinterProxy(obj);
    }
}
