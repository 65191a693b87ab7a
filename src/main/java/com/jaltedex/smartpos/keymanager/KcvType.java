/*
 * Codes for how a key check value is computed: CMAC or normal.
 */
package com.jaltedex.smartpos.keymanager;

import androidx.annotation.Keep;

@Keep
public final class KcvType {
    public static final int KCV_TYPE_CMAC = 0;
    public static final int KCV_TYPE_NORMAL = 1;
}
