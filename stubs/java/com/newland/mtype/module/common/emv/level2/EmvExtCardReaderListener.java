package com.newland.mtype.module.common.emv.level2;

import com.newland.mtype.module.common.emv.EmvTransController;

/**
 * Stand-in for the Newland terminal SDK's EMV listener that drives an external card reader.
 */
public interface EmvExtCardReaderListener extends EmvLevel2ControllerExtListener {

    boolean isExtCardReaderInterceptor();

    boolean onRequestPowerOn(int slot);

    boolean onRequestPowerOff(int slot);

    void onRequestIccComm(EmvTransController controller, int slot, byte[] apdu);
}
