/*
 * Declares only public static final String constants, each a fixed text key, with no methods or
 * mutable state. Being compile-time constants, their values are copied into every class that reads
 * them, so a changed value takes effect only after those classes are recompiled. Constants with
 * similar names or comments can still hold different text, and text keys match by exact case, so
 * pick the constant whose value, not whose name, is wanted.
 */
package com.dorritor.common.util;

/**
 * Has no instance state; every member is reached through the class name.
 */
public class SpUtil_str {

    /*-----SiteSysPublic------*/
    public final static String INSTANCEID = "InstanceId";
    public final static String SITE_NAME = "Site_Name"; //*
    /**
     * The field name differs in case from others, but the value is exactly "Site_ID"; the same
     * holds for Rpt_Date below.
     */
    public final static String Site_ID = "Site_ID"; //*
    public final static String SITE_SERIAL = "Site_Serial"; //*
    public final static String Rpt_Date = "Rpt_Date"; //*
    public final static String ROOM_ORDER_DC = "Room_order_dc"; //
    /*-----Login-------*/
    public final static String User_ID = "User_ID";//*员工ID
    public final static String Login_Name = "Login_Name";//*会话ID
    /**
     * This and Login_Pwd below hold upper-case values, unlike their field names, so text such as
     * "Login_User" would be a different key from this constant.
     */
    public final static String Login_User = "LOGIN_USER";//*登录用户
    public final static String Login_Pwd = "LOGIN_PWD";//*登录密码
    public static final String Login_Data = "Login_Data";//*
    /**
     * Distinct from DEPARTMENTID and DEPARTMENTCODE further down, whose values lack the
     * underscore, so the two pairs name separate keys and are not interchangeable.
     */
    public static final String DEPARTMENT_ID = "DEPARTMENT_ID";//*
    public static final String DEPARTMENT_CODE = "DEPARTMENT_CODE";//*
    public final static String TIMESTAMPS = "Timestamps";//*

    /**
     * The value is "Store_name" with a lower-case n, so "Store_Name" would not match it.
     */
    public final static String STORE_NAME = "Store_name";//*  网关名字
    public static final String function_has_permission = "function_has_permission";//* planwindows权限

    /*-------Resources--------*/
    public final static String BUSINESSAUDITSDATA = "businessAuditsData";//
    public final static String SET_IMAGE_UPDATA_APP = "set_image_updata_app";
    public final static String PAY_SUB_KAIPIAO = "Pay_sub_kaipiao";//
    public static final String MERID = "MerID";//* 支付方式

    /*-------kc Data------*/
    public final static String KC_EAT_DESKID = "kc_eat_deskid";//
    public final static String KC_EAT_DESKNAME = "kc_eat_DeskName";//
    /**
     * Shares its comment with EAT_ROOMID below but holds different text, so the two are separate
     * keys.
     */
    public final static String KC_ROOM_ID = "kc_room_id";//场景ID

    //eat data
    public final static String EAT_ROOMID = "Eat_RoomID";//场景ID
    /**
     * EAT_MANNUM and EAT_PERSONNUM hold different text and so are separate keys despite their
     * similar names.
     */
    public final static String EAT_MANNUM = "Eat_ManNum";
    public final static String EAT_PERSONNUM = "Eat_PersonNum";
    public final static String EAT_DESKAUTOID = "Eat_DeskAutoID";
    public final static String EAT_AUTOID = "Eat_AutoID";
    public final static String FEAST_DESKNUM = "Feast_DeskNum";

    /*------请求数据----*/
    public final static String ONS_TOPIC = "Ons_Topic";
    /**
     * These Ons_ constants, with ONS_TOPIC above, are key names only; no value stored under them
     * is held in this class.
     */
    public final static String ONS_GROUPID = "Ons_GroupId";
    public final static String ONS_SECRETKEY = "Ons_SecretKey";
    public final static String ONS_ACCESSKEY = "Ons_AccessKey";
    public final static String ONS_NAMESRV = "Ons_NameSrv";
    public final static String ONS_MQTTTYPE = "Ons_MQTTType";

    /*----v5数据----*/
    public final static String XJ = "XJ_A8";
    public final static String COUPONPLATFORM_TYPE = "CouponPlatform_Type";//* 优惠券
    /**
     * A key name, not key material; the same holds for App_private_key below.
     */
    public final static String App_public_key = "App_public_key";//*
    public final static String App_private_key = "App_private_key";//*
    public final static String YL_NAME = "YL_name";

    /*----业务数据---*/
    public final static String DishersOrderOperateShowType = "DishersOrderOperateShowType";//自定义菜品操作界面Type
    /**
     * Differs from LIMITEDFREEMONEYOFEACHBILL below only by the Type suffix; the RunConsumeType in
     * its comment is the separate constant RUNCONSUMETYPE further down.
     */
    public final static String LIMITEDFREEMONEYOFEACHBILLTYPE = "LimitedFreeMoneyOfEachBillType";//单张消费赠送限额 RunConsumeType = 0：消费满1：消费送
    public final static String LIMITEDFREEMONEYOFEACHBILL = "LimitedFreeMoneyOfEachBill";//单张消费赠送限额
    /**
     * Distinct from LIMITEDFREEMONEY at the end of the class, whose value is all lower case.
     */
    public final static String THELIMITEDGIFTINGMONEY = "TheLimitedGiftingMoney";//单个会员赠送限额 当天超过金额不赠送
    public final static String THELIMITEDOPENDESKPERSONNUM = "TheLimitedOpenDeskPersonNum";//单个会员开单就餐人员限制
    public final static String EVERYDAYEMERGENCYDISHFOODS = "EverydayEmergencyDishFoods";//加急菜餐品范围
    public final static String ALLOWUSERPRINTREPORTS = "AllowUserPrintReports";//允许换日期打印报表的员工
    public final static String OPENSMSCHECKUSERRIGHTS = "OpenSMSCheckUserRights";//是否打开调用发短信权限
    public final static String RUNCHECKOUTNONEEDPRINTBILL = "RunCheckOutNoNeedPrintBill";//结算不打印小票配置
    public final static String RUNOPENDESKPERSONNUMDEFAULTWITHZERO = "RunOpenDeskPersonNumDefaultWithZero";//开单就餐人数默认为0
    public final static String THIRDINTERNALJUMPCONTENTTITLE = "ThirdInternalJumpContentTitle";//第三方内部跳转标题（标题）
    /**
     * Paired with THIRDINTERNALJUMPCONTENTTITLE above; the two values differ only in their last
     * word.
     */
    public final static String THIRDINTERNALJUMPCONTENTURL = "ThirdInternalJumpContentUrl";//第三方内部跳转标题（url）
    public final static String CHECKOUTMODELWITHCHANGENUMFOOD = "CheckOutModelWithChangeNumFood";//打印结账模版后是否要改过数量的菜品
    public final static String SOLDOUTMODELAFTERDAYFINISHED = "SoldOutModelAfterDayFinished";//结算后是否要沽清该菜品
    public final static String FoodChange_Notify = "FoodChange_Notify" ;//菜品变动通知
    public final static String RUNLOCKDESKAFTERPRINTBILL="RunLockDeskAfterPrintBill";//打印结账单后是否锁台
    /*----多种存储-----*/
    public final static String MODEL_PAD = "model_pad";//存储开单模式(可以是温区id或者none)
    public final static String SCSX_DESK_OPERATE = "scsxDeskOperate";//台位数据
    /**
     * A separate key from SCSX_DESK_OPERATE above; only the "Temp" suffix tells them apart.
     */
    public final static String SCSX_DESK_OPERATE_TEMP = "scsxDeskOperateTemp";//台位数据零时存储


    /*----菜品限时折扣------*/
    public final static String DISCOUNT_PRICE = "discount_price";
    //会员
    public static final String MEMBER_CARDNO = "Member_CardNo";

    public static final String RUNDESKMAPSHOWMEMBERCARDKINDFLAG = "RunDeskMapShowMemberCardKindFlag";//* 运营设置属性

    public static final String LEFT_RECYCLERVIEW = "left_recyclerview";//* 账单详情

    /*抽奖相关的数据*/
    public final static String http_port = "http_port";
    public final static String http_one = "http_one";//* 点一下厨打单

    //* 微信业绩详情
    public static final String TABLE_CODE = "table_code";
    public static final String TABLE_NAME = "table_name";


    // 登录时业务接口需要的 token
    public final static String TOKEN = "token";

    public final static String edt_pos_name = "edt_pos_name";
    public final static String login_type = "login_type";
    //自编小票
    public final static String RUNFEASTDESKNUM = "RunFeastDeskNum";//开酒席台位

    public final static String ISMEMBERPRICE = "IsMemberPrice";


    //华为推送
    public final static String DATATIME = "DataTime";
    public final static String DEFAULT_CHANNELID = "Default_ChannelID";
    public final static String CLIENT_RANDOM = "Client_Random";
    public final static String RESULTDESC = "ResultDesc";

    /**
     * Prefixed with "function_", so this and the next key stay apart from Login_Name and User_ID
     * above.
     */
    public static final String function_login_name = "function_login_name";
    public static final String function_User_ID = "function_User_ID";

    //90以外记录账号密码
    public static final String app_register = "app_register";

    //开发票的数据
    public static final String FOOD_VIPPRICE = "Food_VipPrice";

    public static final String FASTFOODMANTISSAADJUSTKIND = "FastFoodMantissaAdjustKind";//尾数金额处理方式配置

    public static final String DEPARTMENTCODE = "DEPARTMENTCODE";
    public static final String DEPARTMENTID = "DEPARTMENTID";

    public static final String SalesPromotionChange_Data = "SalesPromotionChange_Data";//促销切换数据
    public static final String MOREOPENDESK = "MoreOpenDesk";//多次锁台标识

    public static final String NOTSENDTOKITPRINT = "NotSendToKitPrint";//提示不能发送厨打
    public static final String RUNFASTFOODMUSTCHOOSEDESKNO = "RunFastFoodMustChooseDeskNo";//快餐开单台号必填
    /**
     * RUNORDERDEVICESHOWBILLPROFITRATE below is a separate key with its own value text, even
     * though its name reads as the opposite setting.
     */
    public static final String RUNMOBILEPOSDEVICEHIDEBILLPROFITRATE = "RunMobilePosDeviceHideBillProfitRate";//手机pos隐藏标识
    public static final String RUNMOBILEPOSHIDEDESKMAPRESERVEOPERATOR = "RunMobilePosHideDeskMapReserveOperator";////手机pos隐藏操作员标识
    public static final String RUNMOBILEPOSHIDEDESKMAPRESERVEMOBILE = "RunMobilePosHideDeskMapReserveMobile";//手机pos隐藏手机号码标识
    public static final String RUNMOBILEPOSHIDEDESKMAPCONSUMEMONEY = "RunMobilePosHideDeskMapConsumeMoney";//手机pos隐藏消费金额
    public static final String RUNGOTOCHECKOUTPAGEWITHNOTIFYORDERREMARK = "RunGotoCheckoutPageWithNotifyOrderRemark";//去结账是否提示订单有备注信息

    public static final String RUNORDERDEVICESHOWBILLPROFITRATE = "RunOrderDeviceShowBillProfitRate";//显示毛利额

    public static final String RUNCONSUMETYPE = "RunConsumeType";//代金券使用形式

    public static final String RUNNING_RDONLINE_YN = "Running_RdOnline_YN";//是否开通网络打印

    // 是否拆分小票打印
    public static final String RUNNING_INVOICEPINTBYCHOSEN_YN = "Running_InvoicePintByChosen_YN";

    public static final String RUNNING_SERVINGORDER_YN = "Running_ServingOrder_YN";
    public static final String RUNALLOWSETMEALORDERINWITHSOLDOUTDETAILS = "RunAllowSetmealOrderInWIthSoldOutDetails";//允许套餐明细菜品售罄点单


    public static final String OPENCASHIERHANDINVOICEWITHDEFAULTNOTISSUEINOVOICE = "OpenCashierHandInvoiceWithDefaultNotIssueInovoice";
    /**
     * Shares its comment with ALLOWCHANGEDAILYENDBILLSFROMDAYS below, but the two hold different
     * text and name separate keys.
     */
    public static final String RUNALLOWEDCHANGEDAILYENDBILLS = "RunAllowedChangeDailyEndBills";//允许更改日结账单
    public static final String ALLOWCHANGEDAILYENDBILLSFROMDAYS = "AllowChangeDailyEndBillsFromDays";//允许更改日结账单
    /**
     * The only all-lower-case value among the limit keys; the other limit keys above use mixed
     * case.
     */
    public static final String LIMITEDFREEMONEY = "limitedfreemoney"; //日赠送限额


}
