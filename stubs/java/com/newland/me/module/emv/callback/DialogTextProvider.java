package com.newland.me.module.emv.callback;

/**
 * Stand-in for the Newland terminal SDK's texts of the EMV dialogs under the other names the
 * level 3 listener reads them by (see DialogTexts).
 */
public class DialogTextProvider extends DialogTexts {

    public String getAidSelectTitle() {
        return getAidTitle();
    }

    public String getTransferConfirmTitle() {
        return getConfirmTitle();
    }

    public String getTransferConfirmText() {
        return getConfirmPositiveText();
    }

    public String getTransferCancelText() {
        return getConfirmNegativeText();
    }

    public String getAmountInputTitle() {
        return getTitle();
    }

    public String getConfirmText() {
        return getPositiveText();
    }

    public String getCancelText() {
        return getNegativeText();
    }
}
