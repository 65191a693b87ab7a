package com.newland.mtypex.converter;

import com.newland.mtypex.codec.EnumMappingCodec;

/**
 * Stand-in for the Newland terminal SDK's enum-to-bytes converter (the same as EnumMappingCodec).
 */
public class EnumBytesConverter extends EnumMappingCodec {

    @SuppressWarnings("rawtypes")
    public EnumBytesConverter(Class type, byte[][] table) {
        super(type, table);
    }
}
