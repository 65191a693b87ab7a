package com.newland.mtype.module.common.swiper;

import com.newland.mtype.module.common.pin.WorkingKey;

/**
 * Stand-in for the Newland terminal SDK's K21 magnetic card reader module interface.
 */
public interface K21Swiper extends Swiper {

    SwipResult calculateTrackData(String encTrack2, String encTrack3, WorkingKey workingKey, MSDAlgorithm algorithm);
}
