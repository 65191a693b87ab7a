package com.newland.mtypex.codec;

/**
 * Stand-in for the Newland terminal SDK's field codec: a field's value to bytes and back.
 */
public interface FieldCodec {

    Object decode(byte[] input, int offset, int len);

    byte[] encode(Object value);
}
