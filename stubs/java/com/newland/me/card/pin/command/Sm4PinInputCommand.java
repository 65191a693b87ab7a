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
 * Stand-in for the Newland terminal SDK's PIN entry with an SM4 key (laid out as PinInputCommand).
 */
@CommandDef(code = { 0x1A, 0x0C }, response = Sm4PinInputCommand.Result.class)
public class Sm4PinInputCommand extends PinInputCommand {

    public Sm4PinInputCommand(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] random, PinConfirmType confirm, String prompt, int timeout,
                KeySoundParams keySoundParams, PeripheralMonitor[] monitors, byte[] inputKey, int mode) {
        super(workingKey, keyManageType, accountInputType, account, pinLength, random, confirm, prompt, timeout,
                keySoundParams, monitors, inputKey, mode);
    }

    @ResponseDef
    public static class Result extends PinInputCommand.Result {
    }

    public static class Notification extends PinInputCommand.Notification {
    }
}
