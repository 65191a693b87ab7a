package com.newland.common.io;

import java.io.File;

/**
 * Stand-in for the Newland terminal SDK's file check helper.
 */
public final class FileChecker {

    private FileChecker() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean fileExists(File file) {
        return exists(file);
    }

    public static boolean pathExists(String path) {
        return exists(path);
    }
}
