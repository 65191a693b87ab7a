package com.newland.mtype.module.common.security;

import com.newland.mtype.DeviceInfo;
import com.newland.mtype.Module;

/**
 * Stand-in for the Newland terminal SDK's security module interface.
 */
public interface SecurityModule extends Module {

    byte[] getSecurityRandom();

    void setCSN(String deviceSN);

    void serverIdentify(CertifiedModel certifiedModel, byte[] uniqueID);

    void updateDeviceInfo(byte[] deviceInfoCiphertext);

    void updateIdentifySecurity(CertifiedModel certifiedModel, byte[] deviceCertInfoCiphertext);

    void updatePinPublicKey(byte[] pubKeyCiphertext);

    void updateTrackPublicKey(byte[] pubKeyCiphertext);

    DeviceInfo getDeviceInfo();

    DeviceInfo getDeviceInfoByAudio();

    String deviceIdentify(CertifiedModel certifiedModel, byte[] serverPublicKeyData);

    AuthenticationResult bidirectionalAuthentication(AuthenticationType type, AuthDataMode authDataMode,
                                                     int sequenceNumber, int isPinCipher, byte[] pinKeyCipherText,
                                                     byte[] trackKeyCipherText, byte[] macKeyCipherText);

    AuthenticationResult generateAsymmetricData(int keyLen, int pinId, int trackId);
}
