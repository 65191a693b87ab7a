package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.KeyWorkingMode;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a working key ciphered under a main key;
 * the reply holds the answer code and the key's check value.
 */
@CommandDef(code = { 0x1A, 0x07 }, response = LoadWorkingKeyCommand.Response.class)
public class LoadWorkingKeyCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "keyType", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyType;

    @FieldDef(name = "keyIndex", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "mainKeyIndex", index = 3, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mainKeyIndex;

    @FieldDef(name = "keyData", index = 4, maxLen = 512, codec = BytesFieldCodec.class)
    public byte[] keyData;

    @FieldDef(name = "checkValue", index = 5, maxLen = 8, codec = BytesFieldCodec.class)
    public byte[] checkValue;

    @FieldDef(name = "mksk", index = 6, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] mksk;

    public LoadWorkingKeyCommand(WorkingKeyType keyType, int keyIndex, int mainKeyIndex, byte[] keyData, byte[] checkValue) {
        this(KeyWorkingMode.ENCRYPT, keyType, keyIndex, mainKeyIndex, keyData, checkValue, null);
    }

    public LoadWorkingKeyCommand(KeyWorkingMode mode, WorkingKeyType keyType, int keyIndex, int mainKeyIndex, byte[] keyData,
                byte[] checkValue) {
        this(mode, keyType, keyIndex, mainKeyIndex, keyData, checkValue, null);
    }

    public LoadWorkingKeyCommand(KeyWorkingMode mode, WorkingKeyType keyType, int keyIndex, int mainKeyIndex, byte[] keyData,
                byte[] checkValue, byte[] mksk) {
        this.mode = mode == null ? 0xFF : mode.ordinal();
        this.keyType = keyType == null ? 0xFF : keyType.ordinal();
        this.keyIndex = keyIndex;
        this.mainKeyIndex = mainKeyIndex;
        this.keyData = keyData;
        this.checkValue = checkValue;
        this.mksk = mksk;
    }

    @ResponseDef
    public static class LoadWorkingKeyResponse extends AbstractResponse {

        @FieldDef(name = "answerCode", index = 0, maxLen = 2, minLen = 2, codec = StringFieldCodec.class)
        public String answerCode;

        @FieldDef(name = "checkValue", index = 1, maxLen = 8, codec = BytesFieldCodec.class)
        public byte[] checkValue;

        public String getAnswerCode() {
            return answerCode;
        }

        public byte[] getCheckValue() {
            return checkValue;
        }

        public byte[] getKeyData() {
            return checkValue;
        }
    }

    @ResponseDef
    public static class LoadWorkingKeyResult extends LoadWorkingKeyResponse {
    }

    @ResponseDef
    public static class Response extends LoadWorkingKeyResult {
    }
}
