package com.newland.me.command.authentication;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.DeviceInfo;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's security command: the device information read over the
 * audio link.
 */
@CommandDef(code = { (byte) 0xF1, 0x07 }, response = AudioDeviceInfoRequest.AudioDeviceInfoResponse.class)
public class AudioDeviceInfoRequest extends AbstractCommand {

    @FieldDef(name = "param", index = 0, maxLen = 16, codec = BytesFieldCodec.class)
    public byte[] param;

    public AudioDeviceInfoRequest(byte[] param) {
        this.param = param;
    }

    @ResponseDef
    public static class AudioDeviceInfoResponse extends AbstractResponse {

        @FieldDef(name = "sn", index = 0, maxLen = 64, codec = StringFieldCodec.class)
        public String sn;

        public DeviceInfo getDeviceInfo() {
            return new DeviceInfo(sn);
        }
    }
}
