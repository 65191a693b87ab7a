/*
 * Connects a K9_Print to its device service binder. On connect it stores the typed service
 * interface on the printer before calling fetchPrinter and watchBinderDeath on it; on disconnect
 * it only clears deviceService.
 */
package printer.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.nornefen.printsdk.Print.K9.K9_Print;

import device.ccb.aidl.IDeviceService;

public class PrinterServiceConnection implements ServiceConnection {


    public final K9_Print printer;

    public PrinterServiceConnection(K9_Print printer) {
        this.printer = printer;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        printer.deviceService = IDeviceService.DeviceServiceStub.asInterface(service);
        printer.fetchPrinter();
        printer.watchBinderDeath(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        printer.deviceService = null;
    }
}
