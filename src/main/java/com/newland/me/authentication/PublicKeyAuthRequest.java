/*
 * Builds the device command with code bytes 241, 5 from four one-byte fields: an authentication
 * mode byte, a public key index, a requested random-number length and a main key index. The
 * constructor stores each argument as given and does no checking or enum mapping. The reply is
 * read into PublicKeyAuthResponse. It carries a two-byte result code decoded by
 * PublicKeyResultCodeConverter, result data of up to 256 bytes and a check value of exactly 8
 * bytes.
 */
package com.newland.me.authentication;

import com.newland.me.card.codec.ByteArrayFieldCodec;
import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.mtypex.converter.EnumBytesConverter;
import com.newland.mtypex.request.AbstractRequest;

@CommandEntity(code = {(byte) 241, (byte) 5}, responseClass = PublicKeyAuthRequest.PublicKeyAuthResponse.class)
public class PublicKeyAuthRequest extends AbstractRequest {
    @CommandField(name = "认证模式", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte authType = 0x02;

    @CommandField(name = "公钥索引", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int pubKeyIndex;

    @CommandField(name = "生成的随机数长度", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int randomLength;

    @CommandField(name = "主密钥索引", index = 3, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mainKeyIndex;


    // authType arrives as a raw byte and is stored without validation, so the caller must supply a
    // code the device accepts.
    public PublicKeyAuthRequest(byte authType, int pubKeyIndex, int randomLength, int mainKeyIndex) {
        this.authType = authType;
        this.pubKeyIndex = pubKeyIndex;
        this.randomLength = randomLength;
        this.mainKeyIndex = mainKeyIndex;
    }

    @ResponseEntity
    public static class PublicKeyAuthResponse extends CommandResponse {

        @CommandField(name = "认证结果", index = 0, maxLen = 2, minLen = 2, codec = PublicKeyResultCodeConverter.class)
        public AuthenticationResult.ResultCode resultCode;

        @CommandField(name = "认证数据", index = 1, maxLen = 256, codec = ByteArrayFieldCodec.class)
        public byte[] resultData;

        /**
         * Unlike the two fields before it, this one has both minLen and maxLen set to 8, so it is
         * always exactly eight bytes long.
         */
        @CommandField(name = "checkValue", index = 2, maxLen = 8, minLen = 8, codec = ByteArrayFieldCodec.class)
        public byte[] checkValue;

        /**
         * @return resultCode
         */
        public AuthenticationResult.ResultCode getResultCode() {
            return resultCode;
        }

        /**
         * @return resultData
         */
        public byte[] getResultData() {
            return resultData;
        }

        /**
         * @return checkValue
         */
        public byte[] getCheckValue() {
            return checkValue;
        }
    }

    public static class PublicKeyResultCodeConverter extends EnumBytesConverter {
        public PublicKeyResultCodeConverter() {

            // The six rows are the same as those in AuthRequest.AuthResultCodeConverter, so both
            // replies decode the same two-byte codes into the same ResultCode enum.
            super(AuthenticationResult.ResultCode.class, new byte[][]{
                    {0x30, 0x30}, {0x30, 0x32},
                    {0x34, 0x31}, {0x34, 0x33},
                    {0x34, 0x35}, {0x34, 0x37}
            });
        }
    }
}
