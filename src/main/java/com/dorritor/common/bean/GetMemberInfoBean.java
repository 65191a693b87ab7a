/*
 * Carries one member card profile: identity, balances, limits on balance and point payment, card
 * status and type, coupons, and nested recharge, record and analysis objects. Every accessor reads
 * or writes its public field directly, so the bean adds no checks, defaults or conversions.
 * Balances and points are kept as text while limits and rates are numbers, so callers parse the
 * text fields before doing arithmetic with them. Being Serializable, its field names and types
 * form the serialized shape, and renaming or retyping a field breaks reading previously serialized
 * instances.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Callers can use either the public fields or the accessors, and a change made through one is
 * visible through the other. Reference fields stay null and numeric flags stay 0 until they are
 * assigned.
 */
public class GetMemberInfoBean implements Serializable {

    /**
     * 会员卡号
     */
    public String Card_No;
    /**
     * 会员名称
     */
    public String MemberName;
    /**
     * 手机号
     */
    public String Mobile;
    /**
     * 礼金
     */
    public String Gift_Money;
    /**
     * 储值金
     */
    public String Cost_Money;
    /**
     * Held as text like Gift_Money and Cost_Money; nothing in this bean computes it from those
     * amounts or checks it against them.
     */
    public String Card_Money;
    /**
     * 会员性别， 0： 女，1：男
     */
    public int Gender;

    /***会员地址*/
    public String Address;
    /**
     * 非折扣现金额度
     */
    public String InvoiceMoney_Remain;
    /**
     * 会员卡有效日期
     */
    public String Card_ValidDate;

    /**
     * 剩余积分
     */

    public String Card_PilePoint;
    /**
     * 有效的优惠劵数目
     */
    public int Live_CouponsNum;
    /**
     * 余额支付是指否有限制金额，0表示否，1表示限制金额
     */
    public int Is_Limit_BalancePay;
    /**
     * 优惠劵列表
     */
    public List<Crm_Coupons> Coupons;
    /**
     * 余额支付限制金额
     */
    public double BalancePay_Limit;
    /**
     * 积分支付限制金额
     */
    public int PointPay_Limit;
    /**
     * 是否有配套价（0：无配套价，1：有配套价）
     */
    public int Is_Have_ParPrice;
    /**
     * 是否有会员卡类型优惠（0：无会员卡类型优惠，1：有会员卡类型优惠）
     */
    public int Open_CardKind_Discount;
    /**
     * 会员储值卡类型优惠折扣率
     */
    public double CardKind_DiscountRate;
    /**
     * 积分支付是指否有限制金额，0表示否，1表示限制金额
     */
    public int Is_Limit_PointPay;
    /**
     * 是否允许积分支付消费（0：不允许，1：允许）
     */
    public int Is_Allowed_PointPay;
    /**
     * 是否禁止【余额、积分】联合使用(0:不禁止，1：禁止）
     */
    public int Is_ForbidBalanceAndPointUseSimultaneously;
    /**
     * 积分抹零标准（积分消费的默认抹零标准）
     */
    public int PointPay_Scale;
    /**
     * 会员状态（0:使用过,未激活；1:正常使用；2：挂失(停用);3:已过期;4:已退卡;5:暂时冻结,-1:未使用）
     */
    public int Card_StatusEnum;
    /**
     * 系统类别(0:旧系统 1:新系统)
     */
    public int Member_Sys;
    /**
     * CRM会员卡AutoID 整型(为0位旧系统)
     */
    public String Bestech_Card_AutoID;
    /**
     * CRM会员卡类型ID 整型(为0位旧系统)
     */
    public String Bestech_Card_KindID;
    /**
     * 会员卡类型名称
     */
    public String Bestech_Card_KindName;
    /**
     * 会员生日
     */
    public String Birthday;
    /**
     * 单位全称
     */
    public String Company_Name;
    /**
     * 小票提示信息
     */
    public String DynamicType;
    /**
     * 会员邮箱
     */
    public String E_Mail;
    /**
     * 充值套餐
     */
    public MemberRechargePlanBean MemberRechargePlan;

    /**
     * 新会员配置--会员明细表(新增)
     */
    public List<MembershipMaintenanceRecords> MembershipMaintenanceRecords;
    /**
     * 会员消费分析数据
     */
    public MemberAnalysisData MemberAnalysisData;
    /**
     * 会员有效优惠劵数量及及使用明细相关规则
     */
    public CouponUsingDetailedRules CouponUsingDetailedRules;
    /**
     * The accessors below are ordered alphabetically by field, not by declaration order. Each
     * getter returns the stored value or reference as it is, including null.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    /**
     * The field comments pair this limit with Is_Limit_BalancePay, but the getter returns the
     * stored value whatever that flag holds. A caller reads the flag first to know whether the
     * limit applies.
     */
    public double getBalancePay_Limit() {
        return BalancePay_Limit;
    }

    public void setBalancePay_Limit(double balancePay_Limit) {
        BalancePay_Limit = balancePay_Limit;
    }

    /**
     * The ID is held as text even though it is described as an integer, with 0 marking the old
     * system. A test for the old system has to parse it or compare against its string form.
     */
    public String getBestech_Card_AutoID() {
        return Bestech_Card_AutoID;
    }

    public void setBestech_Card_AutoID(String bestech_Card_AutoID) {
        Bestech_Card_AutoID = bestech_Card_AutoID;
    }

    public String getBestech_Card_KindID() {
        return Bestech_Card_KindID;
    }

    public void setBestech_Card_KindID(String bestech_Card_KindID) {
        Bestech_Card_KindID = bestech_Card_KindID;
    }

    public String getBestech_Card_KindName() {
        return Bestech_Card_KindName;
    }

    public void setBestech_Card_KindName(String bestech_Card_KindName) {
        Bestech_Card_KindName = bestech_Card_KindName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    /**
     * Returns the raw stored rate. Whether the rate applies depends on Open_CardKind_Discount,
     * which this bean never consults.
     */
    public double getCardKind_DiscountRate() {
        return CardKind_DiscountRate;
    }

    public void setCardKind_DiscountRate(double cardKind_DiscountRate) {
        CardKind_DiscountRate = cardKind_DiscountRate;
    }

    public String getCard_Money() {
        return Card_Money;
    }

    public void setCard_Money(String card_Money) {
        this.Card_Money = card_Money;
    }

    public String getCard_No() {
        return Card_No;
    }

    public void setCard_No(String card_No) {
        this.Card_No = card_No;
    }

    /**
     * Remaining points come back as text, while PointPay_Limit and PointPay_Scale are ints, so
     * combining them needs an explicit parse first.
     */
    public String getCard_PilePoint() {
        return Card_PilePoint;
    }

    public void setCard_PilePoint(String card_PilePoint) {
        this.Card_PilePoint = card_PilePoint;
    }

    /**
     * The field comment lists codes from -1 to 5, but the int is stored without any range check,
     * so any value passes through.
     */
    public int getCard_StatusEnum() {
        return Card_StatusEnum;
    }

    public void setCard_StatusEnum(int card_StatusEnum) {
        Card_StatusEnum = card_StatusEnum;
    }

    public String getCard_ValidDate() {
        return Card_ValidDate;
    }

    public void setCard_ValidDate(String card_ValidDate) {
        this.Card_ValidDate = card_ValidDate;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    public String getCost_Money() {
        return Cost_Money;
    }

    public void setCost_Money(String cost_Money) {
        this.Cost_Money = cost_Money;
    }

    /**
     * Returns the stored list reference itself, possibly null. Changes a caller makes to that list
     * alter this bean, and Live_CouponsNum is not updated to match.
     */
    public List<Crm_Coupons> getCoupons() {
        return Coupons;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show up
     * here.
     */
    public void setCoupons(List<Crm_Coupons> coupons) {
        this.Coupons = coupons;
    }

    public String getDynamicType() {
        return DynamicType;
    }

    public void setDynamicType(String dynamicType) {
        DynamicType = dynamicType;
    }

    public String getE_Mail() {
        return E_Mail;
    }

    public void setE_Mail(String e_Mail) {
        E_Mail = e_Mail;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        this.Gender = gender;
    }

    public String getGift_Money() {
        return Gift_Money;
    }

    public void setGift_Money(String gift_Money) {
        this.Gift_Money = gift_Money;
    }

    public String getInvoiceMoney_Remain() {
        return InvoiceMoney_Remain;
    }

    public void setInvoiceMoney_Remain(String invoiceMoney_Remain) {
        this.InvoiceMoney_Remain = invoiceMoney_Remain;
    }

    /**
     * Is_Allowed_PointPay, Is_Limit_PointPay and Is_ForbidBalanceAndPointUseSimultaneously are
     * independent ints. Nothing here combines them, so a caller deciding on a point payment reads
     * each one itself.
     */
    public int getIs_Allowed_PointPay() {
        return Is_Allowed_PointPay;
    }

    public void setIs_Allowed_PointPay(int is_Allowed_PointPay) {
        Is_Allowed_PointPay = is_Allowed_PointPay;
    }

    public int getIs_ForbidBalanceAndPointUseSimultaneously() {
        return Is_ForbidBalanceAndPointUseSimultaneously;
    }

    public void setIs_ForbidBalanceAndPointUseSimultaneously(int is_ForbidBalanceAndPointUseSimultaneously) {
        Is_ForbidBalanceAndPointUseSimultaneously = is_ForbidBalanceAndPointUseSimultaneously;
    }

    public int getIs_Have_ParPrice() {
        return Is_Have_ParPrice;
    }

    public void setIs_Have_ParPrice(int is_Have_ParPrice) {
        Is_Have_ParPrice = is_Have_ParPrice;
    }

    public int getIs_Limit_BalancePay() {
        return Is_Limit_BalancePay;
    }

    public void setIs_Limit_BalancePay(int is_Limit_BalancePay) {
        Is_Limit_BalancePay = is_Limit_BalancePay;
    }

    public int getIs_Limit_PointPay() {
        return Is_Limit_PointPay;
    }

    public void setIs_Limit_PointPay(int is_Limit_PointPay) {
        Is_Limit_PointPay = is_Limit_PointPay;
    }

    /**
     * The count is a separate field from Coupons and can differ from Coupons.size(); neither
     * accessor recomputes it.
     */
    public int getLive_CouponsNum() {
        return Live_CouponsNum;
    }

    public void setLive_CouponsNum(int live_CouponsNum) {
        Live_CouponsNum = live_CouponsNum;
    }

    /**
     * The return type is written fully qualified because the field shares the simple name
     * MemberAnalysisData. Inside this class, that simple name in an expression means the field,
     * not the class.
     */
    public com.dorritor.common.bean.MemberAnalysisData getMemberAnalysisData() {
        return MemberAnalysisData;
    }

    public void setMemberAnalysisData(com.dorritor.common.bean.MemberAnalysisData memberAnalysisData) {
        MemberAnalysisData = memberAnalysisData;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        this.MemberName = memberName;
    }

    public MemberRechargePlanBean getMemberRechargePlan() {
        return MemberRechargePlan;
    }

    public void setMemberRechargePlan(MemberRechargePlanBean memberRechargePlan) {
        MemberRechargePlan = memberRechargePlan;
    }

    public int getMember_Sys() {
        return Member_Sys;
    }

    public void setMember_Sys(int member_Sys) {
        Member_Sys = member_Sys;
    }

    /**
     * The list field and its element type share the name MembershipMaintenanceRecords, so the type
     * is written in full here. The getter returns the stored list, or null if none was set.
     */
    public List<com.dorritor.common.bean.MembershipMaintenanceRecords> getMembershipMaintenanceRecords() {
        return MembershipMaintenanceRecords;
    }

    public void setMembershipMaintenanceRecords(List<com.dorritor.common.bean.MembershipMaintenanceRecords> membershipMaintenanceRecords) {
        MembershipMaintenanceRecords = membershipMaintenanceRecords;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }
    public int getOpen_CardKind_Discount() {
        return Open_CardKind_Discount;
    }

    public void setOpen_CardKind_Discount(int open_CardKind_Discount) {
        Open_CardKind_Discount = open_CardKind_Discount;
    }

    /**
     * This limit is an int while BalancePay_Limit is a double, so point limits hold whole units
     * only. Its on/off flag is Is_Limit_PointPay.
     */
    public int getPointPay_Limit() {
        return PointPay_Limit;
    }

    public void setPointPay_Limit(int pointPay_Limit) {
        PointPay_Limit = pointPay_Limit;
    }

    /**
     * Returned unchanged; any rounding the scale describes is done by callers, not by this bean.
     */
    public int getPointPay_Scale() {
        return PointPay_Scale;
    }

    public void setPointPay_Scale(int pointPay_Scale) {
        PointPay_Scale = pointPay_Scale;
    }

    /**
     * The field and its type are both named CouponUsingDetailedRules, so in expressions inside
     * this class the simple name refers to the field.
     */
    public CouponUsingDetailedRules getCouponUsingDetailedRules() {
        return CouponUsingDetailedRules;
    }

    public void setCouponUsingDetailedRules(CouponUsingDetailedRules couponUsingDetailedRules) {
        this.CouponUsingDetailedRules = couponUsingDetailedRules;
    }
}
