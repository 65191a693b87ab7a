package com.newland.me.card.swiper;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.MSDAlgorithm;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's card reader command: the tracks of the last swipe
 * enciphered with a working key; the reply is ReadPlainResult's with the KSN and the random.
 */
@CommandDef(code = { 0x11, 0x04 }, response = ReadEncryptResultCommand.ReadEncryptResult.class)
public class ReadEncryptResultCommand extends AbstractCommand {

    @FieldDef(name = "readModels", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int readModels;

    @FieldDef(name = "keyIndex", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "workingKey", index = 2, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] workingKey;

    @FieldDef(name = "random", index = 3, maxLen = 16, codec = BytesFieldCodec.class)
    public byte[] random;

    @FieldDef(name = "algorithm", index = 4, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int algorithm;

    public ReadEncryptResultCommand(SwiperReadModel[] readModels, WorkingKey workingKey, byte[] random, MSDAlgorithm algorithm) {
        this.readModels = ReadPlainResultCommand.mask(readModels);
        this.keyIndex = workingKey.getIndex();
        this.workingKey = workingKey.getWk();
        this.random = random;
        this.algorithm = algorithm == null ? 0xFF : algorithm.ordinal();
    }

    @ResponseDef
    public static class ReadEncryptResult extends ReadPlainResultCommand.ReadPlainResult {

        @FieldDef(name = "ksn", index = 8, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        @FieldDef(name = "random", index = 9, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] random;

        public byte[] getKsn() {
            return ksn;
        }

        public byte[] getRandom() {
            return random;
        }
    }
}
