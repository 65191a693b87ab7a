/*
 * Decodes a grayscale image buffer through the TelraDex library, but only when the system property
 * persist.scanlib.auth equals "1". The result code and output bytes go into one shared
 * DecodeResult, which every call returns.
 */
package com.dralero.smartpos.aidl.qrscan;

import android.content.Context;
import android.util.Log;

import com.telradex.TelraDex;
import com.dralero.smartpos.util.PropertiesUtil;

/**
 * ScanDecoder backed by the TelraDex native library. It reuses one DecodeResult object for every
 * call.
 */
public class TTDecoder implements ScanDecoder {
    public TelraDex telraDex;
    public DecodeResult decodeResult;

    public TTDecoder(Context context){
        telraDex = new TelraDex(context);
        decodeResult = new DecodeResult();
    }

    @Override
    public DecodeResult decode(int m_ImgWidth, int m_ImgHeight, byte[] mGraySrcRaw) {
        // When the property is not "1", or the native library does not load, nothing is written.
        // The returned object then still holds the previous call's values, or its initial state on
        // a first call.
        if(PropertiesUtil.getSystemProperties("persist.scanlib.auth").equals("1")){
            if(telraDex.loadNativeLib()){
                // A new fixed 1024-byte output buffer is made on each call and stored whole in the
                // result, however much of it the decoder filled.
                byte[] strOut = new byte[1024];
                int ret = telraDex.ttDecode(m_ImgWidth, m_ImgHeight, 8, mGraySrcRaw, strOut);
                decodeResult.setRet(ret);
                decodeResult.setDecodeData(strOut);
            }
        }else{
            Log.d("Scan lib Error", "ErrorCode:4");
        }
        return decodeResult;
    }
}
