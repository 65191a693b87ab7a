package com.newland.device.instruction.codec;

import com.newland.mtypex.codec.FieldCodec;

import java.util.Arrays;

/**
 * Stand-in for the Newland terminal SDK's byte-array field codec: the bytes as they are.
 */
public class BytesFieldCodec implements FieldCodec {

    @Override
    public Object decode(byte[] input, int offset, int len) {
        return Arrays.copyOfRange(input, offset, offset + len);
    }

    @Override
    public byte[] encode(Object value) {
        return (byte[]) value;
    }
}
