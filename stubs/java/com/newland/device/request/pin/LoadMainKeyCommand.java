package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.KekUsingType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a main key, plain or ciphered under the
 * key the KEK type names; the reply holds the answer code and the key's check value.
 */
@CommandDef(code = { 0x1A, 0x05 }, response = LoadMainKeyCommand.LoadMainKeyResult.class)
public class LoadMainKeyCommand extends AbstractCommand {

    @FieldDef(name = "kekUsingType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int kekUsingType;

    @FieldDef(name = "keyIndex", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "oldKey", index = 2, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] oldKey;

    @FieldDef(name = "keyData", index = 3, maxLen = 512, codec = BytesFieldCodec.class)
    public byte[] keyData;

    @FieldDef(name = "checkMode", index = 4, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int checkMode;

    @FieldDef(name = "mksk", index = 5, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] mksk;

    public LoadMainKeyCommand(KekUsingType kekUsingType, int keyIndex, byte[] oldKey, byte[] keyData, int checkMode) {
        this(kekUsingType, keyIndex, oldKey, keyData, checkMode, null);
    }

    public LoadMainKeyCommand(KekUsingType kekUsingType, int keyIndex, byte[] oldKey, byte[] keyData, int checkMode, byte[] mksk) {
        this.kekUsingType = kekUsingType == null ? 0xFF : kekUsingType.ordinal();
        this.keyIndex = keyIndex;
        this.oldKey = oldKey;
        this.keyData = keyData;
        this.checkMode = checkMode;
        this.mksk = mksk;
    }

    @ResponseDef
    public static class LoadMainKeyResponse extends AbstractResponse {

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
    }

    @ResponseDef
    public static class LoadMainKeyResult extends LoadMainKeyResponse {
    }
}
