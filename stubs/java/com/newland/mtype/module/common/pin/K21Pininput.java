package com.newland.mtype.module.common.pin;

import com.newland.mtype.event.DeviceEventListener;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Newland terminal SDK's K21 pin pad module interface.
 */
public interface K21Pininput extends PinInput {

    MacResult calcMac(MacAlgorithm algorithm, KeyManageType keyType, WorkingKey workingKey, byte[] data, byte[] initVector);

    boolean deleteIndexKey();

    boolean deleteKeyStore();

    boolean deleteMainKey(int mainKeyIndex);

    boolean deleteMainKey(int mainKeyIndex, boolean fixed);

    boolean deleteWorkingKey(WorkingKeyType type, int workingKeyIndex);

    EncryptResult encryptData(EncryptAlgorithm algorithm, WorkingKey workingKey, byte[] data, byte[] initValue);

    byte[] getDukptKsn(int index);

    TusnData getTusnData(String random);

    boolean ksnIncrease(int index);

    byte[] loadMainKey(KekUsingType kekType, int keyIndex, byte[] keyData, byte[] checkValue, int checkMode, byte[] ksn);

    byte[] loadRandomKeyboard(KeyboardRandom keyboard);

    byte[] loadRandomKeyboard(byte[] coordinate);

    byte[] loadWorkingKey(KeyWorkingMode mode, WorkingKeyType type, int keyIndex, int mainKeyIndex,
                          byte[] keyData, byte[] checkValue);

    byte[] loadWorkingKey(WorkingKeyType type, int keyIndex, int mainKeyIndex, byte[] keyData,
                          byte[] checkValue, byte[] ksn);

    void startStandardOfflinePinInput(int index, byte[] random, PinConfirmType confirm, long timeout, TimeUnit unit,
                                      byte[] modulus, byte[] exponent, DeviceEventListener<K21PininutEvent> listener);

    void startStandardPinInput(String prompt, WorkingKey workingKey, KeyManageType keyType,
                               AccountInputType accountType, String account, int pinLength, byte[] inputKey,
                               byte[] random, PinConfirmType confirm, long timeout, TimeUnit unit,
                               KeySoundParams keySoundParams, PeripheralMonitor[] monitors,
                               DeviceEventListener<K21PininutEvent> listener);

    void startStandardPlainPinInput(String prompt, WorkingKey workingKey, int pinLength, byte[] inputKey,
                                    byte[] random, PinConfirmType confirm, long timeout, TimeUnit unit,
                                    KeySoundParams keySoundParams, PeripheralMonitor[] monitors,
                                    DeviceEventListener<K21PininutEvent> listener);
}
