package com.newland.me.command.authentication;

import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.DeviceInfo;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's security command: the device information (serial number).
 */
@CommandDef(code = { (byte) 0xF1, 0x06 }, response = DeviceInfoRequest.DeviceInfoResponse.class)
public class DeviceInfoRequest extends AbstractCommand {

    @ResponseDef
    public static class DeviceInfoResponse extends AbstractResponse {

        @FieldDef(name = "sn", index = 0, maxLen = 64, codec = StringFieldCodec.class)
        public String sn;

        public DeviceInfo getDeviceInfo() {
            return new DeviceInfo(sn);
        }
    }
}
