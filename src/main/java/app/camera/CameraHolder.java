/*
 * Holds a camera, a CameraPoint and a Rect area in public mutable fields, plus a static instance
 * slot that starts out null.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;

@SuppressWarnings("deprecation")
public final class CameraHolder {
    public static CameraHolder instance = null;

    static {
        // 解析系统版本号，结果未使用
        try {
            Integer.parseInt(Build.VERSION.SDK);
        }
        catch (NumberFormatException e) {
        }
    }

    /**
     * 相机信息
     */
    public Camera camera;

    public CameraPoint point;

    public Rect area;
}
