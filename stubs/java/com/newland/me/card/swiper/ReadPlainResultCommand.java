package com.newland.me.card.swiper;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.swiper.Account;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's card reader command: the tracks of the last swipe in
 * plain; the reply holds the result (0: read), the tracks and the account.
 */
@CommandDef(code = { 0x11, 0x03 }, response = ReadPlainResultCommand.ReadPlainResult.class)
public class ReadPlainResultCommand extends AbstractCommand {

    @FieldDef(name = "readModels", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int readModels;

    public ReadPlainResultCommand(SwiperReadModel[] readModels) {
        this.readModels = mask(readModels);
    }

    static int mask(Enum<?>[] values) {
        int mask = 0;
        for (Enum<?> v : values) {
            mask |= 1 << v.ordinal();
        }
        return mask;
    }

    @ResponseDef
    public static class ReadPlainResult extends AbstractResponse {

        @FieldDef(name = "resultType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int resultType;

        @FieldDef(name = "firstTrack", index = 1, maxLen = 256, codec = BytesFieldCodec.class)
        public byte[] firstTrack;

        @FieldDef(name = "secondTrack", index = 2, maxLen = 256, codec = BytesFieldCodec.class)
        public byte[] secondTrack;

        @FieldDef(name = "thirdTrack", index = 3, maxLen = 256, codec = BytesFieldCodec.class)
        public byte[] thirdTrack;

        @FieldDef(name = "account", index = 4, maxLen = 32, codec = StringFieldCodec.class)
        public String account;

        @FieldDef(name = "validDate", index = 5, maxLen = 4, codec = StringFieldCodec.class)
        public String validDate;

        @FieldDef(name = "serviceCode", index = 6, maxLen = 3, codec = StringFieldCodec.class)
        public String serviceCode;

        @FieldDef(name = "extInfo", index = 7, maxLen = 256, codec = BytesFieldCodec.class)
        public byte[] extInfo;

        public SwipResultType getResultType() {
            return resultType < SwipResultType.values().length ? SwipResultType.values()[resultType] : SwipResultType.SWIP_FAILED;
        }

        public byte[] getFirstTrackData() {
            return firstTrack;
        }

        public byte[] getSecondTrackData() {
            return secondTrack;
        }

        public byte[] getThirdTrackData() {
            return thirdTrack;
        }

        public Account getAccount() {
            return new Account(account, "");
        }

        public String getValidDate() {
            return validDate;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public byte[] getExtInfo() {
            return extInfo;
        }
    }
}
