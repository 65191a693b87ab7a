package com.newland.me.module.emv;

import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the Newland terminal SDK's base of the quick contactless (qPBOC) module: the
 * kernel parameters of the next transaction (type, processing code, amount in cents, hold).
 */
public abstract class QpbocModuleBase extends DeviceModule {

    public EmvWorkingMode qpbocWorkingMode = EmvWorkingMode.GENERAL;
    public EmvKernelParams qpbocParams;

    public QpbocModuleBase(DeviceContext context) {
        super(context);
    }

    public void prepareQpboc(int mode, int transactionType, BigDecimal amount, boolean needHold) {
        qpbocParams = new EmvKernelParams();
        qpbocParams.setProcessingCode(mode);
        qpbocParams.setTransType(transactionType);
        qpbocParams.setAmount(amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).toBigInteger().toString());
        qpbocParams.setPendingFlag(needHold);
    }

    @Override
    public ModuleType getStandardModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public String getExModuleType() {
        return "QPBOC";
    }
}
