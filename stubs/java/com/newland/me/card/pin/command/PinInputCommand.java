package com.newland.me.card.pin.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeySoundParams;
import com.newland.mtype.module.common.pin.PeripheralMonitor;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;
import com.newland.mtypex.request.DeviceRequest;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a PIN entry on the K21 pin pad; while
 * the card holder types, notifications carry the key code; the reply holds the return code (6:
 * cancelled, 11: card swiped, 12: card inserted), the PIN block, its length and the KSN.
 */
@CommandDef(code = { 0x1A, 0x0A }, response = PinInputCommand.Result.class)
public class PinInputCommand extends DeviceRequest {

    @FieldDef(name = "keyIndex", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "keyManageType", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyManageType;

    @FieldDef(name = "accountInputType", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int accountInputType;

    @FieldDef(name = "account", index = 3, maxLen = 32, codec = StringFieldCodec.class)
    public String account;

    @FieldDef(name = "pinLength", index = 4, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int pinLength;

    @FieldDef(name = "random", index = 5, maxLen = 256, codec = BytesFieldCodec.class)
    public byte[] random;

    @FieldDef(name = "confirm", index = 6, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int confirm;

    @FieldDef(name = "prompt", index = 7, maxLen = 64, codec = StringFieldCodec.class)
    public String prompt;

    @FieldDef(name = "timeout", index = 8, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int timeout;

    @FieldDef(name = "inputKey", index = 9, maxLen = 64, codec = BytesFieldCodec.class)
    public byte[] inputKey;

    @FieldDef(name = "mode", index = 10, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    public PinInputCommand(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] random, PinConfirmType confirm, String prompt, int timeout,
                KeySoundParams keySoundParams, PeripheralMonitor[] monitors, byte[] inputKey, int mode) {
        this.keyIndex = workingKey == null ? 0 : workingKey.getIndex();
        this.keyManageType = keyManageType == null ? 0xFF : keyManageType.ordinal();
        this.accountInputType = accountInputType == null ? 0xFF : accountInputType.ordinal();
        this.account = account;
        this.pinLength = pinLength;
        this.random = random;
        this.confirm = confirm == null ? 0xFF : confirm.ordinal();
        this.prompt = prompt;
        this.timeout = timeout;
        this.inputKey = inputKey;
        this.mode = mode;
    }

    @ResponseDef
    public static class Result extends AbstractResponse {

        @FieldDef(name = "returnCode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int returnCode;

        @FieldDef(name = "pinData", index = 1, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] pinData;

        @FieldDef(name = "pinLength", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int pinLength;

        @FieldDef(name = "ksn", index = 3, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        public int getReturnCode() {
            return returnCode;
        }

        public byte[] getPinData() {
            return pinData;
        }

        public int getPinLength() {
            return pinLength;
        }

        public byte[] getKsn() {
            return ksn;
        }
    }

    public static class Notification extends AbstractResponse {

        @FieldDef(name = "code", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int code;

        public int getCode() {
            return code;
        }
    }
}
