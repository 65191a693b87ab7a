package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;
import java.util.List;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: the kernel's CA public keys (add,
 * delete, clear, fetch); the reply holds the fetched records.
 */
@CommandDef(code = { (byte) 0xE1, 0x02 }, response = CaPublicKeyCommand.Response.class)
public class CaPublicKeyCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "operation", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int operation;

    @FieldDef(name = "data", index = 2, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] data;

    CaPublicKeyCommand(EmvWorkingMode mode, int operation, byte[] data) {
        this.mode = mode.ordinal();
        this.operation = operation;
        this.data = data;
    }

    public static CaPublicKeyCommand createAdd(EmvWorkingMode mode, byte[] rid, CAPublicKey publicKey) {
        return new CaPublicKeyCommand(mode, 1, concat(rid, -1, publicKey.pack()));
    }

    public static CaPublicKeyCommand createAddWithDataSource(EmvWorkingMode mode, byte[] data) {
        return new CaPublicKeyCommand(mode, 1, data);
    }

    public static CaPublicKeyCommand createDelete(EmvWorkingMode mode, byte[] rid, int index) {
        return new CaPublicKeyCommand(mode, 2, concat(rid, index, null));
    }

    public static CaPublicKeyCommand createClear(EmvWorkingMode mode, byte[] rid) {
        return new CaPublicKeyCommand(mode, 3, rid);
    }

    public static CaPublicKeyCommand createFetchAll(EmvWorkingMode mode) {
        return new CaPublicKeyCommand(mode, 4, null);
    }

    public static CaPublicKeyCommand createFetchSpecified(EmvWorkingMode mode, byte[] rid, int index) {
        return new CaPublicKeyCommand(mode, 4, concat(rid, index, null));
    }

    /** The RID, then the key index (when there is one), then the key data. */
    static byte[] concat(byte[] rid, int index, byte[] key) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(rid, 0, rid.length);
        if (index >= 0) {
            out.write(index);
        }
        if (key != null) {
            out.write(key, 0, key.length);
        }
        return out.toByteArray();
    }

    @ResponseDef
    public static class Response extends AbstractResponse {

        @FieldDef(name = "data", index = 0, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        public List<CAPublicKey> getPublicKeyList() {
            return AidConfigCommand.records(data, CAPublicKey.class);
        }

        public CAPublicKey getPublicKey() {
            List<CAPublicKey> keys = getPublicKeyList();
            return keys.isEmpty() ? null : keys.get(0);
        }
    }
}
