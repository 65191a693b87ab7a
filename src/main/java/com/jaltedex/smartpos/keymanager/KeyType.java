/*
 * Integer codes for kinds of stored key, IPEK through KBPK plus an RSA key pair and an RSA public
 * key; values 7, 8 and 11 are not assigned here.
 */
package com.jaltedex.smartpos.keymanager;

import androidx.annotation.Keep;

@Keep
public final class KeyType {
    public static final int KEY_TYPE_IPEK = 1;
    public static final int KEY_TYPE_MK = 2;
    public static final int KEY_TYPE_FIXEDKEY = 3;
    public static final int KEY_TYPE_PEK = 4;
    public static final int KEY_TYPE_DEK = 5;
    public static final int KEY_TYPE_MEK = 6;
    public static final int KEY_TYPE_KBPK = 9;
    public static final int KEY_TYPE_RSA_PAIR = 10;
    public static final int KEY_TYPE_RSA_PUBK = 12;
}
