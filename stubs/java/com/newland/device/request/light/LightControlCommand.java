package com.newland.device.request.light;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.light.LightType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's light switch command: the mode (0 off, 1 on, 2 blink)
 * and the lights as a bit mask (bit n for the n-th LightType).
 */
@CommandDef(code = { 0x1B, 0x4C }, response = LightControlCommand.Response.class)
public class LightControlCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte mode;

    @FieldDef(name = "lights", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int lights;

    public LightControlCommand(byte mode, LightType[] lights) {
        this.mode = mode;
        this.lights = mask(lights);
    }

    static int mask(LightType[] lights) {
        int mask = 0;
        for (LightType light : lights) {
            mask |= 1 << light.ordinal();
        }
        return mask;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
