/*
 * Decodes one preview frame off the main thread. The constructor builds a MultiFormatReader that
 * tries every barcode format and wires a ResultPointCollector to a fresh Decoder. run rotates the
 * luminance plane, crops it to the framing rectangle and decodes it. The outcome goes to
 * ScanUtils.handler, as a success message with a ScanResult or an error message, followed by a
 * draw message.
 */
package app.scan.decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;

import app.camera.overlay.ScanUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DecodeTask implements Runnable {
    public Decoder decoder;
    public Rect clipRect;
    public Frame frame;
    
    public DecodeTask(Frame frame, Rect clip) {
        this.frame = frame;
        this.clipRect = clip;
        
        // Each task builds its own reader and Decoder, so tasks running in parallel on the pool
        // share no decoding state.
        ResultPointCollector pointCollector = new ResultPointCollector();
        Map<DecodeHintType, Object> hints = new HashMap();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, pointCollector);
        Set<BarcodeFormat> types = new HashSet<BarcodeFormat>();
        types.addAll(Arrays.asList(BarcodeFormat.values()));
        
        // The hints are copied into an EnumMap and extended with POSSIBLE_FORMATS set to every
        // BarcodeFormat.
        Map<DecodeHintType, Object> hintsWithTypes = new EnumMap<>(DecodeHintType.class);   
        hintsWithTypes.putAll(hints);
        hintsWithTypes.put(DecodeHintType.POSSIBLE_FORMATS, types);
        
        MultiFormatReader cachedMultiReader = new MultiFormatReader();
        cachedMultiReader.setHints(hintsWithTypes);
        decoder = new Decoder(cachedMultiReader);
        // Points the reader reports while decoding are appended to this task's
        // Decoder.resultPoints.
        pointCollector.decoder = decoder;
    }
    
    @Override
    public void run() {
        this.frame.cropRect = clipRect;
        PlanarYUVLuminanceSource source = null;
        Result rawResult = null;
        
        try {
            // Frame.rotation already has 90 added, so it is 90, 180, 270 or 360; 360 matches no
            // case and leaves the data as it is.
            int rotationType = frame.rotation;
            byte[] rotatedData = frame.data;
            int width = frame.width;
            int height = frame.height;
            // 按旋转角度旋转亮度数据
            switch (rotationType) {
                case 0:
                    rotatedData = rotatedData;
                    break;
                // Rotates the first width*height bytes (the Y plane) 90° clockwise. Output row y
                // is source column y read bottom to top. The 2x2 source [a b / c d] becomes [c a /
                // d b].
                case 90:
                    rotatedData = new byte[width * height];
                    int index = 0;

                    for (int y = 0; y < width; y++) {
                        for (int x = height - 1; x >= 0; x--) {
                            int pixel = frame.data[y + x * width];
                            rotatedData[index++] = (byte) pixel;
                        }
                    }
                    break;
                // Reversing the byte order turns the Y plane 180°.
                case 180:
                    rotatedData = new byte[width * height];
                    int arrlength = rotatedData.length - 1;
                    
                    for (int i = 0; i < rotatedData.length; i++) {
                        rotatedData[arrlength] = frame.data[i];
                        arrlength--;
                    }
                    
                    break;
                // Same walk as the 90° case but written from the end, so the result is turned a
                // further 180°. The 2x2 source [a b / c d] becomes [b d / a c].
                case 270:
                    rotatedData = new byte[width * height];
                    int offset = rotatedData.length - 1;

                    for (int y = 0; y < width; y++) {
                        for (int x = height - 1; x >= 0; x--) {
                            int  pixel = frame.data[y + x * width];
                            rotatedData[offset--] = (byte) pixel;
                        }
                    }
                    break;
            }
            
            // Quarter turns swap the sides, so the source is built as height x width. framingRect
            // from CameraPreview is already in these rotated coordinates.
            boolean swapWidthHeight = (frame.rotation % 180 != 0);
            
            if (swapWidthHeight) {
                source = new PlanarYUVLuminanceSource(rotatedData, frame.height, frame.width, frame.cropRect.left,
                        frame.cropRect.top, frame.cropRect.width(), frame.cropRect.height(), false);
            } else {
                source = new PlanarYUVLuminanceSource(rotatedData, frame.width, frame.height, frame.cropRect.left,
                        frame.cropRect.top, frame.cropRect.width(), frame.cropRect.height(), false);
            }
            
        } catch (Exception e) {
            // A crop that falls outside the image makes the PlanarYUVLuminanceSource constructor
            // throw; source then stays null and an error message is posted.
            e.printStackTrace();
        }
        if (source != null) {
            rawResult = decoder.decode(source);
        }

        Message message = null;

        if (rawResult != null) {
            ScanResult scanResult = new ScanResult(rawResult, frame);
            message = Message.obtain(ScanUtils.handler, Frame.SCAN_CODE_KEY, scanResult);
            message.setData(new Bundle());
        } else {
            message = Message.obtain(ScanUtils.handler, Frame.SCAN_CODE_ERROR);
        }

        message.sendToTarget();
        // A draw message is posted after every attempt, whether it succeeded or not.
        Message.obtain(ScanUtils.handler, Frame.DRAW_CONRENT_RESULT).sendToTarget();
    }

}
