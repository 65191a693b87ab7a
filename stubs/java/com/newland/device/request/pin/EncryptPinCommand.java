package com.newland.device.request.pin;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's pin pad command: a PIN enciphered with the PIN key; the
 * reply holds the result code (0: done), the PIN block and the KSN.
 */
@CommandDef(code = { 0x1A, 0x03 }, response = EncryptPinCommand.EncryptPinResult.class)
public class EncryptPinCommand extends AbstractCommand {

    @FieldDef(name = "keyIndex", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @FieldDef(name = "keyManageType", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyManageType;

    @FieldDef(name = "accountInputType", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int accountInputType;

    @FieldDef(name = "account", index = 3, maxLen = 32, codec = StringFieldCodec.class)
    public String account;

    @FieldDef(name = "pin", index = 4, maxLen = 32, codec = BytesFieldCodec.class)
    public byte[] pin;

    public EncryptPinCommand(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                byte[] pin) {
        this.keyIndex = workingKey.getIndex();
        this.keyManageType = keyManageType == null ? 0xFF : keyManageType.ordinal();
        this.accountInputType = accountInputType == null ? 0xFF : accountInputType.ordinal();
        this.account = account;
        this.pin = pin;
    }

    @ResponseDef
    public static class EncryptPinResponse extends AbstractResponse {

        @FieldDef(name = "resultCode", index = 0, maxLen = 1, minLen = 1, codec = BytesFieldCodec.class)
        public byte[] resultCode;

        @FieldDef(name = "pinBlock", index = 1, maxLen = 16, codec = BytesFieldCodec.class)
        public byte[] pinBlock;

        @FieldDef(name = "ksn", index = 2, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        public byte[] getResultCode() {
            return resultCode;
        }

        public byte[] getEncryptedPin() {
            return pinBlock;
        }

        public byte[] getPinBlock() {
            return pinBlock;
        }

        public byte[] getKsn() {
            return ksn;
        }
    }

    @ResponseDef
    public static class EncryptPinResult extends EncryptPinResponse {
    }
}
