/*
 * Wraps one android Point in a public field that starts out null.
 */
package app.camera;

import android.graphics.Point;

import java.util.regex.Pattern;

public final class CameraPoint {

    // 逗号分隔的正则expression
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    // 坐标
    public Point point;
}
