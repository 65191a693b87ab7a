package com.dorritor.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 digest of a string (UTF-8) as lower-case hex. */
public class MD5 {

    public static String MD5Encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns the signed byte into 0..255, so each byte gives two digits. For
                // example, byte -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // A null text also ends here, since its NullPointerException is caught and wrapped.
            throw new IllegalStateException(e);
        }
    }
}
