package com.newland.core.command.pinpad.request;

import com.newland.me.card.pin.command.FixedPinInputCommand;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeySoundParams;
import com.newland.mtype.module.common.pin.PeripheralMonitor;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's fixed-key PIN entry under the K21 pin pad's names (see
 * FixedPinInputCommand).
 */
@CommandDef(code = { 0x1A, 0x0B }, response = FixedKeyPinInputRequest.FixedKeyPinResult.class)
public class FixedKeyPinInputRequest extends FixedPinInputCommand {

    public FixedKeyPinInputRequest(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] random, PinConfirmType confirm, String prompt, int timeout,
                KeySoundParams keySoundParams, PeripheralMonitor[] monitors, byte[] inputKey) {
        super(workingKey, keyManageType, accountInputType, account, pinLength, random, confirm, prompt, timeout,
                keySoundParams, monitors, inputKey);
    }

    @ResponseDef
    public static class FixedKeyPinResult extends FixedPinInputCommand.Result {

        public int getInputLength() {
            return pinLength;
        }

        public byte[] getPinBlock() {
            return pinData;
        }
    }

    public static class FixedKeyPinNotification extends FixedPinInputCommand.Notification {

        public int getNotifyCode() {
            return code;
        }
    }
}
