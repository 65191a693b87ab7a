/*
 * Printer driver that forwards each operation to the IPrinter proxy taken from the binder at the
 * inherited index. Every method turns a remote exception into -1, and the bitmap, QR and text
 * methods return -102 for null input before contacting the service. The printing flag ties the
 * calls together: beginJob sets it, open clears it, and close refuses with 0xf2 while it is set.
 * Within this class only open clears it, so after beginJob every close returns 0xf2 until open
 * runs again.
 */
package app.device.events;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.IPrinter;
import app.device.aidl.IPrinterListener;
import app.device.kind13.Kind2Base;
import app.logging.LogUtil2;
import app.text.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImagePrinter extends Kind2Base {
    public String tag = AppUtils.newBuilder("CPos").append(ImagePrinter.class.getSimpleName()).toString();

    public IPrinter printerService = null;


    public ImagePrinter(DeviceManagerImpl m) {
        printerService = IPrinter.Stub.asInterface(m.getDeviceBinder(index));
    }

    /**
     * Sets printing before the remote call, so the flag stays true even when getPaperStatus throws
     * and -1 is returned.
     */
    @Override
    public int beginJob() {
        try {
            printing = true;
            return printerService.getPaperStatus();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    /**
     * Passes lines and timeout straight through as the two setParameter arguments.
     */
    @Override
    public int feed(int lines, int timeout) {
        try {


            return printerService.setParameter(lines, timeout);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    @Override
    public int printBitmap(Bitmap bitmap) {

        if (bitmap == null) {
            return -102;
        }

        // First path: compress the bitmap to JPEG at quality 100, write it to a file on external
        // storage, and send only the bytes of the file's path through exchangeData.
        try {
            File file = new File("/sdcard/.print.bmp");
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOut = new FileOutputStream(file);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            Log.e("resizeImage", "resizeImage-->" + bitmap.getWidth() + "--->" + bitmap.getHeight());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            fileOut.write(bao.toByteArray());
            fileOut.close();

            return printerService.exchangeData(file.getPath().getBytes());
        } catch (Exception e) {
            LogUtil2.logError(tag, "addImg failed:" + e.getMessage());

        }

        // Reached when any step of the file path throws, including the first exchangeData call.
        // The bitmap is compressed again and the raw JPEG bytes are sent instead, so the service
        // receives either a path or image data depending on which branch ran.
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        Log.e("resizeImage", "resizeImage-->" + bitmap.getWidth() + "--->" + bitmap.getHeight());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
        try {
            return printerService.exchangeData(bao.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }


    }

    /**
     * Registers the listener with the service and returns its result; no print data is sent here.
     */
    @Override
    public int print(IPrinterListener iPrinterListener) {
        try {
            return printerService.registerListener(iPrinterListener);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    /**
     * The QR content is sent through the service's printText as plain text.
     */
    @Override
    public int printQrCode(String qrCode) {

        if (qrCode == null) {
            return -102;
        }

        try {
            return printerService.printText(qrCode);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    @Override
    public int printText(String text, int size, boolean bold, int align) {

        if (text == null) {
            return -102;
        }

        try {
            // Alignment is sent first in a Bundle. The text then goes as GBK bytes, with bold
            // mapped to 1 or 0; an unsupported encoding also ends in -1.
            Bundle bundle = new Bundle();
            bundle.putInt("align", align);
            printerService.printBundle(bundle);
            return printerService.exchangeDataRange(text.getBytes("gbk"), size, bold ? 1 : 0);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    /**
     * While printing is set, returns 0xf2 without touching the service. Otherwise it returns the
     * service's close result, or 0xf0 if that call throws.
     */
    @Override
    public int close() {

        if (printing) {

            return 0xf2;
        } else {
            try {
                return printerService.close();

            } catch (Exception e) {
                e.printStackTrace();

            }
            return 0xf0;
        }
    }

    @Override
    public int getStatus() {
        try {
            return printerService.getStatus();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    /**
     * Clears printing before calling the service, so the flag is reset even when open throws.
     */
    @Override
    public int open() {
        try {

            printing = false;
            return printerService.open();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }


}
