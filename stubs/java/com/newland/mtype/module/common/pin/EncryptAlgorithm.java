package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's data cipher algorithm: a block mode and a maker's
 * algorithm.
 */
public class EncryptAlgorithm {

    public enum KeyMode {
        ECB,
        CBC
    }

    public enum ManufacturerAlgorithm {
        STANDARD,
        HANYIN,
        DOUBLE_DISPERSE,
        UMS,
        SM4,
        DUKPT,
        AES
    }

    private final KeyMode keyMode;
    private final ManufacturerAlgorithm algorithm;

    public EncryptAlgorithm(KeyMode keyMode, ManufacturerAlgorithm algorithm) {
        this.keyMode = keyMode;
        this.algorithm = algorithm;
    }

    public KeyMode getKeyMode() {
        return keyMode;
    }

    public ManufacturerAlgorithm getAlgorithm() {
        return algorithm;
    }
}
