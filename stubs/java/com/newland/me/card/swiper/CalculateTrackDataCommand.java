package com.newland.me.card.swiper;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.Account;
import com.newland.mtype.module.common.swiper.MSDAlgorithm;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's card reader command: enciphered tracks 2 and 3 worked out
 * with a working key; the reply holds the result (0: done), the account, the KSN and the random.
 */
@CommandDef(code = { 0x11, 0x05 }, response = CalculateTrackDataCommand.CalculateTrackDataResult.class)
public class CalculateTrackDataCommand extends AbstractCommand {

    @FieldDef(name = "track2", index = 0, maxLen = 256, codec = StringFieldCodec.class)
    public String track2;

    @FieldDef(name = "track3", index = 1, maxLen = 256, codec = StringFieldCodec.class)
    public String track3;

    @FieldDef(name = "keyIndex", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "workingKey", index = 3, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] workingKey;

    @FieldDef(name = "algorithm", index = 4, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int algorithm;

    public CalculateTrackDataCommand(String track2, String track3, WorkingKey workingKey, MSDAlgorithm algorithm) {
        this.track2 = track2;
        this.track3 = track3;
        this.keyIndex = workingKey.getIndex();
        this.workingKey = workingKey.getWk();
        this.algorithm = algorithm == null ? 0xFF : algorithm.ordinal();
    }

    @ResponseDef
    public static class CalculateTrackDataResult extends AbstractResponse {

        @FieldDef(name = "resultType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int resultType;

        @FieldDef(name = "account", index = 1, maxLen = 32, codec = StringFieldCodec.class)
        public String account;

        @FieldDef(name = "ksn", index = 2, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        @FieldDef(name = "random", index = 3, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] random;

        public SwipResultType getResultType() {
            return resultType < SwipResultType.values().length ? SwipResultType.values()[resultType] : SwipResultType.SWIP_FAILED;
        }

        public Account getAccount() {
            return new Account(account, "");
        }

        public byte[] getKsn() {
            return ksn;
        }

        public byte[] getRandom() {
            return random;
        }
    }
}
