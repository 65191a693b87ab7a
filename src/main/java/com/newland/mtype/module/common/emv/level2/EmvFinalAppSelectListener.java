package com.newland.mtype.module.common.emv.level2;

import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;

/**
 * Emv终选应用选择控制器监听器(level2添加专有listener)
 */
public interface EmvFinalAppSelectListener extends EmvLevel2ControllerExtListener {
    /**
     * 软件终选应用选择(回调方法)
     *
     * @param controller 控制器
     * @param emvTransInfo  交易信息
     */
    void onFinalAppSelect(EmvTransController controller, EmvTransInfo emvTransInfo);
}
