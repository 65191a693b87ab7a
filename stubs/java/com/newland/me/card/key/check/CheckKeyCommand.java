package com.newland.me.card.key.check;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.pin.KeyType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: whether a key is loaded; the reply holds
 * the result code (0: it is) and the key's check value.
 */
@CommandDef(code = { 0x1A, 0x09 }, response = CheckKeyCommand.CheckKeyResult2.class)
public class CheckKeyCommand extends AbstractCommand {

    @FieldDef(name = "keyType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyType;

    @FieldDef(name = "keyIndex", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "checkValue", index = 2, maxLen = 8, codec = BytesFieldCodec.class)
    public byte[] checkValue;

    public CheckKeyCommand(KeyType keyType, int keyIndex, byte[] checkValue) {
        this.keyType = keyType == null ? 0xFF : keyType.ordinal();
        this.keyIndex = keyIndex;
        this.checkValue = checkValue;
    }

    @ResponseDef
    public static class CheckKeyResponse extends AbstractResponse {

        @FieldDef(name = "resultCode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int resultCode;

        @FieldDef(name = "checkValue", index = 1, maxLen = 8, codec = BytesFieldCodec.class)
        public byte[] checkValue;

        public int getResultCode() {
            return resultCode;
        }

        public byte[] getCheckValue() {
            return checkValue;
        }
    }

    @ResponseDef
    public static class CheckKeyResult2 extends CheckKeyResponse {
    }
}
