/*
 * Checked exception carrying an integer error code, set from fixed codes such as 7101 and 7102 or
 * from nonzero service results.
 */
package jaltedex.client;

import app.text.AppUtils;

public class PosException extends Exception {
    // Error Code
    public int errorCode;

    public PosException() {
    }

    public PosException(int i) {
        this.errorCode = i;
    }

    /**
     * Leaves errorCode at zero, and toString prints only the code, so this message does not show
     * there.
     */
    public PosException(String str) {
        super(str);
    }

    @Override
    public String toString() {
        return AppUtils.newBuilder("JalteDexException{")
                .append(errorCode)
                .append('}')
                .toString();
    }
}
