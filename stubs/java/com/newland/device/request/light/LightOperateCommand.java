package com.newland.device.request.light;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.light.LightType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's light flashing command: the lights as a bit mask, then
 * the on and off times.
 */
@CommandDef(code = { 0x1B, 0x4D }, response = LightOperateCommand.Response.class)
public class LightOperateCommand extends AbstractCommand {

    @FieldDef(name = "lights", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int lights;

    @FieldDef(name = "onTime", index = 1, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int onTime;

    @FieldDef(name = "offTime", index = 2, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int offTime;

    public LightOperateCommand(LightType light, int onTime, int offTime) {
        this(new LightType[]{light}, onTime, offTime);
    }

    public LightOperateCommand(LightType[] lights, int onTime, int offTime) {
        this.lights = LightControlCommand.mask(lights);
        this.onTime = onTime;
        this.offTime = offTime;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
