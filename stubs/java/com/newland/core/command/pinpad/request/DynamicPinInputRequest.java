package com.newland.core.command.pinpad.request;

import com.newland.me.card.pin.command.PinInputCommand;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeySoundParams;
import com.newland.mtype.module.common.pin.PeripheralMonitor;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's PIN entry under the K21 pin pad's names (see
 * PinInputCommand).
 */
@CommandDef(code = { 0x1A, 0x0A }, response = DynamicPinInputRequest.DynamicPinResult.class)
public class DynamicPinInputRequest extends PinInputCommand {

    public DynamicPinInputRequest(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] random, PinConfirmType confirm, String prompt, int timeout,
                KeySoundParams keySoundParams, PeripheralMonitor[] monitors, byte[] inputKey, int mode) {
        super(workingKey, keyManageType, accountInputType, account, pinLength, random, confirm, prompt, timeout,
                keySoundParams, monitors, inputKey, mode);
    }

    /** An offline PIN entry: the PIN is enciphered under the card's public key (modulus, exponent). */
    public DynamicPinInputRequest(int version, PinConfirmType confirm, int timeout, byte[] showInfo, byte[] modulus,
                byte[] exponent) {
        super(null, null, null, null, 0, showInfo, confirm, null, timeout, null, null, concat(modulus, exponent), version);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[(a == null ? 0 : a.length) + (b == null ? 0 : b.length)];
        if (a != null) {
            System.arraycopy(a, 0, out, 0, a.length);
        }
        if (b != null) {
            System.arraycopy(b, 0, out, out.length - b.length, b.length);
        }
        return out;
    }

    @ResponseDef
    public static class DynamicPinResult extends PinInputCommand.Result {

        public int getInputLength() {
            return pinLength;
        }

        public byte[] getPinBlock() {
            return pinData;
        }
    }

    public static class DynamicPinNotification extends PinInputCommand.Notification {

        public int getNotifyCode() {
            return code;
        }
    }
}
