package com.newland.me.card.light;

import com.newland.device.request.light.LightControlCommand;
import com.newland.mtype.module.common.light.LightType;

/**
 * Stand-in for the Newland terminal SDK's light switch command under its other name.
 */
public class LightSwitchCommand extends LightControlCommand {

    public LightSwitchCommand(byte mode, LightType[] lights) {
        super(mode, lights);
    }
}
