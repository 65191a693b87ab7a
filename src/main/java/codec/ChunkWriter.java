/*
 * Abstract sink that writes count bytes of buf, starting at offset, to a stream; subclasses supply
 * write and may use printStream.
 */
package codec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/*************************************************************************
 * 把buf中的一段字节写到输出流的抽象定义。
 ************************************************************************/
public abstract class ChunkWriter {

    public PrintStream printStream;

    public abstract void write(OutputStream outputStream, byte[] buf, int offset, int count) throws IOException;
}
