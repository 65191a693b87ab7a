package com.newland.mtypex.module.common.emv;

import com.newland.mtype.module.common.emv.EmvTagRef;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Newland terminal SDK's EMV data packager: the tags the kernel supports (none
 * are described by this stand-in).
 */
public class EmvPackager {

    private final Map<Integer, EmvTagRef> supportTagMapping = new HashMap<Integer, EmvTagRef>();

    public Map<Integer, EmvTagRef> getSupportTagMapping() {
        return supportTagMapping;
    }
}
