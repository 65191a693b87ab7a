package com.dralero.dev.barcode;

import android.content.Context;

import com.dralero.dev.base.BinderRet;
import com.dralero.dev.error.DeviceBaseException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the smart-POS device SDK's barcode decoder: decodes a grey image (one byte a pixel)
 * with ZXing. The result code is the length of the decoded text, 0 when no code is found; the
 * format is the ZXing BarcodeFormat's ordinal.
 */
public class BarCodeManager {
    public final MultiFormatReader reader = new MultiFormatReader();

    public static BarCodeManager getManager(Context context) throws DeviceBaseException {
        return new BarCodeManager();
    }

    public BinderRet decodeBarcode(int width, int height, byte[] data) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            byte[] text = result.getText().getBytes(StandardCharsets.UTF_8);
            return new BinderRet(text.length, new DecodeRet(text, result.getBarcodeFormat().ordinal()));
        } catch (Exception e) {
            return new BinderRet(0, null);
        } finally {
            reader.reset();
        }
    }
}
