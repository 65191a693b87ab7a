package app.camera.overlay;

import android.content.Context;
import android.graphics.Color;

import java.io.Serializable;

import app.scan.decode.ScanCallback;

/**
 * Global scan settings shared across all scanner instances; an instance carries one scan's options
 * to the scan screen as the "model" extra.
 */
public class ScanConfig implements Serializable {

    /**
     * The scan screen's mode, as the caller chose it.
     */
    public int mode;

    /**
     * The context is not kept, so the config stays serializable.
     */
    public ScanConfig(Context context) {
    }
    
    /**
     * Size of the decode crop in preview frame pixels; zero until set by the caller.
     */
    public static int framingWidth;
    public static int framingHeight;
    public static boolean beepEnabled = true;
    public static int frameColor = Color.parseColor("#118eea");
    public static int resultColor = Color.parseColor("#00adcff4");
    /**
     * Receives decode results through ScanUtils.handler.
     */
    public static ScanCallback listener;

}
