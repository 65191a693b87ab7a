package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.emv.AIDConfig;
import com.newland.mtype.module.common.emv.AbstractEmvPackage;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: the kernel's applications (add,
 * delete, clear, fetch); the reply holds the fetched records.
 */
@CommandDef(code = { (byte) 0xE1, 0x01 }, response = AidConfigCommand.Response.class)
public class AidConfigCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "operation", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int operation;

    @FieldDef(name = "data", index = 2, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] data;

    AidConfigCommand(EmvWorkingMode mode, int operation, byte[] data) {
        this.mode = mode.ordinal();
        this.operation = operation;
        this.data = data;
    }

    public static AidConfigCommand createAdd(EmvWorkingMode mode, AIDConfig config) {
        return new AidConfigCommand(mode, 1, config.pack());
    }

    public static AidConfigCommand createAddWithDataSource(EmvWorkingMode mode, byte[] data) {
        return new AidConfigCommand(mode, 1, data);
    }

    public static AidConfigCommand createDelete(EmvWorkingMode mode, byte[] aid) {
        return new AidConfigCommand(mode, 2, aid);
    }

    public static AidConfigCommand createClearAll(EmvWorkingMode mode) {
        return new AidConfigCommand(mode, 3, null);
    }

    public static AidConfigCommand createFetchAll(EmvWorkingMode mode) {
        return new AidConfigCommand(mode, 4, null);
    }

    public static AidConfigCommand createFetchSpecified(EmvWorkingMode mode, byte[] aid) {
        return new AidConfigCommand(mode, 4, aid);
    }

    /** Records of the reply: each a two-byte length, then its tag data. */
    static <T extends AbstractEmvPackage> List<T> records(byte[] data, Class<T> type) {
        List<T> list = new ArrayList<T>();
        for (int pos = 0; data != null && pos + 2 <= data.length; ) {
            int len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
            T record;
            try {
                record = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            record.unpack(Arrays.copyOfRange(data, pos + 2, pos + 2 + len));
            list.add(record);
            pos += 2 + len;
        }
        return list;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {

        @FieldDef(name = "data", index = 0, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        public List<AIDConfig> getAidList() {
            return records(data, AIDConfig.class);
        }

        public AIDConfig getAid() {
            List<AIDConfig> aids = getAidList();
            return aids.isEmpty() ? null : aids.get(0);
        }
    }
}
