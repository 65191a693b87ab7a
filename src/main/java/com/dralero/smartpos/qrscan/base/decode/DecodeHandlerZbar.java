/*
 * Takes preview frames sent as message 10000, turns each one a quarter turn clockwise and passes
 * it to the native QuickScannerZbar decoder. When the decoder returns text, it goes to the
 * library's scan handler as 10004 and to the library callback. When it returns nothing, the scan
 * handler gets 10005. A boolean "isDecoding" in the "scanParam" shared preferences is set before a
 * decode and cleared after it, so a frame that arrives while the flag is set is skipped. Message
 * 10001 quits the looper of the thread running this handler.
 */
package com.dralero.smartpos.qrscan.base.decode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dralero.smartpos.aidl.qrscan.QuickScannerZbar;
import com.dralero.smartpos.qrscan.base.QuickScanLibraryCallbackZbar;
import com.dralero.smartpos.qrscan.base.QuickScanLibraryZbar;

public class DecodeHandlerZbar extends Handler {

    public Context mContext;
    public QuickScanLibraryZbar mQuickScanLibrary = null;
    public QuickScannerZbar quickScanner;
    public byte[] rotatedData;
    public int libResult;
    public boolean isDecoding = false;

    public DecodeHandlerZbar(Context context, QuickScanLibraryZbar library) {
        mContext = context;
        mQuickScanLibrary = library;
        quickScanner = new QuickScannerZbar(context);
    }

    /**
     * Only the first width*height bytes, the luminance plane, are rotated; any bytes beyond that
     * stay zero in rotatedData. Source pixel (x, y) goes to row x, column height-1-y of a frame
     * that is height wide. For example, with width 4 and height 3, pixel x=1, y=0 lands at
     * 1*3+3-0-1 = 5, which is row 1, column 2.
     */
    private void decode(byte[] data, int width, int height) {

        String code = null;

        if (data != null) {
            // rotate the frame by 90 degrees clockwise
            rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotatedData[x * height + height - y - 1] = data[x + y
                            * width];
                }
            }

            // Height and width are passed swapped because the rotated frame is height pixels wide
            // and width pixels tall.
            code = quickScanner.quickDecode(rotatedData, height, width,
                    "data/ct/libbc-jni.so", null);

            // The flag is cleared before results are sent on, whether or not a code was found, so
            // the next frame can be decoded.
            if (mContext != null) {
                SharedPreferences sharePrefer = mContext.getSharedPreferences(
                        "scanParam", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharePrefer.edit();
                editor.putBoolean("isDecoding", false);
                editor.commit();
            }

            if (code != null) {
                if (mQuickScanLibrary.getQuickScanHandler() != null) {
                    Message msg = new Message();
                    msg.obj = code;
                    msg.what = 10004;
                    mQuickScanLibrary.getQuickScanHandler().sendMessage(msg);
                }

                QuickScanLibraryCallbackZbar callBack = mQuickScanLibrary
                        .getCallback();

                if (callBack != null) {
                    callBack.onReceivedScanResult(code);
                }
            } else {
                // 10005 makes QuickScanHandlerZbar request another preview frame, which keeps the
                // scan loop running after a failed decode.
                if (mQuickScanLibrary.getQuickScanHandler() != null) {
                    mQuickScanLibrary.getQuickScanHandler().sendEmptyMessage(
                            10005);
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {

        switch (message.what) {
            case 10001:

                // Ending the looper stops this handler's thread from taking any more messages.
                Looper looper = Looper.myLooper();
                looper.quit();

                break;

            case 10000:

                if (mContext != null) {
                    SharedPreferences sharePrefer = mContext
                            .getSharedPreferences("scanParam",
                                    Context.MODE_PRIVATE);
                    isDecoding = sharePrefer.getBoolean("isDecoding", false);
                }
                // commit() writes the flag synchronously before the decode starts, so a frame that
                // arrives during the decode sees it set.
                if (!isDecoding) {
                    SharedPreferences sharePrefer = mContext
                            .getSharedPreferences("scanParam",
                                    Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharePrefer.edit();
                    editor.putBoolean("isDecoding", true);
                    editor.commit();
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }

                break;
        }
    }
}
