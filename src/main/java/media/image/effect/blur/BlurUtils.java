package media.image.effect.blur;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur run once across and once down.
 */
public class BlurUtils {

    /**
     * Returns the blurred picture: into the given bitmap when it may be reused, else into a copy.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        // setPixels needs a mutable bitmap, so an immutable source is always copied, even when
        // reuse is allowed.
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 leaves the pixels unchanged, but the result is still a copy unless the
        // source was reused.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Rows first, from pixels into buffer. For w=4, neighbours along a row are 1 apart and
        // rows start 4 apart.
        boxBlur(pixels, buffer, w, h, radius, 1, w);
        // Then columns, back into pixels: neighbours are w apart and columns start 1 apart.
        boxBlur(buffer, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of length
     * len, step apart in the array, lineStep apart from each other.
     */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there. With radius 2, the first
                // pixel averages 3 values, not 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // An unsigned shift keeps alpha from going negative when it is above 127.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
