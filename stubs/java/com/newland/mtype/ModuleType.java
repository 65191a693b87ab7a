package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's module types (the ones the code names).
 */
public enum ModuleType {
    COMMON_CARDREADER,
    COMMON_ICCARDREADER,
    COMMON_RFCARDREADER,
    COMMON_SWIPER,
    COMMON_PININPUT,
    COMMON_PRINTER,
    COMMON_INDICATOR_LIGHT,
    COMMON_SECURITY,
    COMMON_STORAGE
}
