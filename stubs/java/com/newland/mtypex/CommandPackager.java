package com.newland.mtypex;

import com.newland.mtype.DeviceRTException;
import com.newland.mtypex.codec.FieldCodec;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandFuture;
import com.newland.mtypex.command.DeviceCommand;
import com.newland.mtypex.protocol.Align;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.CommandEntry;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.InstructionField;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Newland terminal SDK's command packer. A command goes out as its code bytes
 * followed by its annotated fields in index order; the terminal's reply starts with the same code
 * and carries the fields of the reply class the command names. A field of fixed length (fixedLen,
 * or minLen equal to maxLen) takes exactly that many bytes: a shorter value is padded with zero
 * bytes on the side its align leaves free, a number keeps its low-order bytes. Any other field is
 * preceded by its length in two bytes, big-endian. A reply that ends early leaves the remaining
 * fields unset.
 */
public final class CommandPackager {

    private CommandPackager() {
    }

    /** One annotated field: where it goes and how it is coded. */
    private static final class Slot {
        Field field;
        int index;
        int fixedLen;
        int maxLen;
        Align align = Align.LEFT;
        Class<? extends FieldCodec> codec;
    }

    public static byte[] code(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(CommandDef.class)) {
                return c.getAnnotation(CommandDef.class).code();
            }
            if (c.isAnnotationPresent(CommandEntity.class)) {
                return c.getAnnotation(CommandEntity.class).code();
            }
            if (c.isAnnotationPresent(CommandCode.class)) {
                return c.getAnnotation(CommandCode.class).code();
            }
            if (c.isAnnotationPresent(CommandEntry.class)) {
                return c.getAnnotation(CommandEntry.class).commandCode();
            }
        }
        throw new IllegalArgumentException("no command code on " + type.getName());
    }

    public static Class<?> responseClass(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(CommandDef.class)) {
                return c.getAnnotation(CommandDef.class).response();
            }
            if (c.isAnnotationPresent(CommandEntity.class)) {
                return c.getAnnotation(CommandEntity.class).responseClass();
            }
            if (c.isAnnotationPresent(CommandCode.class)) {
                return c.getAnnotation(CommandCode.class).response();
            }
            if (c.isAnnotationPresent(CommandEntry.class)) {
                return c.getAnnotation(CommandEntry.class).responseClass();
            }
        }
        throw new IllegalArgumentException("no reply class on " + type.getName());
    }

    public static byte[] pack(DeviceCommand command) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] code = code(command.getClass());
        out.write(code, 0, code.length);
        for (Slot slot : slots(command.getClass())) {
            byte[] value = encode(slot, command);
            if (slot.fixedLen > 0) {
                out.write(value, 0, value.length);
            } else {
                out.write((value.length >> 8) & 0xFF);
                out.write(value.length & 0xFF);
                out.write(value, 0, value.length);
            }
        }
        return out.toByteArray();
    }

    public static CommandFuture unpack(DeviceCommand command, byte[] reply) {
        byte[] code = code(command.getClass());
        if (reply.length < code.length || !Arrays.equals(code, Arrays.copyOf(reply, code.length))) {
            throw new DeviceRTException(-1, "reply does not answer command "
                    + command.getClass().getSimpleName());
        }
        Object response = newInstance(responseClass(command.getClass()));
        int pos = code.length;
        for (Slot slot : slots(response.getClass())) {
            if (pos >= reply.length) {
                break;
            }
            int len = slot.fixedLen;
            if (len <= 0) {
                len = ((reply[pos] & 0xFF) << 8) | (reply[pos + 1] & 0xFF);
                pos += 2;
            }
            if (pos + len > reply.length) {
                throw new DeviceRTException(-1, "reply too short for field " + slot.field.getName());
            }
            set(slot.field, response, newInstance(slot.codec).decode(reply, pos, len));
            pos += len;
        }
        return (CommandFuture) response;
    }

    private static byte[] encode(Slot slot, Object owner) {
        Object value;
        try {
            value = slot.field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = value == null ? new byte[0] : newInstance(slot.codec).encode(value);
        if (slot.fixedLen > 0 && bytes.length != slot.fixedLen) {
            byte[] fitted = new byte[slot.fixedLen];
            if (bytes.length > slot.fixedLen) {
                if (!(value instanceof Number)) {
                    throw new IllegalArgumentException(slot.field.getName() + " longer than " + slot.fixedLen);
                }
                System.arraycopy(bytes, bytes.length - slot.fixedLen, fitted, 0, slot.fixedLen);
            } else {
                int at = slot.align == Align.RIGHT ? slot.fixedLen - bytes.length : 0;
                System.arraycopy(bytes, 0, fitted, at, bytes.length);
            }
            return fitted;
        }
        if (bytes.length > slot.maxLen) {
            throw new IllegalArgumentException(slot.field.getName() + " longer than " + slot.maxLen);
        }
        return bytes;
    }

    private static List<Slot> slots(Class<?> type) {
        List<Slot> slots = new ArrayList<Slot>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Slot s = new Slot();
                if (f.isAnnotationPresent(FieldDef.class)) {
                    FieldDef d = f.getAnnotation(FieldDef.class);
                    s.index = d.index();
                    s.maxLen = d.maxLen();
                    s.fixedLen = d.minLen() == d.maxLen() ? d.maxLen() : 0;
                    s.align = d.align();
                    s.codec = d.codec();
                } else if (f.isAnnotationPresent(CommandField.class)) {
                    CommandField d = f.getAnnotation(CommandField.class);
                    s.index = d.index();
                    s.maxLen = d.maxLen();
                    s.fixedLen = d.fixedLen() > 0 ? d.fixedLen() : d.minLen() == d.maxLen() ? d.maxLen() : 0;
                    s.codec = d.codec();
                } else if (f.isAnnotationPresent(InstructionField.class)) {
                    InstructionField d = f.getAnnotation(InstructionField.class);
                    s.index = d.index();
                    s.maxLen = d.maxLen();
                    s.fixedLen = d.minLen() == d.maxLen() ? d.maxLen() : 0;
                    s.codec = d.codec();
                } else {
                    continue;
                }
                f.setAccessible(true);
                s.field = f;
                slots.add(s);
            }
        }
        Collections.sort(slots, new Comparator<Slot>() {
            @Override
            public int compare(Slot a, Slot b) {
                return a.index - b.index;
            }
        });
        return slots;
    }

    private static void set(Field field, Object owner, Object value) {
        try {
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
