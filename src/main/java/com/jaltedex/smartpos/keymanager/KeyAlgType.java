/*
 * Integer codes 1 to 6 for key algorithms: single DES, two- and three-key TDEA, and AES-128,
 * AES-192 or AES-256.
 */
package com.jaltedex.smartpos.keymanager;

import androidx.annotation.Keep;

@Keep
public final class KeyAlgType {
    public static final int KEY_ALG_DES = 1;
    public static final int KEY_ALG_TDEA_2K = 2;
    public static final int KEY_ALG_TDEA_3K = 3;
    public static final int KEY_ALG_AES128 = 4;
    public static final int KEY_ALG_AES192 = 5;
    public static final int KEY_ALG_AES256 = 6;
}
