/*
 * IOException with no message, which LineEncoder.encode catches to end its loop and return its
 * output.
 */
package codec;

import java.io.IOException;

public class EndOfDataException extends IOException {
    public EndOfDataException() {
    }
}
