/*
 * Integer key-usage codes for DUKPT keys, in request/response and MAC groups plus a separate
 * encrypt/decrypt group.
 */
package com.jaltedex.smartpos.keymanager;

import androidx.annotation.Keep;

@Keep
public final class DukptKeyUsage {
    public static final int KEY_USAGE_DATA_ENCRYPTION_REQUEST_OR_BOTH = 1;
    public static final int KEY_USAGE_DATA_ENCRYPTION_RESPONSE = 2;
    public static final int KEY_USAGE_MESSAGE_AUTHENTICATION_GENERATION = 4;
    public static final int KEY_USAGE_MESSAGE_AUTHENTICATION_VERIFICATION = 5;
    public static final int KEY_USAGE_MESSAGE_AUTHENTICATION_BOTH_WAYS = 6;
    /**
     * This group reuses 1 and 2 from above, so a value alone doesn't show which group it belongs
     * to.
     */
    public static final int KEY_USAGE_DATA_ENCRYPTION_ENCRYPT = 1;
    public static final int KEY_USAGE_DATA_ENCRYPTION_DECRYPT = 2;
    public static final int KEY_USAGE_DATA_ENCRYPTION_BOTH_WAYS = 3;
}
