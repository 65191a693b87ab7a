package com.newland.mtypex.module.common.emv;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Newland terminal SDK's EMV data packager.
 */
public class EmvPackager {

    private final Map<Integer, Object> supportTagMapping = new HashMap<Integer, Object>();

    public Map<Integer, Object> getSupportTagMapping() {
        return supportTagMapping;
    }
}
