package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's error for an EMV step asked for at the wrong time.
 */
public class EmvTransferException extends RuntimeException {

    public EmvTransferException(String message) {
        super(message);
    }
}
