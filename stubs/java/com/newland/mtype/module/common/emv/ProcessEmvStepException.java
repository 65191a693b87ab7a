package com.newland.mtype.module.common.emv;

import com.newland.mtype.DeviceRTException;

/**
 * Stand-in for the Newland terminal SDK's error for a kernel step that ended with an unknown
 * result.
 */
public class ProcessEmvStepException extends DeviceRTException {

    public ProcessEmvStepException(int code, String message) {
        super(code, message);
    }
}
