package com.newland.mtype.module.common.swiper;

/**
 * Stand-in for the Newland terminal SDK's card swipe results.
 */
public enum SwipResultType {
    SUCCESS,
    SWIP_FAILED
}
