package com.newland.me.card.codec;

import com.newland.device.instruction.codec.BytesFieldCodec;

/**
 * Stand-in for the Newland terminal SDK's byte-array field codec (the same as BytesFieldCodec).
 */
public class ByteArrayFieldCodec extends BytesFieldCodec {
}
