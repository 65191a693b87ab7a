/*
 * Wraps a decoded zxing Result. The frame argument is not kept, and toString returns the decoded
 * text.
 */
package app.scan.decode;

import com.google.zxing.Result;

public class ScanResult {
    public Result result;
    public ScanResult(Result rawResult, Frame mFrame) {
        result = rawResult;
    }
    
    @Override
    public String toString() {
        return this.result.getText();
    }
}
