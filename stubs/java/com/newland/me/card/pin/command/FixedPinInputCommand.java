package com.newland.me.card.pin.command;

import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeySoundParams;
import com.newland.mtype.module.common.pin.PeripheralMonitor;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's PIN entry with a fixed key (laid out as PinInputCommand).
 */
@CommandDef(code = { 0x1A, 0x0B }, response = FixedPinInputCommand.Result.class)
public class FixedPinInputCommand extends PinInputCommand {

    public FixedPinInputCommand(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] random, PinConfirmType confirm, String prompt, int timeout,
                KeySoundParams keySoundParams, PeripheralMonitor[] monitors, byte[] inputKey) {
        super(workingKey, keyManageType, accountInputType, account, pinLength, random, confirm, prompt, timeout,
                keySoundParams, monitors, inputKey, -1);
    }

    @ResponseDef
    public static class Result extends PinInputCommand.Result {
    }

    public static class Notification extends PinInputCommand.Notification {
    }
}
