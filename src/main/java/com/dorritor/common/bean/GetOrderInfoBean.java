/*
 * Holds one dining bill: identifiers, table and party data, money totals, member and channel data,
 * lock state, the consumed item list and any sub-bills. Accessors read and write the public fields
 * directly. Only getOrder_ConsumeList adds behaviour: it creates and stores an empty list the
 * first time it finds none, so code that reads the field directly can still see null. Amounts here
 * are doubles, while the member bean keeps the same-named Gift_Money as text, so values moved
 * between the two need converting. Being Serializable, renaming or retyping a field changes the
 * serialized form.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A few fields start with non-null values: Is_CheckedOut and Is_UnionPrint are false, and
 * Order_Remark is an empty string. All other references start null and all numbers start at 0.
 */
public class GetOrderInfoBean implements Serializable {
    /**
     * 改单带过来的。点餐后赠送的金额；
     */
    public double Gift_Money;
    /**
     * 改单带过来的。整单的抹零金额（合计金额中需要减去的抹零金额）
     */
    public double Mantissa_Money;
    /**
     * This and the other identifiers, such as Eat_AutoID, Eat_ID and Eat_CheckIndex, are text, so
     * they keep leading zeros and are compared with equals rather than ==.
     */
    public String Eat_CheckID;
    public int Eat_ManNum;
    /**
     * May be null when assigned directly or through the setter; use the getter to get a list that
     * is never null.
     */
    public List<Order_ConsumeListBean> Order_ConsumeList;
    public String Eat_WaiterName;
    public String  Member_CardNo;
    public String Member_Name;
    /**
     * A double rather than an int, so fractional values fit, unlike Eat_ManNum, which holds whole
     * numbers only.
     */
    public double Eat_TotalCounts;
    public double Service_Money;
    public String Taste;
    public double Eat_SaleMoney;
    public String Eat_DeskName;
    /**
     * The money totals are binary doubles, so adding amounts can leave tiny remainders; for
     * example, 0.1 + 0.2 gives 0.30000000000000004. Comparing or printing them needs rounding.
     */
    public double Payable_Money;
    public String Eat_CheckIndex;
    public String Rpt_Date;
    public double Eat_CheckMoney;
    public String Eat_AutoID;
    public String Consume_TypeID;

    public String Eat_ID;
    public int Feast_DeskNum;
    /**
     * Because this defaults to false, a freshly built bill reads as not checked out until a value
     * is set.
     */
    public boolean Is_CheckedOut = false;
    public String Order_Remark = "";// 账单备注
    //子账单
    public List<UnionOrderInfoListBean> UnionOrderInfoList;
    public String XFTYPE_NAME;
    public String Eat_Saler;
    public double UnPaid_Money;
    /**
     * 已结算金额
     */
    public double Payment_Money;
    public double ZK_Money;
    /**
     * 客数完成率
     */
    public String CompleteRate;
    /**
     * 退菜金额
     */
    public double Refund_Money;
    public boolean Is_UnionPrint = false;
    /**
     * 判断是否是会员价
     */
    public boolean IsMemberPrice;
    /**
     * 判断是否是活动价
     */
    public boolean IsPromotionPrice;
    public String CHANNEL_ID;
    public String Member_CardKind;
    /**
     * 预订备注
     */
    public String Reserve_Info;
    /**
     * 账单锁定状态 true-已锁定,false-未锁定
     */
    public boolean Is_Locked;
    /**
     * 账单锁定电脑标识
     */
    public String Lock_EqId;
    /**
     * 账单锁定用户
     */
    public String Lock_User;
    /**
     * 账单锁定提示
     */
    public String Lock_Msg;
    /**
     * 校验时间
     */
    public String Timestamps;
    /**
     * A separate field from the member bean's Mobile; nothing here copies one into the other.
     */
    public String Mobile;
    public double getGift_Money() {
        return Gift_Money;
    }

    public void setGift_Money(double gift_Money) {
        this.Gift_Money = gift_Money;
    }

    public double getMantissa_Money() {
        return Mantissa_Money;
    }

    public void setMantissa_Money(double mantissa_Money) {
        this.Mantissa_Money = mantissa_Money;
    }

    public String getEat_CheckID() {
        return Eat_CheckID;
    }

    public void setEat_CheckID(String eat_CheckID) {
        this.Eat_CheckID = eat_CheckID;
    }

    public int getEat_ManNum() {
        return Eat_ManNum;
    }

    public void setEat_ManNum(int eat_ManNum) {
        this.Eat_ManNum = eat_ManNum;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, so the result is never null
     * and items added to it stay on this bill. For example, calling it on a new bean and adding
     * one item leaves Order_ConsumeList with size 1.
     */
    public List<Order_ConsumeListBean> getOrder_ConsumeList() {
        if (Order_ConsumeList == null) {
            Order_ConsumeList = new ArrayList<>();
        }
        return Order_ConsumeList;
    }

    /**
     * Accepts null, and the next getter call then replaces it with a new empty list. The given
     * list is stored without copying.
     */
    public void setOrder_ConsumeList(List<Order_ConsumeListBean> order_ConsumeList) {
        this.Order_ConsumeList = order_ConsumeList;
    }

    public String getEat_WaiterName() {
        return Eat_WaiterName;
    }

    public void setEat_WaiterName(String eat_WaiterName) {
        this.Eat_WaiterName = eat_WaiterName;
    }

    public String getMember_CardNo() {
        return Member_CardNo;
    }

    public void setMember_CardNo(String member_CardNo) {
        this.Member_CardNo = member_CardNo;
    }

    public String getMember_Name() {
        return Member_Name;
    }

    public void setMember_Name(String member_Name) {
        this.Member_Name = member_Name;
    }

    public double getEat_TotalCounts() {
        return Eat_TotalCounts;
    }

    public void setEat_TotalCounts(double eat_TotalCounts) {
        this.Eat_TotalCounts = eat_TotalCounts;
    }

    public double getService_Money() {
        return Service_Money;
    }

    public void setService_Money(double service_Money) {
        this.Service_Money = service_Money;
    }

    public String getTaste() {
        return Taste;
    }

    public void setTaste(String taste) {
        this.Taste = taste;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public void setEat_SaleMoney(double eat_SaleMoney) {
        this.Eat_SaleMoney = eat_SaleMoney;
    }

    public String getEat_DeskName() {
        return Eat_DeskName;
    }

    public void setEat_DeskName(String eat_DeskName) {
        this.Eat_DeskName = eat_DeskName;
    }

    public double getPayable_Money() {
        return Payable_Money;
    }

    public void setPayable_Money(double payable_Money) {
        this.Payable_Money = payable_Money;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public void setEat_CheckIndex(String eat_CheckIndex) {
        this.Eat_CheckIndex = eat_CheckIndex;
    }

    public String getRpt_Date() {
        return Rpt_Date;
    }

    public void setRpt_Date(String rpt_Date) {
        this.Rpt_Date = rpt_Date;
    }

    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public void setEat_CheckMoney(double eat_CheckMoney) {
        this.Eat_CheckMoney = eat_CheckMoney;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        this.Eat_AutoID = eat_AutoID;
    }

    public String getConsume_TypeID() {
        return Consume_TypeID;
    }

    public void setConsume_TypeID(String consume_TypeID) {
        this.Consume_TypeID = consume_TypeID;
    }

    public String getEat_ID() {
        return Eat_ID;
    }

    public void setEat_ID(String eat_ID) {
        this.Eat_ID = eat_ID;
    }

    public int getFeast_DeskNum() {
        return Feast_DeskNum;
    }

    public void setFeast_DeskNum(int feast_DeskNum) {
        Feast_DeskNum = feast_DeskNum;
    }

    /**
     * Here the accessor adds an is prefix on top of the field's own Is prefix, unlike
     * isMemberPrice further down.
     */
    public boolean isIs_CheckedOut() {
        return Is_CheckedOut;
    }

    public void setIs_CheckedOut(boolean is_CheckedOut) {
        Is_CheckedOut = is_CheckedOut;
    }

    public String getOrder_Remark() {
        return Order_Remark;
    }

    public void setOrder_Remark(String order_Remark) {
        this.Order_Remark = order_Remark;
    }

    /**
     * Unlike the consume list, this returns null when no sub-bills were set, so callers need a
     * null check.
     */
    public List<UnionOrderInfoListBean> getUnionOrderInfoList() {
        return UnionOrderInfoList;
    }

    public void setUnionOrderInfoList(List<UnionOrderInfoListBean> unionOrderInfoList) {
        UnionOrderInfoList = unionOrderInfoList;
    }

    public boolean isIs_UnionPrint() {
        return Is_UnionPrint;
    }

    public void setIs_UnionPrint(boolean is_UnionPrint) {
        this.Is_UnionPrint = is_UnionPrint;
    }

    public String getXFTYPE_NAME() {
        return XFTYPE_NAME;
    }

    public void setXFTYPE_NAME(String XFTYPE_NAME) {
        this.XFTYPE_NAME = XFTYPE_NAME;
    }

    public String getEat_Saler() {
        return Eat_Saler;
    }

    public void setEat_Saler(String eat_Saler) {
        this.Eat_Saler = eat_Saler;
    }

    public double getUnPaid_Money() {
        return UnPaid_Money;
    }

    public void setUnPaid_Money(double unPaid_Money) {
        this.UnPaid_Money = unPaid_Money;
    }

    public double getPayment_Money() {
        return Payment_Money;
    }

    public void setPayment_Money(double payment_Money) {
        this.Payment_Money = payment_Money;
    }

    public double getRefund_Money() {
        return Refund_Money;
    }

    public void setRefund_Money(double refund_Money) {
        this.Refund_Money = refund_Money;
    }

    public double getZK_Money() {
        return ZK_Money;
    }

    public void setZK_Money(double ZK_Money) {
        this.ZK_Money = ZK_Money;
    }

    public String getCompleteRate() {
        return CompleteRate;
    }

    public void setCompleteRate(String completeRate) {
        this.CompleteRate = completeRate;
    }

    /**
     * This accessor pair drops the Is prefix, so JavaBeans introspection reports the property as
     * memberPrice while the field is IsMemberPrice. isPromotionPrice follows the same pattern.
     */
    public boolean isMemberPrice() {
        return IsMemberPrice;
    }

    public void setMemberPrice(boolean memberPrice) {
        IsMemberPrice = memberPrice;
    }

    public boolean isPromotionPrice() {
        return IsPromotionPrice;
    }

    public void setPromotionPrice(boolean promotionPrice) {
        IsPromotionPrice = promotionPrice;
    }

    public String getCHANNEL_ID() {
        return CHANNEL_ID;
    }

    public void setCHANNEL_ID(String CHANNEL_ID) {
        this.CHANNEL_ID = CHANNEL_ID;
    }

    public String getMember_CardKind() {
        return Member_CardKind;
    }

    public void setMember_CardKind(String member_CardKind) {
        Member_CardKind = member_CardKind;
    }

    public String getReserve_Info() {
        return Reserve_Info;
    }

    public void setReserve_Info(String reserve_Info) {
        this.Reserve_Info = reserve_Info;
    }

    /**
     * The flag is independent of Lock_EqId, Lock_User and Lock_Msg. Its setter changes only the
     * flag, so clearing a lock here leaves those three values in place.
     */
    public boolean isIs_Locked() {
        return Is_Locked;
    }

    public void setIs_Locked(boolean is_Locked) {
        this.Is_Locked = is_Locked;
    }

    public String getLock_EqId() {
        return Lock_EqId;
    }

    public void setLock_EqId(String lock_EqId) {
        this.Lock_EqId = lock_EqId;
    }

    public String getLock_User() {
        return Lock_User;
    }

    public void setLock_User(String lock_User) {
        this.Lock_User = lock_User;
    }

    public String getLock_Msg() {
        return Lock_Msg;
    }

    public void setLock_Msg(String lock_Msg) {
        this.Lock_Msg = lock_Msg;
    }

    /**
     * Returned as stored text; the bean never parses or compares it.
     */
    public String getTimestamps() {
        return Timestamps;
    }

    public void setTimestamps(String timestamps) {
        this.Timestamps = timestamps;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }
}
