package com.newland.mtype.module.common.emv.level3;

import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;

/**
 * Emv level3控制器监听器
 */
public interface EmvLevel3ControllerListener {
    /**
     * 从第三方PIN等待密码输入（回调方法）
     *
     * @param controller  控制器
     * @param emvTransInfo      交易信息
     */
    void onRequestPinEntry(EmvTransController controller, EmvTransInfo emvTransInfo);

    /**
     * 请求联机（回调方法）
     *
     * @param controller  控制器
     * @param emvTransInfo      交易信息
     */
    void onRequestOnline(EmvTransController controller, EmvTransInfo emvTransInfo);

    /**
     * 本次emv结束(回调方法)
     *
     * @param isAcceptedOffline 是否脱机接受
     * @param emvTransInfo      emv交易信息
     */
    void onEmvFinished(boolean isAcceptedOffline, EmvTransInfo emvTransInfo);

}
