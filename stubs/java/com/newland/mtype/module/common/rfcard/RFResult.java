package com.newland.mtype.module.common.rfcard;

/**
 * Stand-in for the Newland terminal SDK's contactless power-on result: the card type, its UID,
 * ATQ and SAK.
 */
public class RFResult {

    private final RFCardType qpCardType;
    private final byte[] uid;
    private final byte[] atq;
    private final byte sak;

    public RFResult(RFCardType qpCardType, byte[] uid, byte[] atq, byte sak) {
        this.qpCardType = qpCardType;
        this.uid = uid;
        this.atq = atq;
        this.sak = sak;
    }

    public RFCardType getQpCardType() {
        return qpCardType;
    }
}
