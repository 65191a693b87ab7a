package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.MacAlgorithm;
import com.newland.mtype.module.common.pin.MacResult;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a MAC over the data, in one block or in
 * first, next and last blocks; the reply holds the answer code ("00": done), the MAC and its check
 * value.
 */
@CommandDef(code = { 0x1A, 0x01 }, response = CalcMacCommand.Result.class)
public class CalcMacCommand extends AbstractCommand {

    @FieldDef(name = "blockType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int blockType;

    @FieldDef(name = "algorithm", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int algorithm;

    @FieldDef(name = "keyManageType", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyManageType;

    @FieldDef(name = "keyIndex", index = 3, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "workingKey", index = 4, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] workingKey;

    @FieldDef(name = "initVector", index = 5, maxLen = 16, codec = BytesFieldCodec.class)
    public byte[] initVector;

    @FieldDef(name = "data", index = 6, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] data;

    public CalcMacCommand(MacAlgorithm algorithm, KeyManageType keyManageType, WorkingKey workingKey, byte[] data) {
        this(BlockType.ONLY_BLOCK, algorithm, keyManageType, workingKey, data, null);
    }

    public CalcMacCommand(MacAlgorithm algorithm, KeyManageType keyManageType, WorkingKey workingKey, byte[] data, byte[] initVector) {
        this(BlockType.ONLY_BLOCK, algorithm, keyManageType, workingKey, data, initVector);
    }

    public CalcMacCommand(BlockType blockType, MacAlgorithm algorithm, KeyManageType keyManageType, WorkingKey workingKey,
                byte[] data, byte[] initVector) {
        this.blockType = blockType.ordinal();
        this.algorithm = algorithm == null ? 0xFF : algorithm.ordinal();
        this.keyManageType = keyManageType == null ? 0xFF : keyManageType.ordinal();
        this.keyIndex = workingKey.getIndex();
        this.workingKey = workingKey.getWk();
        this.initVector = initVector;
        this.data = data;
    }

    public enum BlockType {
        ONLY_BLOCK,
        FIRST_BLOCK,
        NEXT_BLOCK,
        LAST_BLOCK
    }

    @ResponseDef
    public static class CalcMacResponse extends AbstractResponse {

        @FieldDef(name = "answerCode", index = 0, maxLen = 2, minLen = 2, codec = StringFieldCodec.class)
        public String answerCode;

        @FieldDef(name = "mac", index = 1, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] mac;

        @FieldDef(name = "checkValue", index = 2, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] checkValue;

        public String getAnswerCode() {
            return answerCode;
        }

        public MacResult getMacResult() {
            return new MacResult(mac, checkValue);
        }

        public byte[] getMac() {
            return mac;
        }

        public byte[] getCheckValue() {
            return checkValue;
        }
    }

    @ResponseDef
    public static class CalcMacResult extends CalcMacResponse {
    }

    @ResponseDef
    public static class Result extends CalcMacResult {
    }
}
