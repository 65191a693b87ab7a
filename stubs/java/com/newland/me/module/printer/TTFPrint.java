package com.newland.me.module.printer;

/**
 * Stand-in for the Newland terminal's native TrueType script printer. A terminal without that
 * printer has nothing to print on: every script is refused with -1.
 */
public final class TTFPrint {

    private static final TTFPrint INSTANCE = new TTFPrint();

    private TTFPrint() {
    }

    public static TTFPrint getInstance() {
        return INSTANCE;
    }

    public int PrintScipt(byte[] script, int length) {
        return -1;
    }
}
