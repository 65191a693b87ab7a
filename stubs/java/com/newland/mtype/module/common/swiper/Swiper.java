package com.newland.mtype.module.common.swiper;

import com.newland.mtype.Module;
import com.newland.mtype.module.common.pin.WorkingKey;

/**
 * Stand-in for the Newland terminal SDK's magnetic card reader module interface.
 */
public interface Swiper extends Module {

    SwipResult readEncryptResult(SwiperReadModel[] readModels, WorkingKey workingKey, MSDAlgorithm algorithm);

    SwipResult readEncryptResult(SwiperReadModel[] readModels, WorkingKey workingKey, byte[] random, MSDAlgorithm algorithm);

    SwipResult readPlainResult(SwiperReadModel[] readModels);
}
