package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's terminal unique serial number data.
 */
public class TusnData {

    private final String tusnType;
    private final String tusn;
    private final String checkValue;

    public TusnData(String tusnType, String tusn, String checkValue) {
        this.tusnType = tusnType;
        this.tusn = tusn;
        this.checkValue = checkValue;
    }
}
