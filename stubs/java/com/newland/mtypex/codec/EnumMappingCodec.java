package com.newland.mtypex.codec;

import java.util.Arrays;

/**
 * Stand-in for the Newland terminal SDK's enum codec: row i of the table holds the bytes of the
 * enum's i-th constant; a constant without a row goes as its ordinal in one byte.
 */
public class EnumMappingCodec implements FieldCodec {

    private final Class<? extends Enum<?>> type;
    private final byte[][] table;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EnumMappingCodec(Class type, byte[][] table) {
        this.type = type;
        this.table = table;
    }

    @Override
    public Object decode(byte[] input, int offset, int len) {
        byte[] bytes = Arrays.copyOfRange(input, offset, offset + len);
        Enum<?>[] constants = type.getEnumConstants();
        for (int i = 0; i < table.length && i < constants.length; i++) {
            if (Arrays.equals(table[i], bytes)) {
                return constants[i];
            }
        }
        int ordinal = bytes[bytes.length - 1] & 0xFF;
        if (ordinal >= table.length && ordinal < constants.length) {
            return constants[ordinal];
        }
        throw new IllegalArgumentException("no " + type.getSimpleName() + " for "
                + com.newland.mtype.util.ISOUtils.hexString(bytes));
    }

    @Override
    public byte[] encode(Object value) {
        int ordinal = ((Enum<?>) value).ordinal();
        return ordinal < table.length ? table[ordinal].clone() : new byte[]{(byte) ordinal};
    }
}
