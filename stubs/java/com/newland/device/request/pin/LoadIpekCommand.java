package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.pin.KSNKeyType;
import com.newland.mtype.module.common.pin.KSNLoadResult;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a DUKPT initial key with its KSN; the
 * reply holds the key's check value.
 */
@CommandDef(code = { 0x1A, 0x04 }, response = LoadIpekCommand.LoadIpekResponse.class)
public class LoadIpekCommand extends AbstractCommand {

    @FieldDef(name = "ksnKeyType", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int ksnKeyType;

    @FieldDef(name = "ksnIndex", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int ksnIndex;

    @FieldDef(name = "ksn", index = 2, maxLen = 10, codec = BytesFieldCodec.class)
    public byte[] ksn;

    @FieldDef(name = "ipek", index = 3, maxLen = 24, codec = BytesFieldCodec.class)
    public byte[] ipek;

    @FieldDef(name = "loadIndex", index = 4, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int loadIndex;

    @FieldDef(name = "checkValue", index = 5, maxLen = 8, codec = BytesFieldCodec.class)
    public byte[] checkValue;

    public LoadIpekCommand(KSNKeyType ksnKeyType, int ksnIndex, byte[] ksn, byte[] ipek, int loadIndex, byte[] checkValue) {
        this.ksnKeyType = ksnKeyType == null ? 0xFF : ksnKeyType.ordinal();
        this.ksnIndex = ksnIndex;
        this.ksn = ksn;
        this.ipek = ipek;
        this.loadIndex = loadIndex;
        this.checkValue = checkValue;
    }

    @ResponseDef
    public static class LoadIpekResponse extends AbstractResponse {

        @FieldDef(name = "checkValue", index = 0, maxLen = 8, codec = BytesFieldCodec.class)
        public byte[] checkValue;

        public KSNLoadResult getLoadResult() {
            return new KSNLoadResult(checkValue);
        }
    }
}
