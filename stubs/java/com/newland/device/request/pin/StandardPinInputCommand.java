package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;
import com.newland.mtypex.request.DeviceRequest;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a PIN entry on the pin pad; the reply holds
 * the return code (6: cancelled), the PIN block, the entered length and the KSN.
 */
@CommandDef(code = { 0x1A, 0x08 }, response = StandardPinInputCommand.PinInputResponse.class)
public class StandardPinInputCommand extends DeviceRequest {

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

    @FieldDef(name = "screenInfo", index = 5, maxLen = 256, codec = BytesFieldCodec.class)
    public byte[] screenInfo;

    @FieldDef(name = "online", index = 6, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int online;

    @FieldDef(name = "prompt", index = 7, maxLen = 64, codec = StringFieldCodec.class)
    public String prompt;

    @FieldDef(name = "timeout", index = 8, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int timeout;

    public StandardPinInputCommand(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] screenInfo, boolean online, String prompt, int timeout) {
        this.keyIndex = workingKey.getIndex();
        this.keyManageType = keyManageType == null ? 0xFF : keyManageType.ordinal();
        this.accountInputType = accountInputType == null ? 0xFF : accountInputType.ordinal();
        this.account = account;
        this.pinLength = pinLength;
        this.screenInfo = screenInfo;
        this.online = online ? 1 : 0;
        this.prompt = prompt;
        this.timeout = timeout;
    }

    @ResponseDef
    public static class PinInputResponse extends AbstractResponse {

        @FieldDef(name = "returnCode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int returnCode;

        @FieldDef(name = "encryptedPin", index = 1, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] encryptedPin;

        @FieldDef(name = "inputLength", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int inputLength;

        @FieldDef(name = "ksn", index = 3, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        public int getReturnCode() {
            return returnCode;
        }

        public byte[] getEncryptedPin() {
            return encryptedPin;
        }

        public int getInputLength() {
            return inputLength;
        }

        public byte[] getKsn() {
            return ksn;
        }
    }

    public static class PinInputNotification extends AbstractResponse {

        @FieldDef(name = "keyCode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int keyCode;

        public int getKeyCode() {
            return keyCode;
        }

        public int getNotifyCode() {
            return keyCode;
        }
    }
}
