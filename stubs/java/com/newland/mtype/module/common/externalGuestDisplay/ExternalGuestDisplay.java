package com.newland.mtype.module.common.externalGuestDisplay;

import com.newland.mtype.Module;

/**
 * Stand-in for the Newland terminal SDK's external guest display (digital LED and keyboard).
 */
public interface ExternalGuestDisplay extends Module {

    String getDigitalLedVersion();

    boolean isEnabled();

    boolean setDigitalLedBrightness(int brightness);

    void setKeyTone(boolean status);

    boolean setScanLed(boolean status);

    void setValidKeys(KeyBoardCode[] validKeys);

    boolean showDigitalLed(String value);

    boolean showKeyboardMsg(String value);

    boolean showKeyboardNumber(String value);

    boolean startKeyboardInput(int waitDuration, DigitalLedKeyboardListener listener);

    boolean stopKeyboardInput();

    boolean turnOffDigitalLed();
}
