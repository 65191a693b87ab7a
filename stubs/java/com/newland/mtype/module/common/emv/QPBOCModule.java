package com.newland.mtype.module.common.emv;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Newland terminal SDK's quick contactless (qPBOC) transaction module interface.
 */
public interface QPBOCModule {

    EmvTransInfo startQPBOC(int mode, int transactionType, BigDecimal amount, long timeout, TimeUnit unit);

    EmvTransInfo startQPBOC(int mode, int transactionType, BigDecimal amount, long timeout, TimeUnit unit, boolean needHold);

    EmvTransInfo startQPBOC(BigDecimal amount, long timeout, TimeUnit unit);
}
