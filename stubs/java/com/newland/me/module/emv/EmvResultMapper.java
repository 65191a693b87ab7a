package com.newland.me.module.emv;

/**
 * Stand-in for the Newland terminal SDK's mapping of a transaction type to the kernel's
 * processing code: a purchase (type 0x00) is processing code 0x01, any other type keeps its own
 * value.
 */
public final class EmvResultMapper {

    private EmvResultMapper() {
    }

    public static int mapProcessingCode(int transactionType) {
        return transactionType == 0x00 ? 0x01 : transactionType;
    }
}
