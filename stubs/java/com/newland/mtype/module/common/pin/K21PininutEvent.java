package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's PIN entry event of the K21 pin pad, which may also say
 * that the card holder swiped or inserted a card instead.
 */
public class K21PininutEvent extends PinInputEvent {

    public enum PinState {
        SWIPCARD,
        ICCARD
    }

    private PinState pinState;

    public K21PininutEvent() {
    }

    public K21PininutEvent(NotifyStep notifyStep) {
        super(notifyStep);
    }

    public K21PininutEvent(Exception exception) {
        super(exception);
    }

    public K21PininutEvent(byte[] encrypPin, int inputLen, byte[] ksn) {
        super(encrypPin, inputLen, ksn);
    }

    public K21PininutEvent(int inputLen, byte[] encrypPin, byte[] ksn) {
        super(inputLen, encrypPin, ksn);
    }

    public K21PininutEvent(PinState pinState, int inputLen, byte[] encrypPin, byte[] ksn) {
        super(encrypPin, inputLen, ksn);
        this.pinState = pinState;
    }
}
