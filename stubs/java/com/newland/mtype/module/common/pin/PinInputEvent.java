package com.newland.mtype.module.common.pin;

import com.newland.mtype.event.DeviceEvent;

/**
 * Stand-in for the Newland terminal SDK's PIN entry event: a key step, the entered PIN block, a
 * failure, or (empty) a cancelled entry.
 */
public class PinInputEvent implements DeviceEvent {

    public enum NotifyStep {
        ENTER,
        BACKSPACE,
        CLEAR
    }

    private NotifyStep notifyStep;
    private Exception exception;
    private byte[] encrypPin;
    private int inputLen;
    private byte[] ksn;

    public PinInputEvent() {
    }

    public PinInputEvent(NotifyStep notifyStep) {
        this.notifyStep = notifyStep;
    }

    public PinInputEvent(Exception exception) {
        this.exception = exception;
    }

    public PinInputEvent(byte[] encrypPin, int inputLen, byte[] ksn) {
        this.encrypPin = encrypPin;
        this.inputLen = inputLen;
        this.ksn = ksn;
    }

    public PinInputEvent(int inputLen, byte[] encrypPin, byte[] ksn) {
        this(encrypPin, inputLen, ksn);
    }
}
