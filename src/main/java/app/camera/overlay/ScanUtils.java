/*
 * Main-thread helpers for the scanner. A static Handler receives DecodeTask outcomes and passes
 * decoded text to the registered listener. Other helpers convert dp to pixels, check the calling
 * thread and add a view that fills its parent.
 */
package app.camera.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.ResultPoint;
import com.nornefen.qr_code.zxingview.QRScanActivity;

import app.scan.decode.Frame;
import app.scan.decode.ScanResult;

import java.util.List;

public class ScanUtils {

    /**
     * Bound to the looper of the thread that first initialises this class; decode threads post
     * results through it instead of calling the listener themselves.
     */
    public static Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            int messageId = message.what;
            // The listener is cast to QRScanActivity.ResultListener, so anything stored in
            // ScanConfig.listener must implement that type or this throws ClassCastException.
            if (messageId == Frame.SCAN_CODE_KEY) {
                ScanResult result = (ScanResult) message.obj;
                if (result != null && ScanConfig.listener != null) {
                    ((QRScanActivity.ResultListener) ScanConfig.listener).onResult(result.result.getText());
                }
                return true;
            } else if (messageId == Frame.SCAN_CODE_ERROR) {
                return true;
            } else if (messageId == Frame.DRAW_CONRENT_RESULT) {
                @SuppressWarnings("unchecked")
                List<ResultPoint> points = (List<ResultPoint>) message.obj;
                return true;
            }
            // Unknown codes return false, which lets the Handler's own handleMessage run.
            return false;
        }
    });

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Non-positive dp gives 0. Otherwise it rounds to nearest: 10dp at density 2.625 is 26.25
        // + 0.5 = 26.75, which gives 26.
        if (dp <= 0) {
            return 0;
        }
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 检查当前是否在主线程，不在主线程则抛出异常
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * 将一个view添加到父布局中，并填充父布局
     */
    public static void addFillingView(View view, ViewGroup parent) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(view, layoutParams);
    }

}
