/*
 * Groups the integer and byte codes used for EMV transaction handling into nested static classes,
 * one for each kind of value. The kinds are amount position, card slot, transaction type, PIN
 * result, account type, flow selection, AID/CAPK and contactless parameter operations, parameter
 * type, log reading, load-log type, certificate type and transaction result. Values are only
 * unique within their own group, so a code must be compared against the constants of the group it
 * belongs to. Most groups number from 1, but slot, log-reading, load-log and certificate codes
 * start at 0.
 */
package com.dralero.smartpos.util;

/**
 * EMV常用常量定义类
 */
public class EMVConstant {

    /**
     * 金额出现的位置 true:表示金额与卡号同一个界面展示 false:表示金额与卡号展示于不同界面
     */
    public static class AmtPosition {
        /**
         * 表示金额与卡号展示于不同界面--位于界面前面,刷卡后提示输入金额，跳转新界面，再输入密码
         */
        public final static int BEFORE_DISPLAY_CARD_NUMBER = 1;
        /**
         * 表示金额与卡号展示于不同界面--位于界面后面,刷卡后直接弹出密码框，再输入金额
         */
        public final static int AFTER_DISPLAY_CARD_NUMBER = 2;
    }

    /**
     * Card slot type 模式
     */
    public static class SlotType {
        /**
         * Slot codes run 0 to 2, so 0 here is a real slot value, not an unset marker.
         */
        public final static int SLOT_TYPE_IC = 0x00; // IC卡
        public final static int SLOT_TYPE_RF = 0x01; // 三合一，电子现金
        public final static int SLOT_TYPE_RF_RETRANSACTION = 0x02; // 三合一PBOC流程
    }

    /**
     * Transaction type
     */
    public static class TransType {
        /**
         * The first seven transaction codes are bytes and the rest are ints. None of the byte
         * values 0x02–0x09 matches an int code, so a widened byte stays distinct; for example,
         * TRANSTYPE_PAYMENT 0x09 widens to 9, which no int code uses.
         */
        public final static byte TRANSTYPE_SERVICE = 0x02; // 查询服务
        public final static byte TRANSTYPE_CASH = 0x03; // 电子现金充值
        public final static byte TRANSTYPE_CASH_BACK = 0x04; // 电子现金充值退货
        public final static byte TRANSTYPE_TRANSFER = 0x06; // 电子现金圈存
        public final static byte TRANSTYPE_MANAGEMENT = 0x07; // 管理操作
        public final static byte TRANSTYPE_DEPOSIT = 0x08; //消费退货
        public final static byte TRANSTYPE_PAYMENT = 0x09; //直接消费
        /**
         * TRANS_TYPE_CONSUME is the only int code below 0x05.
         */
        public final static int TRANS_TYPE_CONSUME = 0x01; // 消费
        /**
         * The three card query codes are consecutive, 0x21 to 0x23.
         */
        public final static int CARD_BALANCE_INQUIRY = 0x21; // 卡余额查询
        public final static int CARD_TRANSACTION_LOG_QUERY = 0x22; // 卡交易日志查询
        public final static int CARD_TRANSFER_LOG_QUERY = 0x23; // 卡圈存日志查询
        /**
         * TRANS_TYPE_ECASH_LOG is 0x0A, which is 10 in decimal.
         */
        public final static int TRANS_TYPE_ECASH_LOG = 0x0A; // 电子现金余额查询
        public final static int TRANS_TYPE_BALANCE_QUERY = 0x05; // 余额查询
        public final static int TRANS_TYPE_PRE_AUTH = 0x0C; // 预授权
        public final static int TRANS_TYPE_NAMED_ACCOUNT_CREDIT_FOR_LOAD = 0x0E; // 有名账户贷记圈存
        public final static int TRANS_TYPE_NON_NAMED_ACCOUNTA_CREDIT_FOR_LOAD = 0x0F; // 非指定账户贷记圈存
        public final static int TRANS_TYPE_CASH_FOR_LOAD = 0x10; // 现金圈存
        public final static int TRANS_TYPE_CASH_DEPOSIT_CANCEL = 0x11; // 现金圈存撤销
        public final static int TRANS_TYPE_CONSUME_CANCEL = 0x12; // 消费撤销
        public final static int TRANS_TYPE_RETURN = 0x13; // 退货
        /**
         * This value, 0x20, sits just below the card query block, while the related unload code
         * below is 0x14.
         */
        public final static int TRANS_NON_NAMED_ACCOUNTA_CREDIT_FOR_LOAD_TRANSFER_CARD = 0x20; // 非指定账户贷记圈存转账
        public final static int TRANS_TYPE_NON_NAMED_ACCOUNTA_CREDIT_FOR_UNLOAD = 0x14; // 非指定账户贷记圈提
        /**
         * Written in decimal, 36 equals 0x24, the next value after the card query codes 0x21–0x23.
         */
        public final static int TRANS_TYPE_READCARDNO = 36; // 读取卡号
    }

    /**
     * 脱机PIN验证的结果 1=PIN条件有效,且已成功验证<SDAT数据可参与TAC计算过程> 2=PIN条件有效；但没有成功的验证 3=PIN条件无效
     */
    public static class PinType {
        /**
         * PIN条件有效,且已成功验证
         */
        public final static int PINTYPE_OFFLINE = 1;
        /**
         * PIN条件有效,但最好一次没有成功的验证
         */
        public final static int PINTYPE_OFFLINE_LASTTIME = 2;
        /**
         * PIN条件无效
         */
        public final static int PINTYPE_ONLINE = 3;
    }

    /**
     * 金额选金额输入类型 1=一个金额有效，其他都无效 2=一个金额有效，其他为0有效，其他无效 3=一个金额有效，其他有效
     */
    public static class AccountType {
        /**
         * 金额选择1，其它金额无效
         */
        public final static int ACCOUNT_TYPE_DEFAULT = 1;
        /**
         * 金额选择1，其它金额输入为空有效
         */
        public final static int ACCOUNT_TYPE_SAVING = 2;
        /**
         * 金额选择1，其它金额有效
         */
        public final static int ACCOUNT_TYPE_CHEQUEORDEBIT = 3;
        /**
         * 金额选择1，其它金额无效(支持贷记卡)
         */
        public final static int ACCOUNT_TYPE_CREDIT = 4;
    }

    /**
     * 1:PBOC 2:qPBOC
     */
    public static class EMVFlowSelect {
        /**
         * Only these two flow values are defined.
         */
        public final static int EMV_FLOW_PBOC = 1;
        public final static int EMV_FLOW_QPBOC = 2;
    }

    /**
     * 操作AID CAPK 的标识 1:增加或者减低 2:删除单个 3:删除所有
     */
    public static class AidCapkOptFlag {
        /**
         * These values follow the same 1/2/3 pattern as DrlOptFlag, so the numbers collide across
         * the two groups; compare against the group being used.
         */
        public final static int AID_CAPK_OPT_ADDORUPDATE_FLAG = 1;
        public final static int AID_CAPK_OPT_REMOVE_FLAG = 2;
        public final static int AID_CAPK_OPT_REMOVEALL_FLAG = 3;
    }

    /**
     * 操作非接参数的标识 1:增加或者减低 2:删除单个 3:删除所有
     */
    public static class DrlOptFlag {
        /**
         * The values match AidCapkOptFlag one for one, so one operation switch can serve both
         * groups only when the target list is known separately.
         */
        public final static int DRL_OPT_ADDORUPDATE_FLAG = 1;
        public final static int DRL_OPT_REMOVE_FLAG = 2;
        public final static int DRL_OPT_REMOVEALL_FLAG = 3;
    }

    /**
     * int TYPE -参数类型： 0：EMV ---- 终端参数： CTransParaData 1：EMV ---- AID参数：CAidParaData 2：EMV
     * ---- CAPK参数：CRidPara 3：非接触EMV --终端参数： CContactlessTransParaData
     */
    public static class ParamType {

        /**
         * EMV ---- 终端参数： CTransParaData
         */
        public final static byte EXRF_TYPE = 0x06;
        /**
         * 设置非接核心内层
         */
        public final static byte SETKERNEL_TYPE = 0x08;
    }

    /**
     * 读取日志的方式
     */
    public static class ReadLogType {
        /**
         * 单条读取
         */
        public final static int READ_ONE_BY_ONE = 0;
        /**
         * 一次性读取
         */
        public final static int READ_ONE_TIME = 1;
    }

    /**
     * 国内脱机圈存、现金类型定义
     */
    public static class ReadCardLoadLogType {
        /**
         * 圈存
         */
        public final static int ONE_BY_ONE_TYPE = 0;
        /**
         * 现金
         */
        public final static int ONE_OFF_TYPE = 1;
    }

    /**
     * 证件类型
     */
    public static class CertType {
        /**
         * Certificate codes run consecutively from 0 to 5, so a valid code satisfies 0 <= code <=
         * 5.
         */
        public final static int CERT_TYPE_ID = 0;
        public final static int CERT_TYPE_OFFICER = 1;
        public final static int CERT_TYPE_PASSPORT = 2;
        public final static int CERT_TYPE_ENTER_COUNTRY = 3;
        public final static int CERT_TYPE_TEMP_ID = 4;
        /**
         * CERT_TYPE_OTHER is the highest certificate code.
         */
        public final static int CERT_TYPE_OTHER = 5;
    }

    /**
     * 交易结果定义 说明：非接触交易流程获取结果需要了解
     */
    public static class TransResult {
        /**
         * 批准
         */
        public final static int TRANS_RESULT_APPROVE = 1;
        /**
         * 拒绝
         */
        public final static int TRANS_RESULT_REFUSE = 2;
        /**
         * 终止
         */
        public final static int TRANS_RESULT_ABORT = 3;
        /**
         * 回退磁条
         */
        public final static int TRANS_RESULT_FALLBACK = 4;
        /**
         * 其它接口
         */
        public final static int TRANS_RESULT_OTHERINTERFACES = 5;
        /**
         * 其它状态
         */
        public final static int TRANS_RESULT_OTHER = 6;
        /**
         * 需要打印卡商语音小票，需用户确认非接无卡密（联调时用到）
         */
        public final static int TRANS_RESULT_REQUEST_CARDMAKER_VOICETIPSCONFIRM = 7;

        /**
         * 懂得宝流程，提示交易金额，需要也用户确认，然后交易
         */
        public final static int TRANS_RESULT_RESTART_TRANSACTION_WITH_SAME_MONEY = 8;
        /**
         * 定制机需求 qPBOC，将界面信息交给卡商定制<br/>
         * 42服务端进行重按三合一读卡
         */
        public final static int TRANS_RESULT_RESET_FAIL_WAVE_AGAIN = 9;
    }
}
