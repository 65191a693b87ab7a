/*
 * Wraps barcode scanning for an app: it picks a decoder once at construction, decodes single
 * frames on demand, runs a live camera scan on a caller's surface, or hands scanning to another
 * app's activity. The constructor calls libInit, whose property and file checks choose TTDecoder
 * when the result is 1 and CTDecoder for any other result. quickScan ties camera start and stop to
 * the surface lifecycle, keeping the library and timer in fields that surfaceDestroyed releases
 * and clears.
 */
package com.dralero.smartpos.aidl.qrscan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceHolder;

import com.dralero.smartpos.qrscan.base.QuickScanLibraryCallbackZbar;
import com.dralero.smartpos.qrscan.base.QuickScanLibraryZbar;
import com.dralero.smartpos.qrscan.base.decode.InactivityTimerZbar;
import com.dralero.smartpos.util.FileCompareUtil;
import com.dralero.smartpos.util.PropertiesUtil;

import app.text.AppUtils;

import java.io.File;

public class QuickScannerZbar {
    public static final String ScanUiBeanFlag = "com.centem.scanUiBean";
    public static final String CameraBeanFlag = "com.dralero.cameraBean";
    public QuickScanLibraryZbar mQuickScanLibrary;
    public Context context = null;
    public ScanDecoder mDecoder;
    public InactivityTimerZbar inactivityTimer;
    public static byte[] yData = new byte[4096];


    public QuickScannerZbar(Context context) {
        this.context = context;
        if (1 == this.libInit(context)) {
            this.mDecoder = new TTDecoder(context);
        } else {
            this.mDecoder = new CTDecoder(context);
        }

    }

    /**
     * Returns text only for a positive ret with non-null data, converting bytes with the platform
     * default charset; a failed or missing result gives null.
     */
    private String getDecodeData(DecodeResult ret) {
        if (ret == null) {
            return null;
        } else {
            return ret.getRet() > 0 && ret.getDecodeData() != null ? new String(ret.getDecodeData()) : null;
        }
    }

    /**
     * Copies the first width*height bytes, so 640x480 gives 307200 bytes; a data array shorter
     * than that throws ArrayIndexOutOfBoundsException.
     */
    public byte[] getYdata(byte[] data, int orginWidth, int orgionHeigth) {
        byte[] temp = new byte[orginWidth * orgionHeigth];

        for(int i = 0; i < temp.length; ++i) {
            temp[i] = data[i];
        }

        return temp;
    }

    /**
     * Checks run in order and stop at the first failure: persist.scanlib.auth not "1" gives 4,
     * missing data/ct/libbc-jni.so gives 2, missing data/ct/authfile gives 3, missing authfile
     * under the app's data directory gives 5, and differing contents give 6; only when every check
     * passes is 1 returned.
     */
    public int libInit(Context context) {
        this.context = context;
        String auth = PropertiesUtil.getSystemProperties("persist.scanlib.auth");
        if (!auth.equals("1")) {
            return 4;
        } else {
            File authSO = new File("data/ct/libbc-jni.so");
            if (!authSO.exists()) {
                return 2;
            } else {
                File fileAddr = new File("data/ct/authfile");
                if (!fileAddr.exists()) {
                    return 3;
                } else {
                    String pauth = this.context.getPackageName();
                    File pauthfile = new File(AppUtils.concatThree("data/data/", pauth, "/authfile"));
                    if (!pauthfile.exists()) {
                        return 5;
                    } else {
                        return !FileCompareUtil.isSameFile("data/ct/authfile", "data/data/" + pauth + "/authfile") ? 6 : 1;
                    }
                }
            }
        }
    }

    /**
     * Both overloads decode with the decoder chosen in the constructor and return getDecodeData's
     * text, or null when nothing was decoded.
     */
    public String quickDecode(byte[] data, int width, int height, byte[] ydata) {
        DecodeResult ret = this.mDecoder.decode(width, height, data);
        return this.getDecodeData(ret);
    }

    public String quickDecode(byte[] data, int width, int height, String fontColor, byte[] ydata) {
        DecodeResult ret = this.mDecoder.decode(width, height, data);
        return this.getDecodeData(ret);
    }

    public void quickScan(final Activity activity, final CameraBeanZbar cameraBeans, final QuickScanLibraryCallbackZbar scanCallback, final SurfaceHolder surfaceHolder, SurfaceHolder.Callback callback) {
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The library is created and given the callback before preview and decoding start,
                // so results have a receiver from the first frame.
                QuickScannerZbar.this.mQuickScanLibrary = QuickScanLibraryZbar.Init(activity, cameraBeans);
                QuickScannerZbar.this.mQuickScanLibrary.setCallback(scanCallback);
                QuickScannerZbar.this.inactivityTimer = new InactivityTimerZbar(activity, cameraBeans);
                QuickScannerZbar.this.mQuickScanLibrary.startCameraPreview(holder, cameraBeans);
                QuickScannerZbar.this.mQuickScanLibrary.startDecoding(activity, cameraBeans);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Teardown reverses setup: decoding stops before the preview and the camera closes
                // last, then the fields are nulled to drop the released objects.
                holder.removeCallback(this);
                if (QuickScannerZbar.this.mQuickScanLibrary != null) {
                    QuickScannerZbar.this.mQuickScanLibrary.stopDecoding();
                    QuickScannerZbar.this.mQuickScanLibrary.stopCameraPreview();
                    QuickScannerZbar.this.mQuickScanLibrary.closeCamera();
                    QuickScannerZbar.this.mQuickScanLibrary = null;
                }

                if (QuickScannerZbar.this.inactivityTimer != null) {
                    QuickScannerZbar.this.inactivityTimer.shutdown();
                    QuickScannerZbar.this.inactivityTimer = null;
                }
            }

        });
        // 3 is SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS.
        surfaceHolder.setType(3);
    }

    public void startScan(Activity activity, CameraBeanZbar cameraBean, ScanUiBeanZbar scanUiBean) {
        // The extras use the same keys as CameraBeanFlag and ScanUiBeanFlag; the outcome returns
        // to the activity's onActivityResult with request code 8.
        Intent intent = new Intent("com.dralero.quickscan.start");
        ComponentName conponet = new ComponentName("com.dralero.smartposservice", "com.dralero.zbar.CaptureActivity");
        intent.putExtra("com.dralero.cameraBean", cameraBean);
        intent.putExtra("com.centem.scanUiBean", scanUiBean);
        intent.setComponent(conponet);
        activity.startActivityForResult(intent, 8);
    }
}
