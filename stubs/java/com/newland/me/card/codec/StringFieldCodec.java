package com.newland.me.card.codec;

import com.newland.mtypex.codec.FieldCodec;

import java.nio.charset.Charset;

/**
 * Stand-in for the Newland terminal SDK's text field codec: GBK text; trailing zero bytes of a
 * fixed-length field are dropped when read.
 */
public class StringFieldCodec implements FieldCodec {

    private static final Charset GBK = Charset.forName("GBK");

    @Override
    public Object decode(byte[] input, int offset, int len) {
        int end = offset + len;
        while (end > offset && input[end - 1] == 0) {
            end--;
        }
        return new String(input, offset, end - offset, GBK);
    }

    @Override
    public byte[] encode(Object value) {
        return ((String) value).getBytes(GBK);
    }
}
