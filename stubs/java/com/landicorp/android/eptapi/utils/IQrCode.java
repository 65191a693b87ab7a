package com.landicorp.android.eptapi.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the A8 terminal SDK's QR image helper: string2Image renders the text as a QR code
 * (ZXing does the encoding) and writes it as an uncompressed 1-bit BMP of size x size dots, black
 * modules on white, which is what app.printer.bitmap.BmpImage loads.
 */
public class IQrCode {

    /** level: error correction 0 L, 1 M, 2 Q, 3 H. Returns false when the text cannot be encoded or written. */
    public boolean string2Image(String content, String fileName, int level, int size) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            ErrorCorrectionLevel[] levels = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M, ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};
            hints.put(EncodeHintType.ERROR_CORRECTION, levels[Math.max(0, Math.min(3, level))]);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            writeBmp(matrix, fileName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void writeBmp(BitMatrix matrix, String fileName) throws IOException {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int rowBytes = (width + 31) / 32 * 4;
        int dataSize = rowBytes * height;
        byte[] bmp = new byte[62 + dataSize];
        bmp[0] = 'B';
        bmp[1] = 'M';
        putInt(bmp, 2, bmp.length);
        putInt(bmp, 10, 62);
        putInt(bmp, 14, 40);
        putInt(bmp, 18, width);
        putInt(bmp, 22, height);
        bmp[26] = 1;
        bmp[28] = 1;
        putInt(bmp, 34, dataSize);
        // palette: index 0 white, index 1 black
        bmp[54] = bmp[55] = bmp[56] = (byte) 0xff;
        for (int y = 0; y < height; y++) {
            int row = 62 + (height - 1 - y) * rowBytes;
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    bmp[row + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            out.write(bmp);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
