/*
 * Builds the device command with code bytes 241, 3, carrying a one-byte authentication mode and up
 * to 256 bytes of authentication data. Only the SYMMETRIC model is accepted, and it is encoded as
 * 0x01. ASYMMETRIC and any other value throw DeviceInvokeException during construction. The reply
 * is read into SymmetricAuthResponse, which holds output data of up to 256 bytes and additional
 * data of up to 24 bytes.
 */
package com.newland.me.authentication;

import com.newland.me.card.codec.ByteArrayFieldCodec;
import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.module.common.security.CertifiedModel;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.mtypex.request.AbstractRequest;

@CommandEntity(code = {(byte) 241, (byte) 3}, responseClass = SymmetricAuthRequest.SymmetricAuthResponse.class)
public class SymmetricAuthRequest extends AbstractRequest {

    @CommandField(name = "认证模式", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte authType;

    @CommandField(name = "认证数据", index = 1, maxLen = 256, codec = ByteArrayFieldCodec.class)
    public byte[] authData;

    public SymmetricAuthRequest(CertifiedModel certifiedModel, byte[] authData) {
        // A null certifiedModel throws NullPointerException here, before any branch runs.
        switch (certifiedModel) {
            case SYMMETRIC:
                this.authType = 0x01;
                // authData is assigned only on this branch and is kept by reference, not copied.
                this.authData = authData;
                break;
            case ASYMMETRIC:
                // ASYMMETRIC gets its own message, so callers can tell this case apart from an
                // unknown value.
                throw new DeviceInvokeException("not support asymmetric mode yet!" + certifiedModel);
            default:
                throw new DeviceInvokeException("illegal argument!" + certifiedModel);
        }
    }

    @ResponseEntity
    public static class SymmetricAuthResponse extends CommandResponse {

        @CommandField(name = "认证输出数据", index = 0, maxLen = 256, codec = ByteArrayFieldCodec.class)
        public byte[] authData;

        /**
         * Declares no minLen, so only an upper bound of 24 bytes is given.
         */
        @CommandField(name = "附加数据", index = 1, maxLen = 24, codec = ByteArrayFieldCodec.class)
        public byte[] additionalData;

        /**
         * @return authData
         */
        public byte[] getAuthData() {
            return authData;
        }

        /**
         * @return additionalData
         */
        public byte[] getAdditionalData() {
            return additionalData;
        }
    }

}
