package com.newland.mtype.module.common.light;

/**
 * Stand-in for the Newland terminal SDK's indicator lights; the code names no constant.
 */
public enum LightType {
}
