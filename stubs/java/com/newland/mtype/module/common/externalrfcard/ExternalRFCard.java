package com.newland.mtype.module.common.externalrfcard;

import com.newland.mtype.Module;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.pin.StopBitType;
import com.newland.mtype.module.common.rfcard.RFCardType;
import com.newland.mtype.module.common.rfcard.RFKeyMode;
import com.newland.mtype.module.common.rfcard.RFResult;

/**
 * Stand-in for the Newland terminal SDK's contactless reader of an external pin pad.
 */
public interface ExternalRFCard extends Module {

    void reset();

    void setPinpadType(ExternalPinpadType type, int portType);

    void pinPadPortInit(BaudrateType baudrate, DataBitType dataBits, OddEvenCheckType parity, StopBitType stopBit);

    byte[] getVersion();

    boolean powerOn(byte[] timeout);

    RFResult powerOn(RFCardType[] types, byte[] timeout);

    boolean isRfcardExist();

    boolean powerOff();

    byte[] getCardATS();

    byte[] communicate(byte[] apdu);

    void loadKey(RFKeyMode keyMode, int keyIndex);

    void storeKey(RFKeyMode keyMode, int keyIndex, byte[] keyData);

    void authenticateByLoadedKey(RFKeyMode keyMode, byte[] id, int blocknum);

    void authenticateByExtendKey(RFKeyMode keyMode, byte[] id, int blocknum, byte[] keyData);

    byte[] readDataBlock(int blocknum);

    void writeDataBlock(int blocknum, byte[] data);

    void decrementOperation(int blocknum, byte[] data);

    void incrementOperation(int blocknum, byte[] data);
}
