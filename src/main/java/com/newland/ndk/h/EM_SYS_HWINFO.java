package com.newland.ndk.h;

/**
 * 硬件信息
 */
public enum EM_SYS_HWINFO {

    /**
     * Nothing sets explicit values, so each constant's ordinal is its declaration position;
     * inserting, removing or reordering entries shifts every later ordinal.
     */
    SYS_HWINFO_GET_POS_TYPE,   ///< 获取终端型号
    SYS_HWINFO_GET_HARDWARE_INFO,   ///< 获取终端硬件信息标志字符串
    SYS_HWINFO_GET_BIOS_VER,   ///< 获取bios版本号
    SYS_HWINFO_GET_POS_USN,    ///< 获取终端机身序列号
    SYS_HWINFO_GET_POS_PSN,   ///< 获取终端密码键盘序列号
    SYS_HWINFO_GET_BOARD_VER,  ///< 获取主板版本号
    SYS_HWINFO_GET_CREDITCARD_COUNT, ///< 获取寿命测试统计次数
    SYS_HWINFO_GET_PRN_LEN,       ///< 获取打印长度
    SYS_HWINFO_GET_POS_RUNTIME,       ///< 获取系统运行时间
    SYS_HWINFO_GET_KEY_COUNT,         ///< 获取按键次数
    SYS_HWINFO_GET_CPU_TYPE,          ///< 获取CPU信息
    SYS_HWINFO_GET_BOOT_VER,          ///< 获取fastboot版本号
    SYS_HWINFO_GET_BOARD_NUMBER,      ///< 获取主板编号
    SYS_HWINFO_GET_KLA1_VER,          ///< 获取KLA1版本号
    SYS_HWINFO_GET_KLA2_VER,          ///< 获取KLA2版本号
    SYS_HWINFO_GET_POS_TUSN,       ///< 获取终端唯一机身序列号
    SYS_HWINFO_GET_RFID_CHIP_TYPE,    ///< 获取RFID芯片类型
    /**
     * Comes after every query, so its ordinal equals the query count and it works as an upper
     * bound.
     */
    SYS_HWINFO_GET_MAX,
}
