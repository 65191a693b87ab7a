/*
 * Carries one preview frame's bytes, size and rotation to a DecodeTask, and defines the Handler
 * message codes used to report its outcome.
 */
package app.scan.decode;

import android.graphics.Rect;

public class Frame {
    public static final int SCAN_CODE_KEY = 0X30A;
    public static final int SCAN_CODE_ERROR = 0X30B;
    public static final int DRAW_CONRENT_RESULT = 0X30C;

    public int width;
    public int height;
    public byte[] data;
    public Rect cropRect;
    public int rotation;

    public Frame(byte[] data, int width, int height, int format, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        // The stored rotation is the display rotation plus 90: display rotation 0 gives 90, which
        // selects DecodeTask's quarter-turn case.
        this.rotation = 90 + rotation;
        
        // Only checks that the buffer holds at least width*height bytes, the luminance plane; the
        // format argument is not stored.
        if (width * height > data.length) {
            throw new IllegalArgumentException(
                    "Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }
}
