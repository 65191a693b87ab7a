/*
 * Passes result points reported by zxing to the Decoder assigned after construction; points
 * reported before that assignment are dropped.
 */
package app.scan.decode;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public class ResultPointCollector implements ResultPointCallback {
    
    public Decoder decoder;

    @Override
    public void foundPossibleResultPoint(ResultPoint arg0) {
        if (decoder != null) {
            decoder.resultPoints.add(arg0);
        }
    }

}
