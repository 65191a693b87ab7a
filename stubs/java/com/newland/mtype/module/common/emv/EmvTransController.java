package com.newland.mtype.module.common.emv;

import com.newland.mtype.module.common.emv.level3.EmvLevel3Params;

import java.math.BigDecimal;

/**
 * Stand-in for the Newland terminal SDK's EMV transaction controller interface.
 */
public interface EmvTransController {

    void startEmv(int trnsType, int trnsInternalCode, BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline);

    void startEmv(int trnsType, int trnsInternalCode, BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline,
                  EmvExtraParam emvParam);

    void startEmv(int trnsType, int trnsInternalCode, BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline,
                  boolean isEnableSM);

    void startEmv(BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline);

    void startEmvLevel3(EmvLevel3Params params);

    void transferConfirm(boolean confirmed);

    void selectApplication(byte[] application);

    void sendAmtInputResult(BigDecimal amount);

    void sendPinInputResult(byte[] ciphertext);

    void sendIccResult(byte[] response);

    void secondIssuance(SecondIssuanceRequest request);

    void doEmvFinish(boolean isSuccess);

    void cancelEmv();

    void cancelPinInput();
}
