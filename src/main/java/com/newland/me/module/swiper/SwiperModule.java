/*
 * Reads magnetic card swipes through the device by sending a plain or encrypted read command and
 * turning the reply into a SwipResult. Each read passes TIMEOUT_SECONDS to the timed execute
 * overload. All three reads map replies the same way: a null reply becomes SWIP_FAILED, a
 * non-success type yields a result carrying only that type, and success copies the track fields.
 * The two encrypted variants differ only in whether a caller-supplied random is sent with the
 * command.
 */
package com.newland.me.module.swiper;

import com.newland.me.card.swiper.ReadEncryptResultCommand;
import com.newland.me.card.swiper.ReadPlainResultCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.MSDAlgorithm;
import com.newland.mtype.module.common.swiper.SwipResult;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.Swiper;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

import java.util.concurrent.TimeUnit;

public class SwiperModule extends DeviceModule implements Swiper {
    /**
     * Number of seconds each read in this class is given, passed with TimeUnit.SECONDS; the K21
     * track calculation in the subclass does not use it.
     */
    public static final int TIMEOUT_SECONDS = 15;

    public SwiperModule(DeviceContext deviceContext) {
        super(deviceContext);
    }

    @Override
    public SwipResult readEncryptResult(SwiperReadModel[] readModels, WorkingKey workingKey, MSDAlgorithm arithmetic) {
        // Passes null as the random, so this overload behaves like the four-argument one called
        // with a null random.
        ReadEncryptResultCommand.ReadEncryptResult result = (ReadEncryptResultCommand.ReadEncryptResult) execute(
                new ReadEncryptResultCommand(readModels, workingKey, null, arithmetic), TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (result != null) {
            if (result.getResultType() == SwipResultType.SUCCESS) {
                // The sixth SwipResult argument is left null, while track data, account, expiry,
                // service code, extra info, KSN and random all come from the device reply.
                return new SwipResult(result.getFirstTrackData(), result.getSecondTrackData(),
                        result.getThirdTrackData(), result.getAccount(), result.getValidDate(), null,
                        result.getServiceCode(), result.getExtInfo(), result.getKsn(), result.getRandom());
            } else {
                return new SwipResult(result.getResultType());
            }
        } else {
            return new SwipResult(SwipResultType.SWIP_FAILED);
        }
    }

    /**
     * Sends the caller's random bytes with the command. The random copied into the result is the
     * one read back from the reply, not this argument.
     */
    @Override
    public SwipResult readEncryptResult(SwiperReadModel[] readModels, WorkingKey workingKey, byte[] random,
                                        MSDAlgorithm arithmetic) {
        ReadEncryptResultCommand.ReadEncryptResult result = (ReadEncryptResultCommand.ReadEncryptResult) execute(
                new ReadEncryptResultCommand(readModels, workingKey, random, arithmetic), TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (result != null) {
            if (result.getResultType() == SwipResultType.SUCCESS) {
                return new SwipResult(result.getFirstTrackData(), result.getSecondTrackData(),
                        result.getThirdTrackData(), result.getAccount(), result.getValidDate(), null,
                        result.getServiceCode(), result.getExtInfo(), result.getKsn(), result.getRandom());
            } else {
                return new SwipResult(result.getResultType());
            }
        } else {
            return new SwipResult(SwipResultType.SWIP_FAILED);
        }
    }

    @Override
    public SwipResult readPlainResult(SwiperReadModel[] readModels) {
        // A plain read takes no key or algorithm, so on success the KSN and random slots of the
        // result stay null.
        ReadPlainResultCommand.ReadPlainResult result = (ReadPlainResultCommand.ReadPlainResult) execute(
                new ReadPlainResultCommand(readModels), TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (result != null) {
            if (result.getResultType() == SwipResultType.SUCCESS) {
                return new SwipResult(result.getFirstTrackData(), result.getSecondTrackData(),
                        result.getThirdTrackData(), result.getAccount(), result.getValidDate(), null,
                        result.getServiceCode(), result.getExtInfo(), null, null);
            } else {
                return new SwipResult(result.getResultType());
            }
        } else {
            return new SwipResult(SwipResultType.SWIP_FAILED);
        }
    }

    /**
     * Reports the standard COMMON_SWIPER type, so no extended type name is needed and null is
     * returned.
     */
    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_SWIPER;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

}
