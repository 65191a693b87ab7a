package com.newland.device.request.pin;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.EncryptType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: data enciphered or deciphered with a
 * working key; the mode byte says which way and how. The reply holds the answer code, the data and
 * the KSN.
 */
@CommandDef(code = { 0x1A, 0x02 }, response = DataCipherCommand.EncryptDataResponse.class)
public class DataCipherCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte mode;

    @FieldDef(name = "keyIndex", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "workingKey", index = 2, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] workingKey;

    @FieldDef(name = "initVector", index = 3, maxLen = 16, codec = BytesFieldCodec.class)
    public byte[] initVector;

    @FieldDef(name = "data", index = 4, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] data;

    public DataCipherCommand(WorkingKey workingKey, EncryptType type, byte[] data, byte[] initVector) {
        this(workingKey, (byte) (type == null ? 0xFF : type.ordinal()), data, initVector);
    }

    public DataCipherCommand(WorkingKey workingKey, byte mode, byte[] data, byte[] initVector) {
        this.mode = mode;
        this.keyIndex = workingKey.getIndex();
        this.workingKey = workingKey.getWk();
        this.initVector = initVector;
        this.data = data;
    }

    @ResponseDef
    public static class EncryptDataResponse extends AbstractResponse {

        @FieldDef(name = "answerCode", index = 0, maxLen = 2, minLen = 2, codec = StringFieldCodec.class)
        public String answerCode;

        @FieldDef(name = "data", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        @FieldDef(name = "ksn", index = 2, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        public String getAnswerCode() {
            return answerCode;
        }

        public byte[] getData() {
            return data;
        }

        public byte[] getEncryptedData() {
            return data;
        }

        public byte[] getKsn() {
            return ksn;
        }
    }
}
