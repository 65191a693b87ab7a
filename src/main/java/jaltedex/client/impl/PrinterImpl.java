/*
 * Printer client that forwards each request to a remote printer service reached through the
 * ServiceManager2 proxy held by PosManager. getInstance creates one shared instance and copies
 * PosManager's current proxy into a static field on every call, so the methods use whatever proxy
 * the last getInstance saw. Each operation follows the same path: check the manager, turn its
 * getService binder into a PrinterService proxy, call it and turn a nonzero result into a
 * PosException. RemoteException is printed and swallowed, so a transport failure returns normally,
 * except in getStatus, which returns -1.
 */
package jaltedex.client.impl;

import android.os.Bundle;
import android.os.RemoteException;

import jaltedex.client.PosException;
import jaltedex.client.PosManager;
import jaltedex.client.print.PrintListener;
import jaltedex.client.print.PrintParams;
import jaltedex.client.print.Printer2;
import jaltedex.service.aidl.ServiceManager2;
import jaltedex.service.aidl.printer.PrinterListener;
import jaltedex.service.aidl.printer.PrinterService;

public class PrinterImpl implements Printer2 {
    /**
     * Shared instance, created lazily under the class lock in getInstance.
     */
    public static PrinterImpl instance = null;
    /**
     * Snapshot of PosManager's proxy; it can be null if the service has not connected yet.
     */
    public static ServiceManager2 service = null;

    public static PrinterImpl getInstance() {
        synchronized (PrinterImpl.class) {
            if (PrinterImpl.instance == null) {
                PrinterImpl.instance = new PrinterImpl();
            }
            // Refreshed on every call, so calling getInstance again after the service connects
            // picks up the new proxy.
            PrinterImpl.service = PosManager.getService();
            return PrinterImpl.instance;
        }
    }

    /**
     * Reports problems as return values rather than exceptions: 7102 when no manager or printer
     * proxy exists, -1 on a RemoteException, otherwise the service's status.
     */
    public int getStatus() {
        PrinterService printerService;
        PrinterService.PrinterServiceStub.PrinterServiceProxy printerServiceProxy;
        ServiceManager2 serviceManager2;
        try {
            serviceManager2 = PrinterImpl.service;
            if (serviceManager2 == null) {
                return 7102;
            }
            // The manager hands back the printer's binder, which asInterface wraps; both steps can
            // give null, checked separately.
            printerService = PrinterService.PrinterServiceStub.asInterface(((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) serviceManager2).getService());
            if (printerService == null) {
                return 7102;
            }
            // The cast assumes asInterface returned the proxy class, as it does for a binder from
            // another process.
            printerServiceProxy = (PrinterService.PrinterServiceStub.PrinterServiceProxy) printerService;
            return printerServiceProxy.getPrinterStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sends i to the service's getLineLength and treats any nonzero reply as an error code.
     */
    public void feedPaper(int i) throws PosException {
        int result;
        PrinterService printerService;
        PrinterService.PrinterServiceStub.PrinterServiceProxy printerServiceProxy;
        ServiceManager2 serviceManager2;
        try {
            serviceManager2 = PrinterImpl.service;
            if (serviceManager2 == null) {
                // PosException is not a RemoteException, so it escapes the catch below and reaches
                // the caller.
                throw new PosException(7102);
            }
            printerService = PrinterService.PrinterServiceStub.asInterface(((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) serviceManager2).getService());
            if (printerService == null) {
                throw new PosException(7102);
            }
            printerServiceProxy = (PrinterService.PrinterServiceStub.PrinterServiceProxy) printerService;
            result = printerServiceProxy.getLineLength(i);
            // Zero means success; for example a reply of 5 becomes PosException with errorCode 5.
            if (result != 0) {
                throw new PosException(result);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the coordinates and text through unchanged; a nonzero reply is thrown as its error
     * code.
     */
    public void printAt(int x, int y, String data) throws PosException {
        int result;
        PrinterService printerService;
        PrinterService.PrinterServiceStub.PrinterServiceProxy printerServiceProxy;
        ServiceManager2 serviceManager2;
        try {
            serviceManager2 = PrinterImpl.service;
            if (serviceManager2 == null) {
                throw new PosException(7102);
            }
            printerService = PrinterService.PrinterServiceStub.asInterface(((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) serviceManager2).getService());
            if (printerService == null) {
                throw new PosException(7102);
            }
            printerServiceProxy = (PrinterService.PrinterServiceStub.PrinterServiceProxy) printerService;
            result = printerServiceProxy.printAt(x, y, data);
            if (result != 0) {
                throw new PosException(result);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bundle goes to printWithParams unchanged, with the same zero-means-success rule.
     */
    public void printBundle(Bundle bundle) throws PosException {
        int result;
        PrinterService printerService;
        PrinterService.PrinterServiceStub.PrinterServiceProxy printerServiceProxy;
        ServiceManager2 serviceManager2;
        try {
            serviceManager2 = PrinterImpl.service;
            if (serviceManager2 == null) {
                throw new PosException(7102);
            }
            printerService = PrinterService.PrinterServiceStub.asInterface(((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) serviceManager2).getService());
            if (printerService == null) {
                throw new PosException(7102);
            }
            printerServiceProxy = (PrinterService.PrinterServiceStub.PrinterServiceProxy) printerService;
            result = printerServiceProxy.printWithParams(bundle);
            if (result != 0) {
                throw new PosException(result);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares no checked exceptions, so missing proxies are raised through sneakyThrow, and the
     * outcome reaches the caller only through the listener.
     */
    public void printWithCallback(Bundle bundle, PrintListener checkedPrintListener) {
        PrinterListener printerListener;
        PrinterService printerService;
        PrinterService.PrinterServiceStub.PrinterServiceProxy printerServiceProxy;
        ServiceManager2 serviceManager2;
        try {
            serviceManager2 = PrinterImpl.service;
            if (serviceManager2 == null) {
                throw sneakyThrow(new PosException(7102));
            }
            printerService = PrinterService.PrinterServiceStub.asInterface(((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) serviceManager2).getService());
            if (printerService == null) {
                throw sneakyThrow(new PosException(7102));
            }
            // The service's events reach the caller's listener through the adapter.
            printerListener = new ListenerAdapter(checkedPrintListener);
            printerServiceProxy = (PrinterService.PrinterServiceStub.PrinterServiceProxy) printerService;
            // Nothing returned by this call is checked here.
            printerServiceProxy.registerListener(bundle, printerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request bundle itself and sends it through printBundle; declares no exceptions,
     * so errors are sneaky-thrown.
     */
    public void print(PrintParams printParams) {
        int result;
        PrinterService printerService;
        PrinterService.PrinterServiceStub.PrinterServiceProxy printerServiceProxy;
        ServiceManager2 serviceManager2;
        Bundle bundle;
        try {
            serviceManager2 = PrinterImpl.service;
            if (serviceManager2 == null) {
                throw sneakyThrow(new PosException(7102));
            }
            printerService = PrinterService.PrinterServiceStub.asInterface(((ServiceManager2.ServiceManagerStub.ServiceManagerProxy) serviceManager2).getService());
            if (printerService == null) {
                throw sneakyThrow(new PosException(7102));
            }
            // Checked after the proxies, so with no service a null argument yields 7102 rather
            // than 7101.
            if (printParams == null) {
                throw sneakyThrow(new PosException(7101));
            }
            // Each PrintParams field is copied under a fixed key, ints with putInt and style flags
            // with putBoolean.
            bundle = new Bundle();
            bundle.putString("Text", printParams.text);
            bundle.putInt("Align", printParams.align);
            bundle.putInt("FontSize", printParams.fontSize);
            bundle.putInt("Width", printParams.width);
            bundle.putInt("ColumnSpacing", printParams.columnSpacing);
            bundle.putBoolean("Bold", printParams.bold);
            bundle.putBoolean("Italic", printParams.italic);
            bundle.putBoolean("Reverse", printParams.reverse);
            bundle.putBoolean("Underline", printParams.underline);
            printerServiceProxy = (PrinterService.PrinterServiceStub.PrinterServiceProxy) printerService;
            result = printerServiceProxy.printBundle(bundle);
            if (result != 0) {
                // A nonzero service result leaves as a PosException even though the signature
                // declares none.
                throw sneakyThrow(new PosException(result));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original exception is
        // thrown as is; callers infer T as RuntimeException, and the RuntimeException return type
        // lets them write throw so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
