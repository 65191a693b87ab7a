package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.LoadPKResultCode;
import com.newland.mtype.module.common.pin.LoadPKType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: an RSA public key; the reply holds the
 * load result (the n-th LoadPKResultCode).
 */
@CommandDef(code = { 0x1A, 0x06 }, response = LoadPublicKeyCommand.LoadPublicKeyResult.class)
public class LoadPublicKeyCommand extends AbstractCommand {

    @FieldDef(name = "loadType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int loadType;

    @FieldDef(name = "keyIndex", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "exponent", index = 2, maxLen = 16, codec = StringFieldCodec.class)
    public String exponent;

    @FieldDef(name = "modulus", index = 3, maxLen = 512, codec = BytesFieldCodec.class)
    public byte[] modulus;

    @FieldDef(name = "ramKeyIndex", index = 4, maxLen = 16, codec = BytesFieldCodec.class)
    public byte[] ramKeyIndex;

    @FieldDef(name = "mainKey", index = 5, maxLen = 512, codec = BytesFieldCodec.class)
    public byte[] mainKey;

    @FieldDef(name = "signData", index = 6, maxLen = 512, codec = BytesFieldCodec.class)
    public byte[] signData;

    public LoadPublicKeyCommand(LoadPKType loadType, int keyIndex, String exponent, byte[] modulus, byte[] ramKeyIndex, byte[] mainKey,
                byte[] signData) {
        this.loadType = loadType == null ? 0xFF : loadType.ordinal();
        this.keyIndex = keyIndex;
        this.exponent = exponent;
        this.modulus = modulus;
        this.ramKeyIndex = ramKeyIndex;
        this.mainKey = mainKey;
        this.signData = signData;
    }

    @ResponseDef
    public static class LoadPublicKeyResponse extends AbstractResponse {

        @FieldDef(name = "result", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int result;

        public LoadPKResultCode getResultCode() {
            return result < LoadPKResultCode.values().length ? LoadPKResultCode.values()[result] : null;
        }
    }

    @ResponseDef
    public static class LoadPublicKeyResult extends LoadPublicKeyResponse {
    }
}
