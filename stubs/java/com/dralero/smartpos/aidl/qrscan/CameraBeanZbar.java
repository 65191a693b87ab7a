package com.dralero.smartpos.aidl.qrscan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the smart-POS SDK's camera settings of a scan: which camera, and the seconds
 * without a scan after which the scan screen closes (0: the library's default).
 */
public class CameraBeanZbar implements Parcelable {
    public int cameraId;
    public int time;

    public CameraBeanZbar(int cameraId, int time) {
        this.cameraId = cameraId;
        this.time = time;
    }

    public CameraBeanZbar(Parcel in) {
        cameraId = in.readInt();
        time = in.readInt();
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getTime() {
        return time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cameraId);
        dest.writeInt(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CameraBeanZbar> CREATOR = new Creator<CameraBeanZbar>() {
        @Override
        public CameraBeanZbar createFromParcel(Parcel in) {
            return new CameraBeanZbar(in);
        }

        @Override
        public CameraBeanZbar[] newArray(int size) {
            return new CameraBeanZbar[size];
        }
    };
}
