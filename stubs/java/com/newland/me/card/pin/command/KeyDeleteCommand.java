package com.newland.me.card.pin.command;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's key delete command: what to delete (0 the key index,
 * 1 the whole key store, 2 a main key, 3 a working key), the key type, its index and whether only
 * a fixed key goes.
 */
@CommandDef(code = { 0x1A, 0x0D }, response = KeyDeleteCommand.Response.class)
public class KeyDeleteCommand extends AbstractCommand {

    @FieldDef(name = "target", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int target;

    @FieldDef(name = "keyType", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyType;

    @FieldDef(name = "keyIndex", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "fixed", index = 3, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int fixed;

    KeyDeleteCommand(int target, int keyType, int keyIndex, boolean fixed) {
        this.target = target;
        this.keyType = keyType;
        this.keyIndex = keyIndex;
        this.fixed = fixed ? 1 : 0;
    }

    public static KeyDeleteCommand indexKey() {
        return new KeyDeleteCommand(0, 0, 0, false);
    }

    public static KeyDeleteCommand keyStore() {
        return new KeyDeleteCommand(1, 0, 0, false);
    }

    public static KeyDeleteCommand mainKey(int index) {
        return mainKey(index, false);
    }

    public static KeyDeleteCommand mainKey(int index, boolean fixed) {
        return new KeyDeleteCommand(2, 0, index, fixed);
    }

    public static KeyDeleteCommand workingKey(WorkingKeyType type, int index) {
        return new KeyDeleteCommand(3, type.ordinal(), index, false);
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
