/*
 * Implements the general security module on top of DeviceModule. Each device-facing method builds
 * a request from the authentication command set, runs it with the inherited execute, and returns
 * one field or a wrapped result of the typed response. deviceIdentify returns only the hex text of
 * the auth data. The authentication calls return FAILED when the response is null. The
 * server-identify and update methods throw UnsupportedOperationException instead of sending
 * anything.
 */
package com.newland.me.module.security;

import com.newland.me.command.authentication.AudioDeviceInfoRequest;
import com.newland.me.authentication.AuthRequest;
import com.newland.me.command.authentication.DeviceInfoRequest;
import com.newland.me.authentication.PublicKeyAuthRequest;
import com.newland.me.command.authentication.SecurityRandomRequest;
import com.newland.me.command.authentication.SetCsnRequest;
import com.newland.me.authentication.SymmetricAuthRequest;
import com.newland.mtype.DeviceInfo;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.security.AuthDataMode;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtype.module.common.security.AuthenticationType;
import com.newland.mtype.module.common.security.CertifiedModel;
import com.newland.mtype.module.common.security.SecurityModule;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

/**
 * 安全模块实现类
 */
public class SecurityModuleImpl extends DeviceModule implements
        SecurityModule {

    /**
     * Only forwards the context to DeviceModule; the class holds no state, so calls can come in
     * any order.
     */
    public SecurityModuleImpl(DeviceContext deviceContext) {
        super(deviceContext);
    }

    @Override
    public ModuleType getStandardModuleType() {
        // Reports the standard COMMON_SECURITY type, consistent with isStandardModule returning
        // true.
        return ModuleType.COMMON_SECURITY;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

    @Override
    public byte[] getSecurityRandom() {
        SecurityRandomRequest.SecurityRandomResponse resp = execute(new SecurityRandomRequest());
        // The returned array is the random field of the SecurityRandomRequest response.
        return resp.getRandom();
    }

    @Override
    public void setCSN(String deviceSN) {
        // Sends the serial number with the fixed first argument (byte) 4; the reply is not used.
        execute(new SetCsnRequest((byte) 4, deviceSN));
    }

    @Override
    public void serverIdentify(CertifiedModel certifiedModel, byte[] uniqueID) {
        // Throws UnsupportedOperationException without contacting the device; the four update
        // methods below do the same.
        throw new UnsupportedOperationException("not support this method yet!");
    }

    @Override
    public void updateDeviceInfo(byte[] deviceInfoCiphertext) {
        throw new UnsupportedOperationException("not support this method yet!");
    }

    @Override
    public void updateIdentifySecurity(CertifiedModel certifiedModel, byte[] deviceCertInfoCiphertext) {
        throw new UnsupportedOperationException("not support this method yet!");
    }

    @Override
    public void updatePinPublicKey(byte[] pubKeyCiphertext) {
        throw new UnsupportedOperationException("not support this method yet!");
    }

    @Override
    public void updateTrackPublicKey(byte[] pubKeyCiphertext) {
        throw new UnsupportedOperationException("not support this method yet!");
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        DeviceInfoRequest.DeviceInfoResponse resp = execute(new DeviceInfoRequest());
        return resp.getDeviceInfo();
    }

    @Override
    public DeviceInfo getDeviceInfoByAudio() {
        // Same lookup as getDeviceInfo, but through an AudioDeviceInfoRequest built from a
        // one-byte array holding 0.
        AudioDeviceInfoRequest.AudioDeviceInfoResponse resp = execute(new AudioDeviceInfoRequest(new byte[]{0}));
        return resp.getDeviceInfo();
    }

    @Override
    public String deviceIdentify(CertifiedModel certifiedModel, byte[] serverPublicKeyData) {
        // Only the auth data is turned into hex text; any additional data in the response is
        // dropped. A null response or missing auth data gives null.
        SymmetricAuthRequest.SymmetricAuthResponse resp = execute(new SymmetricAuthRequest(certifiedModel, serverPublicKeyData));
        if (resp != null && resp.getAuthData() != null) {
            return ISOUtils.hexString(resp.getAuthData());
        }
        return null;
    }

    @Override
    public AuthenticationResult bidirectionalAuthentication(AuthenticationType type, AuthDataMode authDataMode,
                                                            int sequenceNumber, int isPinCipher, byte[] pinKeyCipherText,
                                                            byte[] trackKeyCipherText, byte[] macKeyCipherText) {
        // The seven arguments are copied into the AuthRequest as given; nothing is checked here.
        AuthRequest request = new AuthRequest(type, authDataMode, sequenceNumber, isPinCipher,
                pinKeyCipherText, trackKeyCipherText, macKeyCipherText);
        AuthRequest.AuthResponse resp = execute(request);
        if (resp != null) {
            return new AuthenticationResult(resp.getResultCode(), resp.getResultData());
        } else {
            // A missing response becomes a FAILED result with null data rather than an exception.
            return new AuthenticationResult(AuthenticationResult.ResultCode.FAILED, null);
        }
    }

    @Override
    public AuthenticationResult generateAsymmetricData(int keyLen, int pinId, int trackId) {

        // keyLen, pinId and trackId pass through unchanged, after the fixed first argument (byte)
        // 2.
        PublicKeyAuthRequest request = new PublicKeyAuthRequest((byte) 2, keyLen, pinId, trackId);

        PublicKeyAuthRequest.PublicKeyAuthResponse resp = execute(request);
        if (resp != null) {
            // The result carries the result code, result data and check value from the response.
            AuthenticationResult result = new AuthenticationResult(resp.getResultCode(), resp.getResultData(), resp.getCheckValue());
            return result;
        } else {
            // The fallback uses the two-argument constructor, so no check value is set.
            return new AuthenticationResult(AuthenticationResult.ResultCode.FAILED, null);
        }

    }
}
