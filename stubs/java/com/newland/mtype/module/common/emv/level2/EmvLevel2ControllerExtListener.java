package com.newland.mtype.module.common.emv.level2;

import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;

/**
 * Stand-in for the Newland terminal SDK's level 2 EMV listener: the amount request, and the
 * kernel questions a listener may take over (each with its "interceptor" switch).
 */
public interface EmvLevel2ControllerExtListener extends EmvControllerListener {

    void onRequestAmountEntry(EmvTransController controller, EmvTransInfo transInfo);

    boolean isEcSwitchInterceptor();

    int ecSwitch();

    boolean isTransferSequenceGenerateInterceptor();

    int incTsc();

    boolean isAccountTypeSelectInterceptor();

    int accTypeSelect();

    boolean isLCDMsgInterceptor();

    int lcdMsg(String title, String message, boolean isBeep, int waitSeconds);

    boolean isLanguageselectInterceptor();

    byte[] languageSelect(byte[] languages, int timeout);

    boolean isCardHolderCertConfirmInterceptor();

    boolean cardHolderCertConfirm(EmvCardholderCertType certType, String certNo);
}
