/*
 * Integer codes that select a cipher mode: ECB, CBC or 64-bit OFB.
 */
package com.jaltedex.smartpos.keymanager;

import androidx.annotation.Keep;

@Keep
public final class AlgMode {
    public static final int ALG_MODE_ECB = 1;
    public static final int ALG_MODE_CBC = 2;
    public static final int ALG_MODE_OFB_64 = 7;
}
