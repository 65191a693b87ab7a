package com.newland.device.request.pin;

import com.newland.me.card.pin.command.PinInputCommand;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's standard PIN entry (laid out as PinInputCommand; the
 * mode says whether the PIN goes online, the screen text comes as the random).
 */
@CommandDef(code = { 0x1A, 0x08 }, response = StandardPinInputCommand.PinInputResponse.class)
public class StandardPinInputCommand extends PinInputCommand {

    public StandardPinInputCommand(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType,
                String account, int pinLength, byte[] screenInfo, boolean online, String prompt, int timeout) {
        super(workingKey, keyManageType, accountInputType, account, pinLength, screenInfo, PinConfirmType.ENABLE_ENTER,
                prompt, timeout, null, null, null, online ? 1 : 0);
    }

    @ResponseDef
    public static class PinInputResponse extends Result {

        public byte[] getEncryptedPin() {
            return pinData;
        }

        public int getInputLength() {
            return pinLength;
        }
    }

    public static class PinInputNotification extends Notification {

        public int getKeyCode() {
            return code;
        }

        public int getNotifyCode() {
            return code;
        }
    }
}
