/*
 * Implements the K21 security module. Device-facing calls each build a request object from the
 * authentication or device-control command sets, run it through the execute method inherited from
 * DeviceModule, and read the typed response. Getters return one field of that response.
 * deviceIdentify joins hex text of the response parts. The two authentication methods wrap the
 * response in an AuthenticationResult and turn a null response into FAILED. The server-identify
 * and update calls are rejected outright, and the module reports itself as the standard
 * COMMON_SECURITY module.
 */
package com.newland.me.module.security;

import com.newland.me.command.authentication.AudioDeviceInfoRequest;
import com.newland.me.authentication.AuthRequest;
import com.newland.me.command.authentication.DeviceInfoRequest;
import com.newland.me.command.authentication.KeySoundRequest;
import com.newland.me.authentication.PublicKeyAuthRequest;
import com.newland.me.command.authentication.SecurityRandomRequest;
import com.newland.me.command.authentication.SetCsnRequest;
import com.newland.me.authentication.SymmetricAuthRequest;
import com.newland.me.command.device.control.ConfirmCommand;
import com.newland.mtype.DeviceInfo;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.security.AuthDataMode;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtype.module.common.security.AuthenticationType;
import com.newland.mtype.module.common.security.CertifiedModel;
import com.newland.mtype.module.common.security.K21SecurityModule;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

/**
 * K21安全模块
 */
public class K21SecurityModuleImpl extends DeviceModule implements K21SecurityModule {

    /**
     * Only passes the context to DeviceModule; this class keeps no fields of its own, so every
     * call works from the request it builds.
     */
    public K21SecurityModuleImpl(DeviceContext deviceContext) {
        super(deviceContext);
    }

    /**
     * No module info is reported; callers get null.
     */
    public String getModuleInfo() {
        return null;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_SECURITY;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    /**
     * No TUSN is read from the device; the result is always null.
     */
    @Override
    public String getPosTusn() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

    @Override
    public byte[] getSecurityRandom() {
        // The random bytes come straight from the SecurityRandomRequest response.
        SecurityRandomRequest.SecurityRandomResponse resp = execute(new SecurityRandomRequest());
        return resp.getRandom();
    }

    @Override
    public void setCSN(String deviceSN) {
        // The serial number goes to the device in a SetCsnRequest with the fixed first argument
        // (byte) 4; the reply is not inspected.
        execute(new SetCsnRequest((byte) 4, deviceSN));
    }

    @Override
    public void serverIdentify(CertifiedModel certifiedModel, byte[] uniqueID) {
        // Throws UnsupportedOperationException without contacting the device; the four update
        // methods below behave the same way.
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
    public void turnOnKeySound() {
        // The factory methods of KeySoundRequest pick on or off; nothing from the reply is
        // returned.
        execute(KeySoundRequest.turnOn());
    }

    @Override
    public void turnoffKeySound() {
        execute(KeySoundRequest.turnOff());
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        DeviceInfoRequest.DeviceInfoResponse resp = execute(new DeviceInfoRequest());
        return resp.getDeviceInfo();
    }

    @Override
    public DeviceInfo getDeviceInfoByAudio() {
        // Works like getDeviceInfo, but sends an AudioDeviceInfoRequest built from a one-byte
        // array holding 0.
        AudioDeviceInfoRequest.AudioDeviceInfoResponse resp = execute(new AudioDeviceInfoRequest(new byte[]{0}));
        return resp.getDeviceInfo();
    }

    @Override
    public String deviceIdentify(CertifiedModel certifiedModel, byte[] serverPublicKeyData) {
        // Builds the text from the symmetric-auth response: the hex text of the auth data, then,
        // if additional data exists, a "|" and its hex text. With additional data but no auth data
        // the result starts with "|". A null response, or one with neither part, gives null.
        SymmetricAuthRequest.SymmetricAuthResponse resp = execute(new SymmetricAuthRequest(certifiedModel, serverPublicKeyData));
        String result = null;
        if (resp != null) {
            if (resp.getAuthData() != null) {
                result = ISOUtils.hexString(resp.getAuthData());
            }
            if (resp.getAdditionalData() != null) {
                // Starts from "" when there was no auth data, so the separator is still written
                // before the additional data.
                result = (result == null ? "" : result).concat("|").concat(ISOUtils.hexString(resp.getAdditionalData()));
            }
        }
        return result;
    }

    @Override
    public AuthenticationResult bidirectionalAuthentication(AuthenticationType type, AuthDataMode authDataMode,
                                                            int sequenceNumber, int isPinCipher, byte[] pinKeyCipherText,
                                                            byte[] trackKeyCipherText, byte[] macKeyCipherText) {
        // All seven arguments go into the AuthRequest unchanged; the device decides what the key
        // ciphertexts and sequence number mean.
        AuthRequest request = new AuthRequest(type, authDataMode, sequenceNumber, isPinCipher,
                pinKeyCipherText, trackKeyCipherText, macKeyCipherText);
        AuthRequest.AuthResponse resp = execute(request);
        if (resp != null) {
            return new AuthenticationResult(resp.getResultCode(), resp.getResultData());
        } else {
            // A null response is not thrown as an error; callers get FAILED with null result data
            // instead.
            return new AuthenticationResult(AuthenticationResult.ResultCode.FAILED, null);
        }
    }

    @Override
    public AuthenticationResult generateAsymmetricData(int keyLen, int pinId, int trackId) {

        // keyLen, pinId and trackId pass through unchanged, next to the fixed first argument
        // (byte) 2.
        PublicKeyAuthRequest request = new PublicKeyAuthRequest((byte) 2, keyLen, pinId, trackId);

        PublicKeyAuthRequest.PublicKeyAuthResponse resp = execute(request);
        if (resp != null) {
            // Unlike bidirectionalAuthentication, the result also carries the check value from the
            // response.
            AuthenticationResult result = new AuthenticationResult(resp.getResultCode(), resp.getResultData(), resp.getCheckValue());
            return result;
        } else {
            // The null-response fallback uses the two-argument constructor, so no check value is
            // set.
            return new AuthenticationResult(AuthenticationResult.ResultCode.FAILED, null);
        }

    }


    @Override
    public void confirmForIM81() {
        // Sends a ConfirmCommand from the device-control set and ignores its reply.
        execute(new ConfirmCommand());
    }
}
