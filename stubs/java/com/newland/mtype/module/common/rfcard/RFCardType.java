package com.newland.mtype.module.common.rfcard;

/**
 * Stand-in for the Newland terminal SDK's contactless card types.
 */
public enum RFCardType {
    ACARD,
    BCARD,
    M1CARD
}
