package com.newland.mtype.module.common.light;

import com.newland.mtype.Module;

/**
 * Stand-in for the Newland terminal SDK's indicator light module interface.
 */
public interface IndicatorLight extends Module {

    String[] getSupportedLight();

    boolean turnOnLight(LightType[] lights);

    boolean turnOffLight(LightType[] lights);

    boolean blinkLight(LightType[] lights);

    boolean operateLight(LightType light, int onTime, int offTime);

    boolean operateLight(LightType[] lights, int onTime, int offTime);
}
