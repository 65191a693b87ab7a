package app.pos.common.device;

import android.content.Context;

/**
 * The device facts that CommonAppContext caches once at start (application context, device id,
 * model, display size) for the rest of the app to read. Screens read the context also as
 * appContext, the device id also as value and the width also as screenWidth.
 */
public class ScreenSize {

    /**
     * Every field stays null or 0 until set at start. Nothing here keeps the paired names (context
     * and appContext, deviceId and value, width and screenWidth) in step.
     */
    public static Context context;
    public static Context appContext;
    public static String deviceId;
    public static String value;
    public static String model;
    public static int width;
    public static int height;
    public static int screenWidth;

    /** The installed version code of this app, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        // Any failure, including a missing package, yields 0. A caller cannot tell that apart from
        // a real code of 0.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Another name for getVersionCode, with the same 0 on failure.
     */
    public static int getVersionId(Context context) {
        return getVersionCode(context);
    }
}
