/*
 * Turns a string into bytes and feeds them through the abstract copyLine in 4-byte pieces until
 * copyLine throws EndOfDataException, then returns everything written to the output buffer. Any
 * other IOException propagates, and the output is discarded.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/*************************************************************************
 * LineEncoder把字符串转成字节后，按每组4字节、每行72字节交给copyLine处理，
 * 直到子类抛出EndOfDataException为止，返回写出的全部字节。
 ************************************************************************/
public abstract class LineEncoder {

    public byte[] encode(final String text) throws IOException {
        byte[] ascii = new byte[text.length()];
        // This deprecated getBytes overload keeps only the low eight bits of each char, giving one
        // byte per character.
        text.getBytes(0, text.length(), ascii, 0);
        ByteArrayInputStream in = new ByteArrayInputStream(ascii);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PushbackInputStream input = new PushbackInputStream(in);
        try {
            while (true) {
                int i = 0;
                // The loop runs for i = 0, 4, ..., 64, which is seventeen calls of 4. i ends at
                // 68, and 68 + 4 == 72 adds an eighteenth call, so each outer pass covers 72
                // bytes.
                while (i + 4 < 72) {
                    int j = i + 4;
                    copyLine(input, out, 4);
                    i = j;
                }
                if (i + 4 == 72)
                    copyLine(input, out, 4);
                else
                    copyLine(input, out, 72 - i);
            }
        } catch (EndOfDataException e) {
            byte[] result = out.toByteArray();
            return result;
        }
    }

    public abstract void copyLine(
            PushbackInputStream input,
            OutputStream output,
            int lineSize) throws IOException;

}
