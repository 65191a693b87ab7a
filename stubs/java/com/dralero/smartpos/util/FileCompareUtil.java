package com.dralero.smartpos.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

/**
 * Stand-in for the smart-POS SDK's file helper: whether two files hold the same bytes.
 */
public class FileCompareUtil {
    public static boolean isSameFile(String first, String second) {
        try {
            return Arrays.equals(read(first), read(second));
        } catch (Exception e) {
            return false;
        }
    }

    private static byte[] read(String path) throws Exception {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        return bytes;
    }
}
