/*
 * Drives the device's indicator lights by wrapping each request in a switch or operate command and
 * sending it through the inherited execute call. Every method that sends a command catches any
 * exception and returns false instead of propagating it. Callers therefore learn whether the call
 * succeeded, but never why it failed.
 */
package com.newland.me.module.light;

import com.newland.device.request.light.LightOperateCommand;
import com.newland.me.card.light.LightSwitchCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.light.IndicatorLight;
import com.newland.mtype.module.common.light.LightType;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

public class IndicatorLightModule extends DeviceModule implements IndicatorLight {

	public IndicatorLightModule(DeviceContext context) {
		super(context);
	}

	@Override
	public String[] getSupportedLight() {
		// Always throws, so callers cannot ask this module which lights it supports.
		throw new UnsupportedOperationException("not suppported this method yet!");
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public boolean blinkLight(LightType[] lightTypes) {
		try {
			// switch mode 2: blink
			execute(new LightSwitchCommand((byte) 2, lightTypes));
			// True only means execute returned without throwing; no device reply is inspected.
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean operateLight(LightType light, int onTime, int offTime) {
		try {
			// Passes onTime and offTime unchanged to the operate command, which is built here for
			// one light and for an array in the overload below.
			execute(new LightOperateCommand(light, onTime, offTime));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean operateLight(LightType[] light, int onTime, int offTime) {
		try {
			execute(new LightOperateCommand(light, onTime, offTime));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean turnOffLight(LightType[] lights) {
		try {
			// switch mode 0: off
			execute(new LightSwitchCommand((byte) 0, lights));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean turnOnLight(LightType[] lights) {
		try {
			// switch mode 1: on
			execute(new LightSwitchCommand((byte) 1, lights));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public String getExModuleType() {
		// Reports no extended module type, so callers must handle a null result.
		return null;
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_INDICATOR_LIGHT;
	}

}
