package com.dralero.smartpos.util;

import android.os.Parcel;

/**
 * Stand-in for the smart-POS SDK's parcel helper: whether a parcel holds more data after the
 * fields read so far.
 */
public class Utility {
    public static boolean isMoreParam(Parcel parcel) {
        return parcel.dataAvail() > 0;
    }
}
