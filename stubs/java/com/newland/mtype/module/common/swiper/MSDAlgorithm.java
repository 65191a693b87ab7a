package com.newland.mtype.module.common.swiper;

/**
 * Stand-in for the Newland terminal SDK's magnetic track encryption algorithms; the code names no
 * constant.
 */
public enum MSDAlgorithm {
}
