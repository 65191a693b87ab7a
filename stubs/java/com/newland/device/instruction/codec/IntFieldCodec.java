package com.newland.device.instruction.codec;

import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.codec.FieldCodec;

/**
 * Stand-in for the Newland terminal SDK's integer field codec: big-endian, as many bytes as the
 * field holds (the packer keeps the low-order ones).
 */
public class IntFieldCodec implements FieldCodec {

    @Override
    public Object decode(byte[] input, int offset, int len) {
        return ISOUtils.bytesToInt(input, offset, len, true);
    }

    @Override
    public byte[] encode(Object value) {
        return ISOUtils.intToBytes(((Number) value).intValue(), 4, true);
    }
}
