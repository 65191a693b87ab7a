package com.jaltedex.smartpos.transaction;

import androidx.annotation.Keep;

/**
 * 持卡人验证方法类型。
 */
@Keep
public final class CvmType {

    /**
     * 联机pin。
     */
    public static final int CVM_TYPE_ONLINE_PIN = 0x10;
    /**
     * 脱机pin。
     */
    public static final int CVM_TYPE_OFFLINE_PIN = 0x20;

}
