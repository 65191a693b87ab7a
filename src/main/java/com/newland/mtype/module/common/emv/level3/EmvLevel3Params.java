/*
 * Collects the inputs for starting a level 3 EMV transaction: amounts, transaction type codes,
 * online and offline choices, the SM flag, and serial line settings for an external device. Every
 * field is public and paired with a getter and setter that read or write it directly, so a value
 * set either way is the same, and nothing is validated or copied. Fields without an initializer
 * keep Java defaults: the amounts and the enum-typed line settings start null, the int fields
 * start at 0, and the flags start false.
 */
package com.newland.mtype.module.common.emv.level3;

import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.pin.StopBitType;

import java.math.BigDecimal;

/**
 * Emv Level3启动参数.
 */
public class EmvLevel3Params {
    /**
     * 交易金额
     */
    public BigDecimal amount;

    /**
     * 返现金额
     */
    public BigDecimal cashback;

    /**
     * 交易类型
     */
    public int processingCode;

    /**
     * 内部交易类型
     */
    public int innerProcessingCode;

    /**
     * 联机/脱机 模式
     */
    public int ecSwitch;

    /**
     * 是否强制联机
     */
    public boolean forceOnline;

    /**
     * 是否使用外部密码键盘输入pin
     */
    public boolean isExternalCardReader = false;
    /**
     * These port and line settings are only stored here; portType starts at 0, and the five
     * enum-typed fields stay null until assigned.
     */
    public int portType;
    public StopBitType stopBitType;
    public BaudrateType baudrateType;
    public DataBitType dataBitType;
    public OddEvenCheckType oddEventCheckType;
    public ExternalPinpadType externalPinpadType;

    /**
     * 是否使用国密
     */
    public boolean isSupportSM = false;

    /**
     * 发起三元素EC/UL联机是否被拦截。不传递默认是false。
     */
    public boolean isEcSwitchInterceptor;


    /**
     * 获取交易金额
     *
     * @return
     */
    public BigDecimal getAmount() {
        // Returns null if no amount was ever assigned, since the field has no initializer.
        return amount;
    }

    /**
     * 获取内部交易类型
     *
     * @return
     */
    public int getInnerProcessingCode() {
        // A plain int with no set of allowed values in this class; it is 0 until set.
        return innerProcessingCode;
    }

    /**
     * 获取电子现金联机/脱机模式
     *
     * @return
     */
    public int getEcSwitch() {
        return ecSwitch;
    }

    /**
     * 是否强制联机
     *
     * @return
     */
    public boolean isForceOnline() {
        return forceOnline;
    }

    /**
     * 设置交易金额
     *
     * @param amount
     */
    public void setAmount(BigDecimal amount) {
        // Stores the reference as given, so null, negative values or any scale are accepted
        // without checks.
        this.amount = amount;
    }

    /**
     * 设置内部交易类型
     *
     * @param innerProcessingCode
     */
    public void setInnerProcessingCode(int innerProcessingCode) {
        this.innerProcessingCode = innerProcessingCode;
    }

    /**
     * 设置电子现金联机/脱机模式
     *
     * @param ecSwitch
     */
    public void setEcSwitch(int ecSwitch) {
        this.ecSwitch = ecSwitch;
    }

    /**
     * 设置是否强制联机
     *
     * @param forceOnline
     */
    public void setForceOnline(boolean forceOnline) {
        this.forceOnline = forceOnline;
    }

    /**
     * 获取 交易类型(9C)
     *
     * @return
     */
    public int getProcessingCode() {
        return processingCode;
    }

    /**
     * 设置 交易类型(9C)
     *
     * @param processingCode
     */
    public void setProcessingCode(int processingCode) {
        // Any int is accepted; nothing here restricts the value.
        this.processingCode = processingCode;
    }

    /**
     * 返回现金back金额
     *
     * @return
     */
    public BigDecimal getCashback() {
        return cashback;
    }

    /**
     * 设置现金back金额
     *
     * @param cashback
     */
    public void setCashback(BigDecimal cashback) {
        // Like amount, the cashback is stored unchecked and may be null.
        this.cashback = cashback;
    }


    /**
     * 返回端口类型
     *
     * @return
     */
    public int getPortType() {
        return portType;
    }

    public StopBitType getStopBitType() {
        return stopBitType;
    }

    public void setStopBitType(StopBitType stopBitType) {
        this.stopBitType = stopBitType;
    }

    public BaudrateType getBaudrateType() {
        return baudrateType;
    }

    public void setBaudrateType(BaudrateType baudrateType) {
        this.baudrateType = baudrateType;
    }

    public DataBitType getDataBitType() {
        return dataBitType;
    }

    public void setDataBitType(DataBitType dataBitType) {
        this.dataBitType = dataBitType;
    }

    /**
     * The field holds an OddEvenCheckType value and is returned as stored, which is null when
     * unset.
     */
    public OddEvenCheckType getOddEventCheckType() {
        return oddEventCheckType;
    }

    public void setOddEventCheckType(OddEvenCheckType oddEventCheckType) {
        this.oddEventCheckType = oddEventCheckType;
    }

    public ExternalPinpadType getExternalPinpadType() {
        return externalPinpadType;
    }

    public void setExternalPinpadType(ExternalPinpadType externalPinpadType) {
        this.externalPinpadType = externalPinpadType;
    }

    /**
     * 是否使用外部密码键盘输入pin
     *
     * @return
     */
    public boolean isExternalCardReader() {
        // Reads the flag that the field initializer sets to false, so it stays false unless the
        // setter was called or the field was written directly.
        return isExternalCardReader;
    }

    /**
     * 设置是否使用外部密码键盘输入pin
     *
     * @param isExternalCardReader
     */
    public void setExternalCardReader(boolean isExternalCardReader) {
        this.isExternalCardReader = isExternalCardReader;
    }

    /**
     * No check is made against any list of ports; the int is stored exactly as passed.
     */
    public void setPortType(int portType) {
        this.portType = portType;
    }

    /**
     * 设置是否使用国密
     *
     * @param isSupportSM
     */
    public void setSupportSM(boolean isSupportSM) {
        this.isSupportSM = isSupportSM;
    }

    /**
     * 是否使用国密
     *
     * @return
     */
    public boolean isSupportSM() {
        return isSupportSM;
    }

    /**
     * 发起三元素EC/UL联机是否被拦截。不传递默认是false。
     *
     * @return <li>true：被拦截；三元素联机<li/>
     * <li>false：不拦截</li>
     */
    public boolean isEcSwitchInterceptor() {
        return isEcSwitchInterceptor;
    }

    /**
     * 设置发起三元素EC/UL联机是否被拦截。不传递默认是false。
     *
     * @param isEcSwitchInterceptor <li>true：被拦截；三元素联机<li/>
     *                              <li>false：不拦截</li>
     */
    public void setEcSwitchInterceptor(boolean isEcSwitchInterceptor) {
        this.isEcSwitchInterceptor = isEcSwitchInterceptor;
    }

}
