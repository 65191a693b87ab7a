package com.newland.mtype.module.common.externalGuestDisplay;

/**
 * Key codes for the external guest display keyboard; KEY_NUM covers every digit key, so which
 * digit was pressed is not carried here.
 */
public enum KeyBoardCode {
    /**
     * 数字键
     */
    KEY_NUM,
    /**
     * 小数点键
     */
    KEY_DOT,
    /**
     * 确认键
     */
    KEY_OK,
    /**
     * 退格键
     */
    KEY_BACKSPACE,
    /**
     * 取消键
     */
    KEY_CANCEL,
    /**
     * 无效键
     */
    KEY_INVALID,
    /**
     * 1号功能键
     */
    KEY_FUN1,
    /**
     * 2号功能键
     */
    KEY_FUN2,
    /**
     * 3号功能键
     */
    KEY_FUN3,
    /**
     * 4号功能键
     */
    KEY_FUN4,
}
