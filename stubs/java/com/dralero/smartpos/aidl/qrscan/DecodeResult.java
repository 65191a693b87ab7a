package com.dralero.smartpos.aidl.qrscan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the smart-POS SDK's decode result: ret above 0 when a code was found, its bytes
 * and its format.
 */
public class DecodeResult implements Parcelable {
    public int ret;
    public byte[] decodeData;
    public int decodeFormat;

    public DecodeResult() {
    }

    public DecodeResult(Parcel in) {
        ret = in.readInt();
        decodeData = in.createByteArray();
        decodeFormat = in.readInt();
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public byte[] getDecodeData() {
        return decodeData;
    }

    public void setDecodeData(byte[] decodeData) {
        this.decodeData = decodeData;
    }

    public int getDecodeFormat() {
        return decodeFormat;
    }

    public void setDecodeFormat(int decodeFormat) {
        this.decodeFormat = decodeFormat;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ret);
        dest.writeByteArray(decodeData);
        dest.writeInt(decodeFormat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DecodeResult> CREATOR = new Creator<DecodeResult>() {
        @Override
        public DecodeResult createFromParcel(Parcel in) {
            return new DecodeResult(in);
        }

        @Override
        public DecodeResult[] newArray(int size) {
            return new DecodeResult[size];
        }
    };
}
