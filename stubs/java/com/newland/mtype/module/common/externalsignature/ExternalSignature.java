package com.newland.mtype.module.common.externalsignature;

import com.newland.mtype.Module;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.pin.StopBitType;

/**
 * Stand-in for the Newland terminal SDK's external signature board module interface.
 */
public interface ExternalSignature extends Module {

    boolean handShake();

    byte[] signInput(String bicFields);

    boolean setBordReSignTimes(int resignTimes);

    boolean signEnd();

    boolean setBordTimeout(int time);

    boolean setBitmapbackground(boolean b);

    boolean setBordLedBl(boolean b);

    boolean setBordMode(boolean b);

    void pinPadPortInit(BaudrateType baudrate, DataBitType dataBits, OddEvenCheckType checkMode, StopBitType stopBits);

    void setPinpadType(ExternalPinpadType type, int serialPortType);
}
