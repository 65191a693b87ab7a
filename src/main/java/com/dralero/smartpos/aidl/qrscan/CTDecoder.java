/*
 * Decodes a raw image buffer through BarCodeManager and converts its BinderRet into a DecodeResult
 * for the ScanDecoder interface.
 */
package com.dralero.smartpos.aidl.qrscan;

import android.content.Context;

import com.dralero.dev.barcode.BarCodeManager;
import com.dralero.dev.barcode.DecodeRet;
import com.dralero.dev.base.BinderRet;
import com.dralero.dev.error.DeviceBaseException;

public class CTDecoder implements ScanDecoder {
    public BarCodeManager mCodeManager;
    /**
     * One result object is reused by every decode call, so a returned result is overwritten by the
     * next call.
     */
    public DecodeResult decodeResult;

    public CTDecoder(Context context) {
        try {
            // If getting the manager fails, mCodeManager stays null and decode returns null.
            this.mCodeManager = BarCodeManager.getManager(context);
        } catch (DeviceBaseException e) {
            e.printStackTrace();
        }

        this.decodeResult = new DecodeResult();
    }

    @Override
    public DecodeResult decode(int width, int height, byte[] data) {
        if (this.mCodeManager == null) {
            return null;
        }
        BinderRet ret = this.mCodeManager.decodeBarcode(width, height, data);
        // A null BinderRet yields null and leaves decodeResult holding whatever the last call
        // stored.
        if (ret == null) {
            return null;
        } else {
            this.decodeResult.setRet(ret.getRet());
            // A positive ret counts as a hit and carries a DecodeRet; zero or negative clears the
            // data and sets format -1 so no stale values remain.
            if (ret.getRet() > 0) {
                DecodeRet decodeRet = (DecodeRet) ret.getObj();
                this.decodeResult.setDecodeData(decodeRet.getDecodeData());
                this.decodeResult.setDecodeFormat(decodeRet.getDecodeFormat());
            } else {
                this.decodeResult.setDecodeData((byte[])null);
                this.decodeResult.setDecodeFormat(-1);
            }

            return this.decodeResult;
        }
    }
}
