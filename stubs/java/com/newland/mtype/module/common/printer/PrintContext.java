package com.newland.mtype.module.common.printer;

import com.newland.mtype.module.common.pin.WorkingKey;

/**
 * Stand-in for the Newland terminal SDK's print context: the MAC check the printer applies.
 */
public class PrintContext {

    private final PrintMacCheckType algorithm;
    private final WorkingKey workingKey;
    private final byte[] macData;

    public PrintContext(PrintMacCheckType algorithm, WorkingKey workingKey, byte[] macData) {
        this.algorithm = algorithm;
        this.workingKey = workingKey;
        this.macData = macData;
    }

    /** Printing without a MAC check. */
    public static PrintContext defaultContext() {
        return new PrintContext(PrintMacCheckType.MAC_NONE, null, null);
    }

    public PrintMacCheckType getAlgorithm() {
        return algorithm;
    }

    public WorkingKey getWorkingKey() {
        return workingKey;
    }

    public byte[] getMacData() {
        return macData;
    }
}
