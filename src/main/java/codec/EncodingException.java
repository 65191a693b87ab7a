/*
 * IOException subtype that only passes its message to the superclass.
 */
package codec;

import java.io.IOException;

public class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }
}
