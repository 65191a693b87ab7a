/*
 * Holds a recharge plan as serializable plain data: plan-level fields, a list of
 * RechargePlanDetail tiers, and for each tier a list of RechargeDiyIntervals and a list of
 * RechargeReturnCoupons. Numeric values are kept as strings and parsed with Double.parseDouble
 * each time a calculation needs them, so a null or non-numeric string throws at that point unless
 * the method catches it. getDiyType turns a tier's flag fields into a mode from 0 to 3.
 * checkRangeValue and getDiyDes use that mode, and checkRangeValue and the getFixedGift methods
 * use each interval's inRange to pick the interval that applies. checkRangeValue also acts on the
 * UI: when it rejects a value it shows a toast and clears the given ZEditText.
 */
package com.dorritor.common.bean;

import android.text.TextUtils;

import com.dorritor.common.util.BigDecimalUtil;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.ZEditText;

import app.text.AppUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Plan header with its tiers in RechargePlanDetail and free-text lines in Recharge_Note; no method
 * here parses or checks Begin_Date and End_Date, which stay as strings.
 */
public class MemberRechargePlanBean implements Serializable {
    public String Begin_Date;
    public String End_Date;
    public String Plan_ID;
    public List<RechargePlanDetail> RechargePlanDetail;
    public String Recharge_Code;
    public String Recharge_Desc;
    public String Recharge_Name;
    public List<String> Recharge_Note;

    /**
     * One coupon entry attached to a recharge tier; Number is the per-entry quantity that
     * getCouponSize adds up and getCouponDetail prints next to Coupon_FaceValue.
     */
    public static class RechargeReturnCoupons implements Serializable {
        public String Begin_Date;
        public String Coupon_AutoID;
        public String Coupon_Code;
        public String Coupon_DetailsRemark;
        /**
         * Kept as a string; getCouponDetail passes it to DecimalFormats.format2 for display.
         */
        public String Coupon_FaceValue;
        public String Coupon_Kind;
        public String Coupon_Name;
        public String Coupon_PicUrl;
        public String Coupon_Remark;
        public String Coupon_SalePrice;
        public String Coupon_Using_BeginTime;
        public String Coupon_Using_EndTime;
        public String Coupon_Using_WeekDay;
        public String DoorLink_Autoid;
        public int EffectiveDay;
        public String End_Date;
        public int HaveExcNum;
        public boolean Is_AllDoor;
        public int Number;
        public int Program_Kind;
        public int TotaExcNum;
        public int Validity_Type;
        public int WaitDayNum;

        public String getBegin_Date() {
            return this.Begin_Date;
        }

        public String getCoupon_AutoID() {
            return this.Coupon_AutoID;
        }

        public String getCoupon_Code() {
            return this.Coupon_Code;
        }

        public String getCoupon_DetailsRemark() {
            return this.Coupon_DetailsRemark;
        }

        public String getCoupon_FaceValue() {
            return this.Coupon_FaceValue;
        }

        public String getCoupon_Kind() {
            return this.Coupon_Kind;
        }

        public String getCoupon_Name() {
            return this.Coupon_Name;
        }

        public String getCoupon_PicUrl() {
            return this.Coupon_PicUrl;
        }

        public String getCoupon_Remark() {
            return this.Coupon_Remark;
        }

        public String getCoupon_SalePrice() {
            return this.Coupon_SalePrice;
        }

        public String getCoupon_Using_BeginTime() {
            return this.Coupon_Using_BeginTime;
        }

        public String getCoupon_Using_EndTime() {
            return this.Coupon_Using_EndTime;
        }

        public String getCoupon_Using_WeekDay() {
            return this.Coupon_Using_WeekDay;
        }

        public String getDoorLink_Autoid() {
            return this.DoorLink_Autoid;
        }

        public int getEffectiveDay() {
            return this.EffectiveDay;
        }

        public String getEnd_Date() {
            return this.End_Date;
        }

        public int getHaveExcNum() {
            return this.HaveExcNum;
        }

        public int getNumber() {
            return this.Number;
        }

        public int getProgram_Kind() {
            return this.Program_Kind;
        }

        public int getTotaExcNum() {
            return this.TotaExcNum;
        }

        public int getValidity_Type() {
            return this.Validity_Type;
        }

        public int getWaitDayNum() {
            return this.WaitDayNum;
        }

        public boolean isIs_AllDoor() {
            return this.Is_AllDoor;
        }

        public void setBegin_Date(String str) {
            this.Begin_Date = str;
        }

        public void setCoupon_AutoID(String str) {
            this.Coupon_AutoID = str;
        }

        public void setCoupon_Code(String str) {
            this.Coupon_Code = str;
        }

        public void setCoupon_DetailsRemark(String str) {
            this.Coupon_DetailsRemark = str;
        }

        public void setCoupon_FaceValue(String str) {
            this.Coupon_FaceValue = str;
        }

        public void setCoupon_Kind(String str) {
            this.Coupon_Kind = str;
        }

        public void setCoupon_Name(String str) {
            this.Coupon_Name = str;
        }

        public void setCoupon_PicUrl(String str) {
            this.Coupon_PicUrl = str;
        }

        public void setCoupon_Remark(String str) {
            this.Coupon_Remark = str;
        }

        public void setCoupon_SalePrice(String str) {
            this.Coupon_SalePrice = str;
        }

        public void setCoupon_Using_BeginTime(String str) {
            this.Coupon_Using_BeginTime = str;
        }

        public void setCoupon_Using_EndTime(String str) {
            this.Coupon_Using_EndTime = str;
        }

        public void setCoupon_Using_WeekDay(String str) {
            this.Coupon_Using_WeekDay = str;
        }

        public void setDoorLink_Autoid(String str) {
            this.DoorLink_Autoid = str;
        }

        public void setEffectiveDay(int i) {
            this.EffectiveDay = i;
        }

        public void setEnd_Date(String str) {
            this.End_Date = str;
        }

        public void setHaveExcNum(int i) {
            this.HaveExcNum = i;
        }

        public void setIs_AllDoor(boolean allDoor) {
            this.Is_AllDoor = allDoor;
        }

        public void setNumber(int i) {
            this.Number = i;
        }

        public void setProgram_Kind(int i) {
            this.Program_Kind = i;
        }

        public void setTotaExcNum(int i) {
            this.TotaExcNum = i;
        }

        public void setValidity_Type(int i) {
            this.Validity_Type = i;
        }

        public void setWaitDayNum(int i) {
            this.WaitDayNum = i;
        }
    }

    /**
     * One recharge-amount interval of a tier, from Begin_Money to End_Money, with the gift bounds
     * and gift percentages that apply when the recharged amount falls inside it.
     */
    public static class RechargeDiyIntervals implements Serializable {
        public String Begin_Money;
        public String End_Money;
        /**
         * Percentage of the recharged amount used by getFixedGiftPrice; GiftPoint_Percent plays
         * the same part for getFixedGiftPoint.
         */
        public String GiftMoney_Percent;
        public String GiftPoint_Percent;
        /**
         * Gift-money bounds, read by getRangeValue(2); in getDiyDes a RangeMoney_Max of zero or
         * less hides the gift-money line.
         */
        public String RangeMoney_Max;
        public String RangeMoney_Min;
        /**
         * Gift-point bounds, read by getRangeValue(3); in getDiyDes a RangePoint_Max of zero or
         * less hides the gift-point line.
         */
        public String RangePoint_Max;
        public String RangePoint_Min;
        public String Rule_AddMoneyID;

        public String getBegin_Money() {
            return this.Begin_Money;
        }

        public String getEnd_Money() {
            return this.End_Money;
        }

        public String getGiftMoney_Percent() {
            return this.GiftMoney_Percent;
        }

        public String getGiftPoint_Percent() {
            return this.GiftPoint_Percent;
        }

        public String getRangeMoney_Max() {
            return this.RangeMoney_Max;
        }

        public String getRangeMoney_Min() {
            return this.RangeMoney_Min;
        }

        public String getRangePoint_Max() {
            return this.RangePoint_Max;
        }

        public String getRangePoint_Min() {
            return this.RangePoint_Min;
        }

        /**
         * Returns {min, max} parsed from the money bounds for type 2 or from the point bounds for
         * type 3; any other type gives {0.0, 0.0} without reading the fields. Each call parses the
         * strings again, and a null or non-numeric bound throws from Double.parseDouble.
         */
        public Double[] getRangeValue(int type) {
            Double[] resultArray = {0.0, 0.0};
            if (type == 2) {
                resultArray[0] = Double.parseDouble(this.RangeMoney_Min);
                resultArray[1] = Double.parseDouble(this.RangeMoney_Max);
            } else if (type == 3) {
                resultArray[0] = Double.parseDouble(this.RangePoint_Min);
                resultArray[1] = Double.parseDouble(this.RangePoint_Max);
            }
            return resultArray;
        }

        public String getRule_AddMoneyID() {
            return this.Rule_AddMoneyID;
        }

        /**
         * Parses Begin_Money and End_Money on every call and leaves the boundary rule to
         * BigDecimalUtil.inRange.
         */
        public boolean inRange(double value) {
            if (BigDecimalUtil.inRange(value, Double.parseDouble(this.Begin_Money), Double.parseDouble(this.End_Money))) {
                return true;
            }
            return false;
        }

        public void setBegin_Money(String str) {
            this.Begin_Money = str;
        }

        public void setEnd_Money(String str) {
            this.End_Money = str;
        }

        public void setGiftMoney_Percent(String str) {
            this.GiftMoney_Percent = str;
        }

        public void setGiftPoint_Percent(String str) {
            this.GiftPoint_Percent = str;
        }

        public void setRangeMoney_Max(String str) {
            this.RangeMoney_Max = str;
        }

        public void setRangeMoney_Min(String str) {
            this.RangeMoney_Min = str;
        }

        public void setRangePoint_Max(String str) {
            this.RangePoint_Max = str;
        }

        public void setRangePoint_Min(String str) {
            this.RangePoint_Min = str;
        }

        public void setRule_AddMoneyID(String str) {
            this.Rule_AddMoneyID = str;
        }
    }

    /**
     * One tier of the plan. Recharge_Kind with Gift_Money, and Point_Kind with Point_Num, define a
     * fixed gift through getGift and getPoint; Is_DiyInterval, Is_DiyInterval_Range and
     * DiyInterval_RangeType select a custom-interval mode through getDiyType.
     */
    public static class RechargePlanDetail implements Serializable {
        /**
         * Read only when Is_DiyInterval is nonzero and Is_DiyInterval_Range is 1: then 0 gives
         * mode 2 and any other value gives mode 3.
         */
        public int DiyInterval_RangeType;
        public String Gift_Money;
        public int Is_DiyInterval;
        public int Is_DiyInterval_Range;
        /**
         * getDiyDes builds text only when this is true and the interval list is non-null.
         */
        public boolean Is_Diy_ChargeMoney;
        public String Plan_DetailID;
        public String Plan_ID;
        public int Point_Kind;
        public String Point_Num;
        /**
         * May be null; checkRangeValue and getDiyDes test for null before they iterate it.
         */
        public List<RechargeDiyIntervals> RechargeDiyIntervals;
        public List<RechargeReturnCoupons> RechargeReturnCoupons;
        public int Recharge_Kind;
        public String Recharge_Money;

        /**
         * Checks a value before it is accepted; on rejection it shows a toast, clears value_zet
         * and returns false. Type 1 compares the recharge amount cZValue against Recharge_Money.
         * Types 2 and 3 check the gift money or gift points typed into value_zet against the
         * bounds of every interval that contains cZValue. Any other type returns true without a
         * check.
         */
        public boolean checkRangeValue(ZEditText value_zet, int type, double cZValue) {
            switch (type) {
                case 1:
                    // Example: Recharge_Money "500" with cZValue 600 is rejected, while cZValue
                    // 500 passes because the test is strictly greater than.
                    if (cZValue > Double.parseDouble(getRecharge_Money())) {
                        ToastUtil.show("充值金额超出最大值:" + DecimalFormats.format2(getRecharge_Money()));
                        value_zet.setText("");
                        return false;
                    }
                    break;
                case 2:
                case 3:
                    // With no interval list any entered value is rejected.
                    if (getRechargeDiyIntervals() == null) {
                        // Only a positive entry is refused here; a value of zero or less passes
                        // and returns true.
                        if (value_zet.getDouble() > 0.0d) {
                            ToastUtil.show("请先设置赠送方案!");
                            value_zet.setText("");
                            return false;
                        }
                        return true;
                    }
                    // In mode 0 neither case below writes these bounds, so the check runs against
                    // {0.0, 0.0}.
                    Double[] resultDouble = {0.0, 0.0};
                    for (RechargeDiyIntervals RZSG : getRechargeDiyIntervals()) {
                        // Mode 1 returns true on the first interval without checking anything.
                        // getDiyType does not change inside the loop, so in mode 1 any non-empty
                        // list is accepted, and an empty list ends the loop and also returns true.
                        switch (getDiyType()) {
                            case 1:
                                return true;
                            case 2:
                                // Mode 2 treats the bounds as percentages of cZValue:
                                // RangeMoney_Min "5", RangeMoney_Max "10" and cZValue 200 give an
                                // allowed gift of 10 to 20.
                                resultDouble[0] = BigDecimalUtil.mul(((double) (RZSG.getRangeValue(type)[0] / 100.0d)), cZValue);
                                resultDouble[1] = BigDecimalUtil.mul(((double) (RZSG.getRangeValue(type)[1] / 100.0d)), cZValue);
                                break;
                            case 3:
                                // Mode 3 uses the bounds as absolute amounts or points.
                                resultDouble[0] = RZSG.getRangeValue(type)[0];
                                resultDouble[1] = RZSG.getRangeValue(type)[1];
                                break;
                        }
                        // Only intervals that contain cZValue are checked, and the first one whose
                        // bounds exclude the typed value rejects it; if no interval contains
                        // cZValue, the value is accepted.
                        if (RZSG.inRange(cZValue) && !BigDecimalUtil.inRange(value_zet.getDouble().doubleValue(), resultDouble)) {
                            switch (type) {
                                case 2:
                                    // The toast quotes the computed bounds, formatted with
                                    // format2, so the user sees the allowed range.
                                    ToastUtil.show(AppUtils.newBuilder("请输入正确赠送的金额! [可输入范围 ").append(DecimalFormats.format2(resultDouble[0]))
                                            .append("~").append(DecimalFormats.format2(resultDouble[1])).append("]").toString());
                                    break;
                                case 3:
                                    ToastUtil.show(AppUtils.newBuilder("请输入正确赠送的积分! [可输入范围 ").append(DecimalFormats.format2(resultDouble[0]))
                                            .append("~").append(DecimalFormats.format2(resultDouble[1])).append("]").toString());
                                    break;
                                default:
                                    ToastUtil.show("输入数量有误!");
                                    break;
                            }
                            value_zet.setText("");
                            return false;
                        }
                    }
                    break;
            }
            return true;
        }

        /**
         * Builds one display entry per coupon: quantity, sheet unit, face value formatted with
         * format2, then coupon text, each followed by a comma. The last character, the trailing
         * comma, is then cut off, so two coupons give two entries separated by a single comma. A
         * null or empty list returns an empty string.
         */
        public String getCouponDetail() {
            String couponDetail = "";
            if (getRechargeReturnCoupons() == null || getRechargeReturnCoupons().size() == 0) {
                return couponDetail;
            }
            for (RechargeReturnCoupons couponsBean : getRechargeReturnCoupons()) {
                couponDetail = AppUtils.newBuilder(couponDetail)
                        .append(couponsBean.getNumber())
                        .append("张")
                        .append(DecimalFormats.format2(couponsBean.getCoupon_FaceValue()))
                        .append("元优惠券,").toString();
            }
            if (!TextUtils.isEmpty(couponDetail)) {
                return couponDetail.substring(0, couponDetail.length() - 1);
            }
            return couponDetail;
        }

        /**
         * Total quantity of coupons across entries: entries with Number 2 and 3 give 5, whereas
         * getCouponsCount returns 2 for the same list. A null list gives 0.
         */
        public int getCouponSize() {
            List<RechargeReturnCoupons> rechargeReturnCoupons = this.RechargeReturnCoupons;
            if (rechargeReturnCoupons == null) {
                return 0;
            }
            int size = 0;
            for (RechargeReturnCoupons Number : rechargeReturnCoupons) {
                size += Number.getNumber();
            }
            return size;
        }

        /**
         * Counts entries, not quantities; a null list counts as 0.
         */
        public int getCouponsCount() {
            if (getRechargeReturnCoupons() == null) {
                return 0;
            }
            return getRechargeReturnCoupons().size();
        }

        /**
         * Builds a multi-line description of the custom intervals. For each interval it adds a
         * recharge-range line, a gift-money line if RangeMoney_Max is above 0, a gift-point line
         * if RangePoint_Max is above 0, and then a blank line. In modes 1 and 2 both units are set
         * to a percent sign; in modes 0 and 3 money keeps the currency unit and points keep a
         * count unit.
         */
        public String getDiyDes() {
            String SM = "";
            if (isIs_Diy_ChargeMoney() && getRechargeDiyIntervals() != null) {
                try {
                    String sTitle1 = "元";
                    String unit = "个";
                    switch (getDiyType()) {
                        case 1:
                        case 2:
                            unit = "%";
                            sTitle1 = unit;
                            break;
                    }
                    for (RechargeDiyIntervals RZSG : getRechargeDiyIntervals()) {
                        // Both ends go through format2, and the separator text marks the interval
                        // as excluding its start and including its end.
                        SM = SM + "充值金额范围:" + DecimalFormats.format2(RZSG.Begin_Money) + "<~<=" + DecimalFormats.format2(RZSG.getEnd_Money()) + "\n";
                        if (Double.parseDouble(RZSG.getRangeMoney_Max()) > 0.0d) {
                            SM = SM + "赠送储值范围:" + DecimalFormats.format2(RZSG.getRangeMoney_Min()) + sTitle1 + "~" + DecimalFormats.format2(RZSG.getRangeMoney_Max()) + sTitle1 + "\n";
                        }
                        if (Double.parseDouble(RZSG.getRangePoint_Max()) > 0.0d) {
                            SM = SM + "赠送积分范围:" + DecimalFormats.format2(RZSG.getRangePoint_Min()) + unit + "~" + DecimalFormats.format2(RZSG.getRangePoint_Max()) + unit + "\n";
                        }
                        SM = SM + "\n";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return SM;
        }

        public int getDiyInterval_RangeType() {
            return this.DiyInterval_RangeType;
        }

        /**
         * Maps the flags to a mode. Is_DiyInterval 0 gives 0. Otherwise, Is_DiyInterval_Range 0
         * gives 1, Is_DiyInterval_Range 1 with DiyInterval_RangeType 0 gives 2, and any other
         * combination gives 3. Example: flags (1, 1, 0) give 2, (1, 1, 1) give 3, and (1, 2, 0)
         * also give 3.
         */
        public int getDiyType() {
            try {
                if (getIs_DiyInterval() == 0) {
                    return 0;
                }
                if (getIs_DiyInterval_Range() == 0) {
                    return 1;
                }
                if (getIs_DiyInterval_Range() != 1 || getDiyInterval_RangeType() != 0) {
                    return 3;
                }
                return 2;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * Uses the first interval that contains value_Number and returns GiftPoint_Percent percent
         * of it, formatted: percent "10" with 300 gives 30 before formatting. With no matching
         * interval it returns the unformatted "0". The interval list must be non-null, because the
         * for-each dereferences it.
         */
        public String getFixedGiftPoint(double value_Number) {
            for (RechargeDiyIntervals RZSG : getRechargeDiyIntervals()) {
                if (RZSG.inRange(value_Number)) {
                    return DecimalFormats.format2(BigDecimalUtil.mul((double) (Double.parseDouble(RZSG.getGiftPoint_Percent()) / 100.0d), value_Number) + "");
                }
            }
            return "0";
        }

        /**
         * Same lookup as getFixedGiftPoint, but with GiftMoney_Percent, so percent "5" with 400
         * gives 20 before formatting.
         */
        public String getFixedGiftPrice(double value_Number) {
            for (RechargeDiyIntervals RZSG : getRechargeDiyIntervals()) {
                if (RZSG.inRange(value_Number)) {
                    return DecimalFormats.format2(BigDecimalUtil.mul((double) (Double.parseDouble(RZSG.getGiftMoney_Percent()) / 100.0d), value_Number) + "");
                }
            }
            return "0";
        }

        /**
         * Recharge_Kind 1 makes Gift_Money a fixed gift. Kind 2 multiplies it by Recharge_Money as
         * a plain double product, so Recharge_Money "100" and Gift_Money "0.5" give 50. Any other
         * kind, or a parse failure caught below, leaves 0.
         */
        public double getGift() {
            double gift = 0.0d;
            try {
                if (getRecharge_Kind() == 1) {
                    gift = Double.parseDouble(getGift_Money());
                } else if (getRecharge_Kind() == 2) {
                    gift = Double.parseDouble(getRecharge_Money()) * Double.parseDouble(getGift_Money());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return gift;
        }

        public String getGift_Money() {
            return this.Gift_Money;
        }

        public int getIs_DiyInterval() {
            return this.Is_DiyInterval;
        }

        public int getIs_DiyInterval_Range() {
            return this.Is_DiyInterval_Range;
        }

        public String getPlan_DetailID() {
            return this.Plan_DetailID;
        }

        public String getPlan_ID() {
            return this.Plan_ID;
        }

        /**
         * Mirrors getGift with Point_Kind and Point_Num: kind 1 is a fixed point count, and kind 2
         * multiplies Point_Num by Recharge_Money, so 200 and 2 give 400. Other kinds or a parse
         * failure give 0.
         */
        public double getPoint() {
            double point = 0.0d;
            try {
                if (getPoint_Kind() == 1) {
                    point = Double.parseDouble(getPoint_Num());
                } else if (getPoint_Kind() == 2) {
                    point = Double.parseDouble(getRecharge_Money()) * Double.parseDouble(getPoint_Num());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return point;
        }

        public int getPoint_Kind() {
            return this.Point_Kind;
        }

        public String getPoint_Num() {
            return this.Point_Num;
        }

        public List<RechargeDiyIntervals> getRechargeDiyIntervals() {
            return this.RechargeDiyIntervals;
        }

        public List<RechargeReturnCoupons> getRechargeReturnCoupons() {
            return this.RechargeReturnCoupons;
        }

        public int getRecharge_Kind() {
            return this.Recharge_Kind;
        }

        public String getRecharge_Money() {
            return this.Recharge_Money;
        }

        public boolean isIs_Diy_ChargeMoney() {
            return this.Is_Diy_ChargeMoney;
        }

        public void setDiyInterval_RangeType(int i) {
            this.DiyInterval_RangeType = i;
        }

        public void setGift_Money(String str) {
            this.Gift_Money = str;
        }

        public void setIs_DiyInterval(int i) {
            this.Is_DiyInterval = i;
        }

        public void setIs_DiyInterval_Range(int i) {
            this.Is_DiyInterval_Range = i;
        }

        public void setIs_Diy_ChargeMoney(boolean diyChargeMoney) {
            this.Is_Diy_ChargeMoney = diyChargeMoney;
        }

        public void setPlan_DetailID(String str) {
            this.Plan_DetailID = str;
        }

        public void setPlan_ID(String str) {
            this.Plan_ID = str;
        }

        public void setPoint_Kind(int i) {
            this.Point_Kind = i;
        }

        public void setPoint_Num(String str) {
            this.Point_Num = str;
        }

        public void setRechargeDiyIntervals(List<RechargeDiyIntervals> list) {
            this.RechargeDiyIntervals = list;
        }

        public void setRechargeReturnCoupons(List<RechargeReturnCoupons> list) {
            this.RechargeReturnCoupons = list;
        }

        public void setRecharge_Kind(int i) {
            this.Recharge_Kind = i;
        }

        public void setRecharge_Money(String str) {
            this.Recharge_Money = str;
        }
    }

    public String getBegin_Date() {
        return this.Begin_Date;
    }

    public String getEnd_Date() {
        return this.End_Date;
    }

    public String getPlan_ID() {
        return this.Plan_ID;
    }

    public List<RechargePlanDetail> getRechargePlanDetail() {
        return this.RechargePlanDetail;
    }

    public String getRecharge_Code() {
        return this.Recharge_Code;
    }

    public String getRecharge_Desc() {
        return this.Recharge_Desc;
    }

    public String getRecharge_Name() {
        return this.Recharge_Name;
    }

    public List<String> getRecharge_Note() {
        return this.Recharge_Note;
    }

    public void setBegin_Date(String str) {
        this.Begin_Date = str;
    }

    public void setEnd_Date(String str) {
        this.End_Date = str;
    }

    public void setPlan_ID(String str) {
        this.Plan_ID = str;
    }

    public void setRechargePlanDetail(List<RechargePlanDetail> list) {
        this.RechargePlanDetail = list;
    }

    public void setRecharge_Code(String str) {
        this.Recharge_Code = str;
    }

    public void setRecharge_Desc(String str) {
        this.Recharge_Desc = str;
    }

    public void setRecharge_Name(String str) {
        this.Recharge_Name = str;
    }

    public void setRecharge_Note(List<String> list) {
        this.Recharge_Note = list;
    }
}
