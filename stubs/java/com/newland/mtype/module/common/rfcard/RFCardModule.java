package com.newland.mtype.module.common.rfcard;

import com.newland.mtype.Module;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Newland terminal SDK's contactless card reader module interface.
 */
public interface RFCardModule extends Module {

    RFResult powerOn(RFCardType[] types, int timeout, TimeUnit unit);
}
