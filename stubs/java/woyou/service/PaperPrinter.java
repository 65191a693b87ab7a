package woyou.service;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the printer behind the built-in printer service: instead of paper it keeps what it
 * is sent, so that a printed receipt can be read back. Text is cut into lines at each "\n" (a line
 * not yet ended stays pending); a line feed adds empty lines; bitmaps and QR codes are kept in the
 * order they came, each also marked in the lines as "[bitmap WxH]" or "[qr text]".
 */
public class PaperPrinter extends PrinterService.Stub {
    public final List<String> lines = new ArrayList<>();
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<String> qrCodes = new ArrayList<>();
    public int alignment;
    public float fontSize;
    private final StringBuilder pending = new StringBuilder();

    @Override
    public synchronized void lineWrap(int count, ICallback callback) {
        endLine();
        for (int i = 0; i < count; i++) {
            lines.add("");
        }
    }

    @Override
    public synchronized void setAlignment(int alignment, ICallback callback) {
        this.alignment = alignment;
    }

    @Override
    public synchronized void printBitmap(Bitmap bitmap, ICallback callback) {
        endLine();
        bitmaps.add(bitmap);
        lines.add("[bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    @Override
    public synchronized void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) {
        this.fontSize = fontSize;
        for (char c : text.toCharArray()) {
            if (c == '\n') {
                lines.add(pending.toString());
                pending.setLength(0);
            } else {
                pending.append(c);
            }
        }
    }

    @Override
    public synchronized void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) {
        endLine();
        qrCodes.add(data);
        lines.add("[qr " + data + "]");
    }

    private void endLine() {
        if (pending.length() > 0) {
            lines.add(pending.toString());
            pending.setLength(0);
        }
    }
}
