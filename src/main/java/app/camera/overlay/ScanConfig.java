package app.camera.overlay;

import android.graphics.Color;

import app.scan.decode.ScanCallback;

/**
 * Global scan settings shared across all scanner instances.
 */
public class ScanConfig {
    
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
