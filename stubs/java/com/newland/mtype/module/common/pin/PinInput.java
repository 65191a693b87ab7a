package com.newland.mtype.module.common.pin;

import com.newland.mtype.Module;
import com.newland.mtype.event.DeviceEventListener;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Newland terminal SDK's pin pad module interface.
 */
public interface PinInput extends Module {

    byte[] loadMainKey(KekUsingType kekType, int keyIndex, byte[] keyData, byte[] checkValue, int checkMode);

    byte[] loadWorkingKey(WorkingKeyType type, int keyIndex, int mainKeyIndex, byte[] keyData, byte[] checkValue);

    KSNLoadResult loadIPEK(KSNKeyType ksnKeyType, int ksnIndex, byte[] ksn, byte[] ipek, int loadIndex, byte[] checkValue);

    LoadPKResultCode loadPublicKey(LoadPKType type, int keyIndex, String exponent, byte[] modulus,
                                   byte[] ramKeyIndex, byte[] mainKey, byte[] signData);

    CheckKeyResult checkKeyIsExist(KeyType keyType, int keyIndex, byte[] checkValue);

    MacResult calcMac(MacAlgorithm algorithm, KeyManageType keyType, WorkingKey workingKey, byte[] data);

    byte[] encrypt(WorkingKey workingKey, EncryptType type, byte[] data, byte[] cbcInit);

    byte[] encrypt(EncryptAlgorithm algorithm, WorkingKey workingKey, byte[] data, byte[] cbcInit);

    byte[] decrypt(WorkingKey workingKey, EncryptType type, byte[] data, byte[] cbcInit);

    byte[] decrypt(EncryptAlgorithm algorithm, WorkingKey workingKey, byte[] data, byte[] cbcInit);

    PinInputResult encryptPIN(WorkingKey workingKey, KeyManageType keyType, AccountInputType accountType,
                              String account, byte[] pin);

    PinInputEvent startStandardPinInput(WorkingKey workingKey, KeyManageType keyType, AccountInputType accountType,
                                        String account, int pinLength, byte[] screenInfo, boolean enter,
                                        String prompt, long timeout, TimeUnit unit);

    void startStandardPinInput(WorkingKey workingKey, KeyManageType keyType, AccountInputType accountType,
                               String account, int pinLength, byte[] screenInfo, boolean enter, String prompt,
                               long timeout, TimeUnit unit, DeviceEventListener<PinInputEvent> listener);

    void cancelPinInput();
}
