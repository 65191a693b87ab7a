package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's listener of an EMV transaction's steps.
 */
public interface EmvControllerListener {

    void onRequestSelectApplication(EmvTransController controller, EmvTransInfo transInfo);

    void onRequestTransferConfirm(EmvTransController controller, EmvTransInfo transInfo);

    void onRequestPinEntry(EmvTransController controller, EmvTransInfo transInfo);

    void onRequestOnline(EmvTransController controller, EmvTransInfo transInfo);

    void onEmvFinished(boolean isSuccess, EmvTransInfo transInfo);

    void onFallback(EmvTransInfo transInfo);

    void onError(EmvTransController controller, Exception error);
}
