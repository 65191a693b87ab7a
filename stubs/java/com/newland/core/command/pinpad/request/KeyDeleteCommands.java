package com.newland.core.command.pinpad.request;

import com.newland.me.card.pin.command.KeyDeleteCommand;
import com.newland.mtype.module.common.pin.WorkingKeyType;

/**
 * Stand-in for the Newland terminal SDK's key delete commands under the K21 pin pad's names (see
 * KeyDeleteCommand).
 */
public final class KeyDeleteCommands {

    private KeyDeleteCommands() {
    }

    public static KeyDeleteCommand indexKey() {
        return KeyDeleteCommand.indexKey();
    }

    public static KeyDeleteCommand keyStore() {
        return KeyDeleteCommand.keyStore();
    }

    public static KeyDeleteCommand mainKey(int index, boolean fixed) {
        return KeyDeleteCommand.mainKey(index, fixed);
    }

    public static KeyDeleteCommand workingKey(WorkingKeyType type, int index) {
        return KeyDeleteCommand.workingKey(type, index);
    }
}
