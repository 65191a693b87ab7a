package com.newland.device.instruction.codec;

import com.newland.mtypex.codec.FieldCodec;

/**
 * Stand-in for the Newland terminal SDK's one-byte field codec.
 */
public class ByteFieldCodec implements FieldCodec {

    @Override
    public Object decode(byte[] input, int offset, int len) {
        return input[offset];
    }

    @Override
    public byte[] encode(Object value) {
        return new byte[]{(Byte) value};
    }
}
