/*
 * Holds system-wide settings as mutable public fields: two data-object references, a set of
 * boolean switches, integer modes, limits and day counts, two jump strings, the business date and
 * a list of strings. Every field has a getter and setter that read or assign it directly, with no
 * validation, conversion or synchronization, so writing a field directly has the same effect as
 * calling its setter. The only accessor with logic is getEverydayEmergencyDishFoods, which
 * substitutes an empty list when the field is null. A new bean reads false for every boolean, 0
 * for every int except CouponPlatform_Type (4), and null for the object and string fields.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.DiyEatMasData;
import com.dorritor.common.db.bean.DiyTcInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统设置
 */
public class GlobalSysSettingBean {
    
    /**
     * Starts null and stays null until setDiyTcInfo or a direct field write assigns it;
     * getDiyTcInfo hands back the stored reference as is, so every reader must handle the null
     * case.
     */
    public DiyTcInfoData DiyTcInfo;
    
    /**
     * Follows the same pattern as DiyTcInfo: null by default and replaced whole by setDiyEatMas.
     * It is handed out by reference, so changes made through the returned object are seen by every
     * holder of this bean.
     */
    public DiyEatMasData DiyEatMas;
    
    /**
     * 实操是否使用价格组预留金额，0：否；1：是
     */
    public boolean Running_RdOnline_YN;
    
    /**
     * 是否启用上菜功能
     */
    public boolean Running_ServingOrder_YN;
    
    /**
     * 是否启用商业发票相关功能：默认发票和人工勾选。0：否；1：是
     */
    public boolean Running_InvoicePintByChosen_YN;
    
    /**
     * 用餐方式：0：堂食；1：外卖
     */
    public boolean RunConsumeType;
    
    /**
     * 结账后不用打印账单
     */
    public boolean RunCheckOutNoNeedPrintBill;
    
    /**
     * 打印账单后锁定餐位
     */
    public boolean RunLockDeskAfterPrintBill;
    
    /**
     * 是否允许套餐点单时，打开沽清菜品加入到套餐中
     */
    public boolean RunAllowSetmealOrderInWIthSoldOutDetails;
    
    /**
     * 点菜设备是否显示账单毛利率
     */
    public boolean RunOrderDeviceShowBillProfitRate;
    
    
    /**
     * 当前站点是否允许打印报表
     */
    public boolean AllowUserPrintReports;
    
    /**
     * 是否开启短信权限验证
     */
    public boolean OpenSMSCheckUserRights;
    
    
    /**
     * Has no initializer, so like the other boolean flags here it reads false until set through
     * setRunFeastDeskNum or a direct write.
     */
    public boolean RunFeastDeskNum;
    
    /**
     * 餐位地图显示“会员卡别”标记
     */
    public boolean RunDeskMapShowMemberCardKindFlag;
    
    /**
     * CloudPos 预定地图是否不显示联系人
     */
    public boolean RunCloudPosHideDeskMapReserveOperator;
    
    /**
     * CloudPos 预定地图是否不显示手机
     */
    public boolean RunCloudPosHideDeskMapReserveMobile;
    
    /**
     * CloudPos 预定地图是否不显示预消费
     */
    public boolean RunCloudPosHideDeskMapConsumeMoney;
    
    /**
     * Mobile 预定地图是否不显示联系人
     */
    public boolean RunMobilePosHideDeskMapReserveOperator;
    
    /**
     * Mobile 预定地图是否不显示手机
     */
    public boolean RunMobilePosHideDeskMapReserveMobile;
    
    /**
     * Mobile 预定地图是否不显示预消费
     */
    public boolean RunMobilePosHideDeskMapConsumeMoney;
    
    /**
     * Mobile 账单是否隐藏毛利率
     */
    public boolean RunMobilePosDeviceHideBillProfitRate = false;
    
    /**
     * 快餐必须选择餐位号开启
     */
    public boolean RunFastFoodMustChooseDeskNo;

    /**
     * 优惠券平台类型，默认 4
     */
    public int CouponPlatform_Type = 4;
    
    /**
     * 开台人数默认为 0
     */
    public boolean RunOpenDeskPersonNumDefaultWithZero = false;
    
    /**
     * 日结后的沽清模式
     */
    public int SoldOutModelAfterDayFinished;
    
    /**
     * 允许修改日结账单的天数
     */
    public int AllowChangeDailyEndBillsFromDays;
    
    /**
     * 是否允许修改日结账单
     */
    public boolean RunAllowedChangeDailyEndBills;

    /**
     * Kc结单模块时，是否支持修改份数 （默认0：不支持；1：支持；2：支持也支持会员账单删除菜品）
     */
    public int CheckOutModelWithChangeNumFood;
    
    /**
     * 第三方内部跳转内容标题
     */
    public String ThirdInternalJumpContentTitle;
    
    /**
     * 第三方内部跳转内容 url
     */
    public String ThirdInternalJumpContentUrl;
    
    
    /**
     * 开台人数限制
     */
    public int TheLimitedOpenDeskPersonNum;
    
    /**
     * 快餐尾数调整方式
     */
    public int FastFoodMantissaAdjustKind;
    
    /**
     * 业务日期
     */
    public String Rpt_Date;

    /**
     * 每日的急销菜品
     */
    public List<String> EverydayEmergencyDishFoods = new ArrayList<>();

    /**
     * 进入结账页面时是否提示订单备注
     */
    public boolean RunGotoCheckoutPageWithNotifyOrderRemark;

    /**
     * 收银手工开票时默认不开发票
     */
    public boolean OpenCashierHandInvoiceWithDefaultNotIssueInovoice;

    /**
     * Returns the stored day count with no range check, 0 on a new bean. Nothing here links it to
     * RunAllowedChangeDailyEndBills, so a caller deciding whether a daily-end bill may change has
     * to read both values.
     */
    public int getAllowChangeDailyEndBillsFromDays() {
        return AllowChangeDailyEndBillsFromDays;
    }
    
    /**
     * Returns whatever int was last stored. The field comment names 0, 1 and 2, but the setter
     * accepts any value, so numbers outside that set can reach callers.
     */
    public int getCheckOutModelWithChangeNumFood() {
        return CheckOutModelWithChangeNumFood;
    }
    
    /**
     * Gives 4 on a fresh bean because of the field initializer; once setCouponPlatform_Type runs,
     * the new value wins, 0 included, and nothing restores the default.
     */
    public int getCouponPlatform_Type() {
        return CouponPlatform_Type;
    }
    
    public DiyEatMasData getDiyEatMas() {
        return DiyEatMas;
    }
    
    public DiyTcInfoData getDiyTcInfo() {
        return DiyTcInfo;
    }
    
    /**
     * This is the only accessor here with logic. When the field is null it returns a new empty
     * list that is not stored, so items added to that result are lost and the next call yields
     * another empty list. The field starts as an empty ArrayList, so the null branch is reached
     * only after setEverydayEmergencyDishFoods(null) or a direct null write. Otherwise the live
     * list is returned, and edits to it change this bean.
     */
    public List<String> getEverydayEmergencyDishFoods() {
        return EverydayEmergencyDishFoods == null ? new ArrayList<>() : EverydayEmergencyDishFoods;
    }
    
    public int getFastFoodMantissaAdjustKind() {
        return FastFoodMantissaAdjustKind;
    }
    
    /**
     * Returns the business date as the raw String it was given, null until set; no date format is
     * enforced here.
     */
    public String getRpt_Date() {
        return Rpt_Date;
    }
    
    public int getSoldOutModelAfterDayFinished() {
        return SoldOutModelAfterDayFinished;
    }
    
    /**
     * Reads 0 on a new bean and is stored unchecked, so a zero or negative limit passes straight
     * through to whatever reads it.
     */
    public int getTheLimitedOpenDeskPersonNum() {
        return TheLimitedOpenDeskPersonNum;
    }
    
    /**
     * Both jump fields start null and are independent; setting a title does not set a URL, so a
     * caller using them together should check each one.
     */
    public String getThirdInternalJumpContentTitle() {
        return ThirdInternalJumpContentTitle;
    }
    
    public String getThirdInternalJumpContentUrl() {
        return ThirdInternalJumpContentUrl;
    }

    /**
     * Boolean getters use the is prefix and read the field directly. A new bean answers false for
     * every flag: most have no initializer, and RunMobilePosDeviceHideBillProfitRate and
     * RunOpenDeskPersonNumDefaultWithZero are set to false explicitly, which gives the same value.
     */
    public boolean isAllowUserPrintReports() {
        return AllowUserPrintReports;
    }
    
    public boolean isOpenCashierHandInvoiceWithDefaultNotIssueInovoice() {
        return OpenCashierHandInvoiceWithDefaultNotIssueInovoice;
    }
    
    public boolean isOpenSMSCheckUserRights() {
        return OpenSMSCheckUserRights;
    }
    
    public boolean isRunAllowSetmealOrderInWIthSoldOutDetails() {
        return RunAllowSetmealOrderInWIthSoldOutDetails;
    }
    
    public boolean isRunAllowedChangeDailyEndBills() {
        return RunAllowedChangeDailyEndBills;
    }
    
    public boolean isRunCheckOutNoNeedPrintBill() {
        return RunCheckOutNoNeedPrintBill;
    }
    
    public boolean isRunCloudPosHideDeskMapConsumeMoney() {
        return RunCloudPosHideDeskMapConsumeMoney;
    }
    
    public boolean isRunCloudPosHideDeskMapReserveMobile() {
        return RunCloudPosHideDeskMapReserveMobile;
    }
    
    public boolean isRunCloudPosHideDeskMapReserveOperator() {
        return RunCloudPosHideDeskMapReserveOperator;
    }
    
    /**
     * RunConsumeType is a boolean although its field comment lists two codes, 0 and 1. The getter
     * returns it unchanged, so any mapping from those codes to false and true happens outside this
     * class.
     */
    public boolean isRunConsumeType() {
        return RunConsumeType;
    }
    
    public boolean isRunDeskMapShowMemberCardKindFlag() {
        return RunDeskMapShowMemberCardKindFlag;
    }
    
    public boolean isRunFastFoodMustChooseDeskNo() {
        return RunFastFoodMustChooseDeskNo;
    }
    
    public boolean isRunFeastDeskNum() {
        return RunFeastDeskNum;
    }
    
    public boolean isRunGotoCheckoutPageWithNotifyOrderRemark() {
        return RunGotoCheckoutPageWithNotifyOrderRemark;
    }
    
    public boolean isRunLockDeskAfterPrintBill() {
        return RunLockDeskAfterPrintBill;
    }
    
    public boolean isRunMobilePosDeviceHideBillProfitRate() {
        return RunMobilePosDeviceHideBillProfitRate;
    }
    
    public boolean isRunMobilePosHideDeskMapConsumeMoney() {
        return RunMobilePosHideDeskMapConsumeMoney;
    }
    
    public boolean isRunMobilePosHideDeskMapReserveMobile() {
        return RunMobilePosHideDeskMapReserveMobile;
    }
    
    public boolean isRunMobilePosHideDeskMapReserveOperator() {
        return RunMobilePosHideDeskMapReserveOperator;
    }
    
    public boolean isRunOpenDeskPersonNumDefaultWithZero() {
        return RunOpenDeskPersonNumDefaultWithZero;
    }
    
    /**
     * The field comments give this flag and RunMobilePosDeviceHideBillProfitRate opposite senses,
     * show versus hide. The two are stored separately and nothing here keeps them consistent.
     */
    public boolean isRunOrderDeviceShowBillProfitRate() {
        return RunOrderDeviceShowBillProfitRate;
    }
    
    public boolean isRunning_InvoicePintByChosen_YN() {
        return Running_InvoicePintByChosen_YN;
    }
    
    public boolean isRunning_RdOnline_YN() {
        return Running_RdOnline_YN;
    }
    
    public boolean isRunning_ServingOrder_YN() {
        return Running_ServingOrder_YN;
    }
    
    /**
     * Setters assign straight to the public field with no validation or notification; for example,
     * a negative day count is stored as given.
     */
    public void setAllowChangeDailyEndBillsFromDays(int allowChangeDailyEndBillsFromDays) {
        AllowChangeDailyEndBillsFromDays = allowChangeDailyEndBillsFromDays;
    }
    
    public void setAllowUserPrintReports(boolean allowUserPrintReports) {
        AllowUserPrintReports = allowUserPrintReports;
    }
    
    public void setCheckOutModelWithChangeNumFood(int checkOutModelWithChangeNumFood) {
        CheckOutModelWithChangeNumFood = checkOutModelWithChangeNumFood;
    }
    
    /**
     * Overrides the default of 4; after this call the initializer value is gone for this instance.
     */
    public void setCouponPlatform_Type(int couponPlatform_Type) {
        CouponPlatform_Type = couponPlatform_Type;
    }
    
    /**
     * Replaces the reference only; the previous DiyEatMasData object is left untouched, and
     * passing null clears the field.
     */
    public void setDiyEatMas(DiyEatMasData diyEatMas) {
        DiyEatMas = diyEatMas;
    }
    
    public void setDiyTcInfo(DiyTcInfoData diyTcInfo) {
        DiyTcInfo = diyTcInfo;
    }
    
    /**
     * Stores the caller's list reference itself, not a copy, so later edits to that list show up
     * here. Passing null makes getEverydayEmergencyDishFoods fall back to a fresh, unstored empty
     * list on each call.
     */
    public void setEverydayEmergencyDishFoods(List<String> everydayEmergencyDishFoods) {
        EverydayEmergencyDishFoods = everydayEmergencyDishFoods;
    }
    
    public void setFastFoodMantissaAdjustKind(int fastFoodMantissaAdjustKind) {
        FastFoodMantissaAdjustKind = fastFoodMantissaAdjustKind;
    }
    
    public void setOpenCashierHandInvoiceWithDefaultNotIssueInovoice(boolean openCashierHandInvoiceWithDefaultNotIssueInovoice) {
        OpenCashierHandInvoiceWithDefaultNotIssueInovoice = openCashierHandInvoiceWithDefaultNotIssueInovoice;
    }
    
    public void setOpenSMSCheckUserRights(boolean openSMSCheckUserRights) {
        OpenSMSCheckUserRights = openSMSCheckUserRights;
    }
    
    public void setRpt_Date(String rpt_Date) {
        Rpt_Date = rpt_Date;
    }
    
    public void setRunAllowSetmealOrderInWIthSoldOutDetails(boolean runAllowSetmealOrderInWIthSoldOutDetails) {
        RunAllowSetmealOrderInWIthSoldOutDetails = runAllowSetmealOrderInWIthSoldOutDetails;
    }
    
    public void setRunAllowedChangeDailyEndBills(boolean runAllowedChangeDailyEndBills) {
        RunAllowedChangeDailyEndBills = runAllowedChangeDailyEndBills;
    }
    
    public void setRunCheckOutNoNeedPrintBill(boolean runCheckOutNoNeedPrintBill) {
        RunCheckOutNoNeedPrintBill = runCheckOutNoNeedPrintBill;
    }
    
    public void setRunCloudPosHideDeskMapConsumeMoney(boolean runCloudPosHideDeskMapConsumeMoney) {
        RunCloudPosHideDeskMapConsumeMoney = runCloudPosHideDeskMapConsumeMoney;
    }
    
    public void setRunCloudPosHideDeskMapReserveMobile(boolean runCloudPosHideDeskMapReserveMobile) {
        RunCloudPosHideDeskMapReserveMobile = runCloudPosHideDeskMapReserveMobile;
    }
    
    public void setRunCloudPosHideDeskMapReserveOperator(boolean runCloudPosHideDeskMapReserveOperator) {
        RunCloudPosHideDeskMapReserveOperator = runCloudPosHideDeskMapReserveOperator;
    }
    
    public void setRunConsumeType(boolean runConsumeType) {
        RunConsumeType = runConsumeType;
    }
    
    public void setRunDeskMapShowMemberCardKindFlag(boolean runDeskMapShowMemberCardKindFlag) {
        RunDeskMapShowMemberCardKindFlag = runDeskMapShowMemberCardKindFlag;
    }
    
    public void setRunFastFoodMustChooseDeskNo(boolean runFastFoodMustChooseDeskNo) {
        RunFastFoodMustChooseDeskNo = runFastFoodMustChooseDeskNo;
    }
    
    public void setRunFeastDeskNum(boolean runFeastDeskNum) {
        RunFeastDeskNum = runFeastDeskNum;
    }
    
    public void setRunGotoCheckoutPageWithNotifyOrderRemark(boolean runGotoCheckoutPageWithNotifyOrderRemark) {
        RunGotoCheckoutPageWithNotifyOrderRemark = runGotoCheckoutPageWithNotifyOrderRemark;
    }
    
    public void setRunLockDeskAfterPrintBill(boolean runLockDeskAfterPrintBill) {
        RunLockDeskAfterPrintBill = runLockDeskAfterPrintBill;
    }
    
    public void setRunMobilePosDeviceHideBillProfitRate(boolean runMobilePosDeviceHideBillProfitRate) {
        RunMobilePosDeviceHideBillProfitRate = runMobilePosDeviceHideBillProfitRate;
    }
    
    public void setRunMobilePosHideDeskMapConsumeMoney(boolean runMobilePosHideDeskMapConsumeMoney) {
        RunMobilePosHideDeskMapConsumeMoney = runMobilePosHideDeskMapConsumeMoney;
    }
    
    public void setRunMobilePosHideDeskMapReserveMobile(boolean runMobilePosHideDeskMapReserveMobile) {
        RunMobilePosHideDeskMapReserveMobile = runMobilePosHideDeskMapReserveMobile;
    }
    
    public void setRunMobilePosHideDeskMapReserveOperator(boolean runMobilePosHideDeskMapReserveOperator) {
        RunMobilePosHideDeskMapReserveOperator = runMobilePosHideDeskMapReserveOperator;
    }
    
    public void setRunOpenDeskPersonNumDefaultWithZero(boolean runOpenDeskPersonNumDefaultWithZero) {
        RunOpenDeskPersonNumDefaultWithZero = runOpenDeskPersonNumDefaultWithZero;
    }
    
    public void setRunOrderDeviceShowBillProfitRate(boolean runOrderDeviceShowBillProfitRate) {
        RunOrderDeviceShowBillProfitRate = runOrderDeviceShowBillProfitRate;
    }
    
    public void setRunning_InvoicePintByChosen_YN(boolean running_InvoicePintByChosen_YN) {
        Running_InvoicePintByChosen_YN = running_InvoicePintByChosen_YN;
    }
    
    public void setRunning_RdOnline_YN(boolean running_RdOnline_YN) {
        Running_RdOnline_YN = running_RdOnline_YN;
    }
    
    public void setRunning_ServingOrder_YN(boolean running_ServingOrder_YN) {
        Running_ServingOrder_YN = running_ServingOrder_YN;
    }
    
    /**
     * Any int is accepted; the class does not define which values are valid modes.
     */
    public void setSoldOutModelAfterDayFinished(int soldOutModelAfterDayFinished) {
        SoldOutModelAfterDayFinished = soldOutModelAfterDayFinished;
    }
    
    /**
     * Accepts 0 and negatives alike; any check on the open-desk person limit has to happen in the
     * code that reads it.
     */
    public void setTheLimitedOpenDeskPersonNum(int theLimitedOpenDeskPersonNum) {
        TheLimitedOpenDeskPersonNum = theLimitedOpenDeskPersonNum;
    }
    
    public void setThirdInternalJumpContentTitle(String thirdInternalJumpContentTitle) {
        ThirdInternalJumpContentTitle = thirdInternalJumpContentTitle;
    }
    
    public void setThirdInternalJumpContentUrl(String thirdInternalJumpContentUrl) {
        ThirdInternalJumpContentUrl = thirdInternalJumpContentUrl;
    }
}
