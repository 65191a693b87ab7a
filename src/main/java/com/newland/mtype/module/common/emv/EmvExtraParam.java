/*
 * Carries optional extra settings for an EMV transaction, namely two flags and an array of custom
 * tags. The fields are public, and the accessors simply read and write them.
 */
package com.newland.mtype.module.common.emv;

/**
 * Emv交易附加参数
 */
public class EmvExtraParam {


    /**
     * 是否支持国密算法
     */
    public boolean isSupportSM = false;

    /**
     * 非接个人化，是否为 RF 设置应用选择
     */
    public boolean isRFSupportAppsel = false;

    /**
     * 自定义tag
     */
    public int[] customerTag;

    public EmvExtraParam() {
        super();
    }

    /**
     * The array is stored by reference, so later changes to the caller's array show up here. With
     * the no-argument constructor, customerTag stays null and both flags stay false.
     */
    public EmvExtraParam(boolean isSupportSM, boolean isRFSupportAppsel, int[] customerTag) {
        super();
        this.isSupportSM = isSupportSM;
        this.isRFSupportAppsel = isRFSupportAppsel;
        this.customerTag = customerTag;
    }

    public int[] getCustomerTag() {
        return customerTag;
    }

    public boolean isRFSupportAppsel() {
        return isRFSupportAppsel;
    }

    public boolean isSupportSM() {
        return isSupportSM;
    }

    public void setCustomerTag(int[] customerTag) {
        this.customerTag = customerTag;
    }

    public void setRFSupportAppsel(boolean isRFSupportAppsel) {
        this.isRFSupportAppsel = isRFSupportAppsel;
    }

    public void setSupportSM(boolean isSupportSM) {
        this.isSupportSM = isSupportSM;
    }

}
