package com.newland.me.module.emv.callback;

/**
 * Stand-in for the Newland terminal SDK's texts of the EMV dialogs (application choice, card
 * number confirmation, amount entry).
 */
public class DialogTexts {

    public String getAidTitle() {
        return "请选择应用";
    }

    public String getConfirmTitle() {
        return "请确认卡号";
    }

    public String getConfirmPositiveText() {
        return "确认";
    }

    public String getConfirmNegativeText() {
        return "取消";
    }

    public String getTitle() {
        return "请输入金额";
    }

    public String getPositiveText() {
        return "确定";
    }

    public String getNegativeText() {
        return "取消";
    }
}
