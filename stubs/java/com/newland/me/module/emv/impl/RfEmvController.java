package com.newland.me.module.emv.impl;

import com.newland.me.module.emv.AbstractEmvController;
import com.newland.mtype.Device;
import com.newland.mtype.module.common.emv.EmvControllerListener;

/**
 * Stand-in for the Newland terminal SDK's EMV controller of contactless cards.
 */
public abstract class RfEmvController extends AbstractEmvController {

    public RfEmvController(Device device, EmvControllerListener listener) {
        super(device, listener);
    }
}
