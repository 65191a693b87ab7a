package com.newland.mtype.module.common.swiper;

/**
 * Stand-in for the Newland terminal SDK's magnetic tracks to read; the code names no constant.
 */
public enum SwiperReadModel {
}
