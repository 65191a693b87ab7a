/*
 * Holds one coupon record as public fields with getters and setters, and derives display text from
 * them. getCouponsDes builds a description in sections from the store scope, the validity dates,
 * the nested usage rules and the description text, and getTypeDes turns the kind code into a
 * label. getCoupon_FaceValue gives back a zero string when no face value is set. The fields are
 * public as well as wrapped, so writing a field directly and calling its setter change the same
 * value.
 */
package com.dorritor.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable, so serializing a coupon also serializes the nested rules object and the
 * dish array; each of those field types has to be serializable for that to succeed.
 */
public class Crm_Coupons implements Serializable {

    public int                     DiscountType;
    public double                  DiscountValue;
    public double                  DiscountValueMax;//最大可减金额
    public boolean                 isSelected;
    public boolean                 Is_AllDoor;
    public boolean                 Is_Have_Validity;
    public int                     Use_Status;
    public int                     Coupon_Kind;//优惠券类型 1 现金券 2 商品券
    public String[]                Coupon_Exchange_Dishes;
    public String                  Begin_Date;
    public String                  End_Date;
    /**
     * Money amounts such as cost, sale price and face value are held as strings; only the face
     * value getter supplies a default for an empty one.
     */
    public String                  Coupon_CostMoney;
    public String                  Description;
    public String                  Coupon_Name;
    public String                  Coupon_SalePrice;
    public String                  Used_Date;
    public String                  Eat_ConsumeID;
    public String                  Coupon_Code;
    public String                  Coupon_Remark;
    public String                  Coupon_AutoID;
    public String                  Tk_AutoID;
    public String                  Coupon_FaceValue;
    public String                  EAT_XFCode;
    /**
     * The field has the same name as its type; in expressions inside this class the bare name
     * resolves to the field, which is how getCouponsDes reads it.
     */
    public CouponUsingDetailedRules CouponUsingDetailedRules;
    public double                  coupon_price; // 优惠券抵扣的金额。

    public boolean isIs_Have_Validity() {
        return Is_Have_Validity;
    }

    public void setIs_Have_Validity(boolean is_Have_Validity) {
        Is_Have_Validity = is_Have_Validity;
    }

    public CouponUsingDetailedRules getCouponUsingDetailedRules() {
        return CouponUsingDetailedRules;
    }

    public void setCouponUsingDetailedRules(CouponUsingDetailedRules couponUsingDetailedRules) {
        CouponUsingDetailedRules = couponUsingDetailedRules;
    }



    /**
     * Appends sections in a fixed order, each ending with a blank line: store scope, then
     * validity, then usage days, then rules. Scope and rules always appear, and the other two
     * depend on the data. For example, a coupon for some stores only, with both dates empty and no
     * rules object, yields just the partial-store line, then the rules heading with the
     * Description text.
     */
    public String getCouponsDes() {
        String des = "";
        if (isIs_AllDoor())
            des = new StringBuilder(des).append("适用门店: 所有门店\n\n").toString();
        else
            des = new StringBuilder(des).append("适用门店: 部分门店\n\n").toString();

        // TextUtils.isEmpty treats null and the empty string alike, so this section is skipped
        // only when both dates are null or empty; one date alone is enough to add it.
        if (!TextUtils.isEmpty(getBegin_Date()) || !TextUtils.isEmpty(getEnd_Date())) {
            des = new StringBuilder(des).append("有效期: \n").append(getBegin_Date() + "至" + getEnd_Date() + "\n\n").toString();

        }

        // Usage days appear only when the rules object exists and reports a non-null week setting;
        // the wording comes from getUseWeeksDes.
        if (CouponUsingDetailedRules!=null){
            if (CouponUsingDetailedRules.getUseWeeks()!=null){
                des = new StringBuilder(des).append("使用日期: \n").append(CouponUsingDetailedRules.getUseWeeksDes() + "\n\n").toString();

            }

        }

        // Appended unconditionally as the last section, whatever the other fields hold.
        des = new StringBuilder(des).append("使用规则: \n").append(getDescription() + "\n\n").toString();

        return des;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getEAT_XFCode() {
        return EAT_XFCode;
    }

    public void setEAT_XFCode(String EAT_XFCode) {
        this.EAT_XFCode = EAT_XFCode;
    }

    public int getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(int discountType) {
        DiscountType = discountType;
    }

    public double getDiscountValue() {
        return DiscountValue;
    }

    public void setDiscountValue(double discountValue) {
        DiscountValue = discountValue;
    }

    public boolean isIs_AllDoor() {
        return Is_AllDoor;
    }

    public void setIs_AllDoor(boolean is_AllDoor) {
        Is_AllDoor = is_AllDoor;
    }

    public String getTk_AutoID() {
        return Tk_AutoID;
    }

    public void setTk_AutoID(String tk_AutoID) {
        Tk_AutoID = tk_AutoID;
    }

    public double getDiscountValueMax() {
        return DiscountValueMax;
    }

    public void setDiscountValueMax(double discountValueMax) {
        DiscountValueMax = discountValueMax;
    }

    /**
     * A null or empty face value reads as the string zero, so callers get a non-empty value; the
     * field itself keeps what was set.
     */
    public String getCoupon_FaceValue() {
        return TextUtils.isEmpty(Coupon_FaceValue) ? "0" : Coupon_FaceValue;
    }

    public void setCoupon_FaceValue(String coupon_FaceValue) {
        Coupon_FaceValue = coupon_FaceValue;
    }

    public String getEat_ConsumeID() {
        return Eat_ConsumeID;
    }

    public void setEat_ConsumeID(String eat_ConsumeID) {
        Eat_ConsumeID = eat_ConsumeID;
    }

    public int getUse_Status() {
        return Use_Status;
    }

    public void setUse_Status(int use_Status) {
        Use_Status = use_Status;
    }

    public int getCoupon_Kind() {
        return Coupon_Kind;
    }

    public void setCoupon_Kind(int coupon_Kind) {
        Coupon_Kind = coupon_Kind;
    }

    /**
     * Kind 1 gives the cash-coupon label, 2 the goods-coupon label, and any other value, including
     * the unset default of 0, gives the unknown-coupon label.
     */
    public String getTypeDes() {
        return getCoupon_Kind() == 1 ? "现金券" : getCoupon_Kind() == 2 ? "商品券" : "未知券";
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public String getCoupon_SalePrice() {
        return Coupon_SalePrice;
    }

    public void setCoupon_SalePrice(String coupon_SalePrice) {
        Coupon_SalePrice = coupon_SalePrice;
    }

    public String getUsed_Date() {
        return Used_Date;
    }

    public void setUsed_Date(String used_Date) {
        Used_Date = used_Date;
    }

    public String getBegin_Date() {
        return Begin_Date;
    }

    public void setBegin_Date(String begin_Date) {
        Begin_Date = begin_Date;
    }

    public String getCoupon_CostMoney() {
        return Coupon_CostMoney;
    }

    public void setCoupon_CostMoney(String coupon_CostMoney) {
        Coupon_CostMoney = coupon_CostMoney;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCoupon_Name() {
        return Coupon_Name;
    }

    public void setCoupon_Name(String coupon_Name) {
        Coupon_Name = coupon_Name;
    }

    public String[] getCoupon_Exchange_Dishes() {
        return Coupon_Exchange_Dishes;
    }

    public void setCoupon_Exchange_Dishes(String[] coupon_Exchange_Dishes) {
        Coupon_Exchange_Dishes = coupon_Exchange_Dishes;
    }

    public String getCoupon_Code() {
        return Coupon_Code;
    }

    public void setCoupon_Code(String coupon_Code) {
        Coupon_Code = coupon_Code;
    }

    public String getCoupon_Remark() {
        return Coupon_Remark;
    }

    public void setCoupon_Remark(String coupon_Remark) {
        Coupon_Remark = coupon_Remark;
    }

    public String getCoupon_AutoID() {
        return Coupon_AutoID;
    }

    public void setCoupon_AutoID(String coupon_AutoID) {
        Coupon_AutoID = coupon_AutoID;
    }

    @Override
    public String toString() {
        // String conversion yields only the coupon name, so anything that renders a coupon through
        // toString shows its name.
        return getCoupon_Name();
    }
}
