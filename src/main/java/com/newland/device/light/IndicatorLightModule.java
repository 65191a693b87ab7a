/*
 * Drives the device's indicator lights by wrapping each request in a light command and running it
 * through the inherited execute call. Turning lights on, turning them off and blinking them all
 * send the same control command, which differs only in its leading mode byte (1, 0 and 2) plus the
 * chosen lights. The two operateLight overloads send an operate command for one light or for
 * several, with two integer arguments. Every command method turns any exception into false and
 * returns true otherwise, so callers get no failure detail.
 */
package com.newland.device.light;

import com.newland.device.request.light.LightControlCommand;
import com.newland.device.request.light.LightOperateCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.light.IndicatorLight;
import com.newland.mtype.module.common.light.LightType;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

/**
 * 指示灯模块实现
 */
public class IndicatorLightModule extends DeviceModule implements IndicatorLight {
    public IndicatorLightModule(DeviceContext context) {
        super(context);
    }

    /**
     * Blinking sends mode byte 2 with the given lights; any failure during execute, including a
     * rejected argument, is reported only as false.
     */
    @Override
    public boolean blinkLight(LightType[] arg0) {
        try {
            execute(new LightControlCommand((byte) 2, arg0));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_INDICATOR_LIGHT;
    }

    /**
     * This always throws UnsupportedOperationException, so callers must not use it to discover
     * which lights exist.
     */
    @Override
    public String[] getSupportedLight() {
        throw new UnsupportedOperationException("not suppported this method yet!");
    }

    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public boolean operateLight(LightType arg0, int arg1, int arg2) {
        try {
            execute(new LightOperateCommand(arg0, arg1, arg2));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean operateLight(LightType[] arg0, int arg1, int arg2) {
        try {
            execute(new LightOperateCommand(arg0, arg1, arg2));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean turnOffLight(LightType[] arg0) {
        try {
            execute(new LightControlCommand((byte) 0, arg0));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean turnOnLight(LightType[] arg0) {
        try {
            execute(new LightControlCommand((byte) 1, arg0));
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
