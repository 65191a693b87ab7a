/*
 * Integer status codes meaning normal, error, or module not present.
 */
package com.jaltedex.smartpos.bean;

import androidx.annotation.Keep;

@Keep
public interface DeviceStatus$StatusType {
    int NORMAL = 0;
    int ERROR = 1;
    int MODULE_NOT_EXIST = 255;
}
