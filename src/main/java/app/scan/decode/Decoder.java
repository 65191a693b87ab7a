/*
 * Wraps a zxing Reader to decode one luminance source per call and collects the candidate result
 * points reported during that decode.
 */
package app.scan.decode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class Decoder implements ResultPointCallback {
    public Reader reader;
    public List<ResultPoint> resultPoints = new ArrayList<>();
    
    public Decoder(Reader reader) {
        this.reader = reader;
    }

    public Result decode(LuminanceSource source) {
        // HybridBinarizer turns the luminance values into a black-and-white bitmap for the reader.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // Points from earlier attempts are cleared, so resultPoints covers only this decode.
        this.resultPoints.clear();
        Result rawResult = null;
        try {
            // decodeWithState keeps the hints given earlier through setHints, whereas
            // MultiFormatReader.decode(bitmap) would reset them.
            if (reader instanceof MultiFormatReader) {
                rawResult = ((MultiFormatReader) reader).decodeWithState(bitmap);
            } else {
                rawResult = reader.decode(bitmap);
            }
        } catch (Exception e) {
        } finally {
            // Any exception, including not finding a code, leaves the result null; reset clears
            // reader state for the next call.
            reader.reset();
        }
        return rawResult;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint arg0) {
        resultPoints.add(arg0);
    }
}
