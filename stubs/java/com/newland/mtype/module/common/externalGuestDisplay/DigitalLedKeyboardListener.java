package com.newland.mtype.module.common.externalGuestDisplay;

/**
 * Stand-in for the Newland terminal SDK's listener of the guest display's keyboard.
 */
public interface DigitalLedKeyboardListener {

    void onStart();

    void onKeyInput(KeyBoardCode code, String value);

    void onTimeOut();

    void onError();
}
