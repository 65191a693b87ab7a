package com.newland.mtype.module.common.emv;

import com.newland.mtype.util.ISOUtils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Newland terminal SDK's EMV data package: the fields marked with an EMV tag go
 * to the kernel, and come back from it, as BER-TLV. A byte[] field is the value itself; an int
 * is big-endian in as few bytes as hold it; a String is BCD digits, twelve of them for the
 * amount tags 9F02 and 9F03, else padded with F to whole bytes.
 */
public abstract class AbstractEmvPackage {

    public Set<Integer> getRelativeTags() {
        return getRelativeTags(getClass());
    }

    public static Set<Integer> getRelativeTags(Class<?> type) {
        Set<Integer> tags = new LinkedHashSet<Integer>();
        for (Field f : taggedFields(type)) {
            tags.add(f.getAnnotation(EmvTagDefined.class).tag());
        }
        return tags;
    }

    /** The tagged fields that hold a value, as BER-TLV. */
    public byte[] pack() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Field f : taggedFields(getClass())) {
            int tag = f.getAnnotation(EmvTagDefined.class).tag();
            byte[] value = encode(tag, get(f));
            if (value == null) {
                continue;
            }
            byte[] tagBytes = ISOUtils.intToBytes(tag, tag > 0xFFFF ? 3 : tag > 0xFF ? 2 : 1, true);
            out.write(tagBytes, 0, tagBytes.length);
            if (value.length > 0x7F) {
                out.write(0x81);
            }
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }

    /** Sets the tagged fields from BER-TLV data; tags without a field are passed over. */
    public void unpack(byte[] tlv) {
        int pos = 0;
        while (tlv != null && pos < tlv.length) {
            int tag = tlv[pos++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                int b;
                do {
                    b = tlv[pos++] & 0xFF;
                    tag = (tag << 8) | b;
                } while ((b & 0x80) != 0);
            }
            int len = tlv[pos++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = ISOUtils.bytesToInt(tlv, pos, n, true);
                pos += n;
            }
            byte[] value = new byte[len];
            System.arraycopy(tlv, pos, value, 0, len);
            pos += len;
            for (Field f : taggedFields(getClass())) {
                if (f.getAnnotation(EmvTagDefined.class).tag() == tag) {
                    set(f, decode(f.getType(), value));
                }
            }
        }
    }

    private static byte[] encode(int tag, Object value) {
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof Integer) {
            int v = (Integer) value;
            return ISOUtils.intToBytes(v, v > 0xFFFF || v < 0 ? 4 : v > 0xFF ? 2 : 1, true);
        }
        if (value instanceof String) {
            String digits = (String) value;
            if (tag == 0x9F02 || tag == 0x9F03) {
                digits = ISOUtils.padleft(digits, 12, '0');
            } else if (digits.length() % 2 == 1) {
                digits = digits + "F";
            }
            return ISOUtils.str2bcd(digits, true);
        }
        return null;
    }

    private static Object decode(Class<?> type, byte[] value) {
        if (type == int.class || type == Integer.class) {
            return ISOUtils.bytesToInt(value, 0, value.length, true);
        }
        if (type == String.class) {
            String s = ISOUtils.bcd2str(value, 0, value.length * 2, false);
            int f = s.indexOf('F');
            return f >= 0 ? s.substring(0, f) : s;
        }
        return value;
    }

    private static java.util.List<Field> taggedFields(Class<?> type) {
        java.util.List<Field> fields = new java.util.ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(EmvTagDefined.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private Object get(Field f) {
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(Field f, Object value) {
        try {
            f.set(this, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
