package com.newland.mtype.module.common.rfcard;

/**
 * Stand-in for the Newland terminal SDK's Mifare key modes (key A or B and its code).
 */
public enum RFKeyMode {
    KEYA_0X00,
    KEYB_0X01,
    KEYB_0X61
}
