/*
 * Extends the swiper module with one operation that sends already encrypted track 2 and track 3
 * data, a working key and an algorithm to the device, and returns the account, KSN and random
 * value from its reply.
 */
package com.newland.me.module.swiper;

import com.newland.me.card.swiper.CalculateTrackDataCommand;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.K21Swiper;
import com.newland.mtype.module.common.swiper.MSDAlgorithm;
import com.newland.mtype.module.common.swiper.SwipResult;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtypex.DeviceContext;

/**
 * K21Swiper模块实现类.
 */
public class K21SwiperModule extends SwiperModule implements K21Swiper {

	public K21SwiperModule(DeviceContext deviceContext) {
		super(deviceContext);
	}

	@Override
	public SwipResult calculateTrackData(String encTrack2, String encTrack3, WorkingKey workingKey,
			MSDAlgorithm algorithm) {
		// 偶数长度且以F结尾时去掉末尾的填充字符F
		if (encTrack2 != null && encTrack2.length() % 2 == 0 && encTrack2.endsWith("F")) {
			// Example: "12345F" has even length and ends in F, so it becomes "12345"; an
			// odd-length "1234F" is left as it is.
			encTrack2 = encTrack2.substring(0, encTrack2.length() - 1);
		}
		// Unlike the parent's reads, this call uses execute without the 15-second timeout. On
		// success only the account, KSN and random are filled, and a null result becomes
		// SWIP_FAILED.
		CalculateTrackDataCommand.CalculateTrackDataResult result = (CalculateTrackDataCommand.CalculateTrackDataResult) execute(
				new CalculateTrackDataCommand(encTrack2, encTrack3, workingKey, algorithm));
		if (result != null) {
			if (result.getResultType() == SwipResultType.SUCCESS) {
				return new SwipResult(null, null, null, result.getAccount(), null, null, null, null, result.getKsn(),
						result.getRandom());
			} else {
				return new SwipResult(result.getResultType());
			}
		} else {
			return new SwipResult(SwipResultType.SWIP_FAILED);
		}
	}

}
