/*
 * Carries the data for a daily settlement printout: whatever PrintsInfo holds, plus a list of
 * orders that have not yet been checked out. Each order is a flat record: identifiers and text are
 * strings, amounts and rates are doubles, and head counts and codes are ints. Every value is
 * reachable both as a public field and through a getter and setter. Nothing here computes or
 * checks values; the list and each record hold exactly what was set.
 */
package com.dorritor.common.bean;

import java.util.List;

/**
 * Subclass of PrintsInfo, so a settlement bean can be passed wherever that type is accepted while
 * also carrying the order list.
 */
public class DailySettlementPrintBean extends PrintsInfo {
    /**
     * The field has the same name as its element type; in expressions within this class the name
     * refers to the field. It is null until set, and the getter returns the list object itself, so
     * changes made through it show up here.
     */
    public List<UnCheckOutOrders> UnCheckOutOrders;

    public List<UnCheckOutOrders> getUnCheckOutOrders() {
        return UnCheckOutOrders;
    }

    public void setUnCheckOutOrders(List<UnCheckOutOrders> unCheckOutOrders) {
        UnCheckOutOrders = unCheckOutOrders;
    }

    /**
     * Declared as an inner class rather than a static one, so every record is bound to an
     * enclosing settlement bean; code outside this class has to create one through an existing
     * bean instance.
     */
    public class UnCheckOutOrders{
        /**
         * Identifier, time and descriptive fields are strings, so each keeps whatever format it
         * arrives in, with no parsing here.
         */
        public  String CHANNEL_ID;
        public  String Consume_TypeID;
        public  String Eat_AutoID;
        public  String Eat_BeginTime;
        public  String Eat_CheckID;
        public  String Eat_CheckIndex;
        /**
         * Money fields are doubles, so sums built from them carry ordinary floating-point
         * rounding.
         */
        public double Eat_CheckMoney;
        public  String Eat_Czy;
        public  String Eat_DeskID;
        public  String Eat_DeskName;
        public  String Eat_ID;
        /**
         * Head count and desk count are ints, and an unset count stays 0.
         */
        public int Eat_ManNum;
        public  String Eat_PhaseID;
        public  String Eat_RoomID;
        public double Eat_SaleMoney;
        public  String Eat_Saler;
        public double Eat_ServiceFoodCheckMoney;
        public double Eat_ServiceFoodSaleMoney;
        /**
         * Unlike the other counts this total is a double, so it can hold a fractional quantity.
         */
        public double Eat_TotalCounts;
        public  String Eat_WaiterName;
        public int Feast_DeskNum;
        /**
         * Defaults to false when never set.
         */
        public  boolean Forbid_ServiceFee;
        public double Gift_Money;
        public double Mantissa_Money;
        public  String Member_CardKind;
        public  String Member_CardNo;
        public  String Member_Name;
        public  String Mobile;
        public double Never_DiscountMoney;
        public  String Order_Remark;
        /**
         * Source and type are integer codes whose meanings are not defined in this class.
         */
        public int Order_Source;
        public int Order_Type;
        public double Payment_Money;
        public double Refund_Money;
        public double Service_Money;
        /**
         * The rate is held apart from Service_Money; nothing here derives one from the other.
         */
        public double Service_Rate;
        public  String Taste;
        /**
         * Kept as a string rather than a parsed time.
         */
        public  String Timestamps;
        public double UnPaid_Money;
        public double ZK_Money;

        /**
         * Each getter returns its field directly, with no defaults or copying.
         */
        public String getCHANNEL_ID() {
            return CHANNEL_ID;
        }

        /**
         * The assignment is qualified with this because the parameter has the same name as the
         * field.
         */
        public void setCHANNEL_ID(String CHANNEL_ID) {
            this.CHANNEL_ID = CHANNEL_ID;
        }

        public String getConsume_TypeID() {
            return Consume_TypeID;
        }

        public void setConsume_TypeID(String consume_TypeID) {
            Consume_TypeID = consume_TypeID;
        }

        public String getEat_AutoID() {
            return Eat_AutoID;
        }

        public void setEat_AutoID(String eat_AutoID) {
            Eat_AutoID = eat_AutoID;
        }

        public String getEat_BeginTime() {
            return Eat_BeginTime;
        }

        public void setEat_BeginTime(String eat_BeginTime) {
            Eat_BeginTime = eat_BeginTime;
        }

        public String getEat_CheckID() {
            return Eat_CheckID;
        }

        public void setEat_CheckID(String eat_CheckID) {
            Eat_CheckID = eat_CheckID;
        }

        public String getEat_CheckIndex() {
            return Eat_CheckIndex;
        }

        public void setEat_CheckIndex(String eat_CheckIndex) {
            Eat_CheckIndex = eat_CheckIndex;
        }

        public double getEat_CheckMoney() {
            return Eat_CheckMoney;
        }

        public void setEat_CheckMoney(double eat_CheckMoney) {
            Eat_CheckMoney = eat_CheckMoney;
        }

        public String getEat_Czy() {
            return Eat_Czy;
        }

        public void setEat_Czy(String eat_Czy) {
            Eat_Czy = eat_Czy;
        }

        public String getEat_DeskID() {
            return Eat_DeskID;
        }

        public void setEat_DeskID(String eat_DeskID) {
            Eat_DeskID = eat_DeskID;
        }

        public String getEat_DeskName() {
            return Eat_DeskName;
        }

        public void setEat_DeskName(String eat_DeskName) {
            Eat_DeskName = eat_DeskName;
        }

        public String getEat_ID() {
            return Eat_ID;
        }

        public void setEat_ID(String eat_ID) {
            Eat_ID = eat_ID;
        }

        public int getEat_ManNum() {
            return Eat_ManNum;
        }

        public void setEat_ManNum(int eat_ManNum) {
            Eat_ManNum = eat_ManNum;
        }

        public String getEat_PhaseID() {
            return Eat_PhaseID;
        }

        public void setEat_PhaseID(String eat_PhaseID) {
            Eat_PhaseID = eat_PhaseID;
        }

        public String getEat_RoomID() {
            return Eat_RoomID;
        }

        public void setEat_RoomID(String eat_RoomID) {
            Eat_RoomID = eat_RoomID;
        }

        public double getEat_SaleMoney() {
            return Eat_SaleMoney;
        }

        public void setEat_SaleMoney(double eat_SaleMoney) {
            Eat_SaleMoney = eat_SaleMoney;
        }

        public String getEat_Saler() {
            return Eat_Saler;
        }

        public void setEat_Saler(String eat_Saler) {
            Eat_Saler = eat_Saler;
        }

        public double getEat_ServiceFoodCheckMoney() {
            return Eat_ServiceFoodCheckMoney;
        }

        public void setEat_ServiceFoodCheckMoney(double eat_ServiceFoodCheckMoney) {
            Eat_ServiceFoodCheckMoney = eat_ServiceFoodCheckMoney;
        }

        public double getEat_ServiceFoodSaleMoney() {
            return Eat_ServiceFoodSaleMoney;
        }

        public void setEat_ServiceFoodSaleMoney(double eat_ServiceFoodSaleMoney) {
            Eat_ServiceFoodSaleMoney = eat_ServiceFoodSaleMoney;
        }

        public double getEat_TotalCounts() {
            return Eat_TotalCounts;
        }

        public void setEat_TotalCounts(double eat_TotalCounts) {
            Eat_TotalCounts = eat_TotalCounts;
        }

        public String getEat_WaiterName() {
            return Eat_WaiterName;
        }

        public void setEat_WaiterName(String eat_WaiterName) {
            Eat_WaiterName = eat_WaiterName;
        }

        public int getFeast_DeskNum() {
            return Feast_DeskNum;
        }

        public void setFeast_DeskNum(int feast_DeskNum) {
            Feast_DeskNum = feast_DeskNum;
        }

        public boolean isForbid_ServiceFee() {
            return Forbid_ServiceFee;
        }

        public void setForbid_ServiceFee(boolean forbid_ServiceFee) {
            Forbid_ServiceFee = forbid_ServiceFee;
        }

        public double getGift_Money() {
            return Gift_Money;
        }

        public void setGift_Money(double gift_Money) {
            Gift_Money = gift_Money;
        }

        public double getMantissa_Money() {
            return Mantissa_Money;
        }

        public void setMantissa_Money(double mantissa_Money) {
            Mantissa_Money = mantissa_Money;
        }

        public String getMember_CardKind() {
            return Member_CardKind;
        }

        public void setMember_CardKind(String member_CardKind) {
            Member_CardKind = member_CardKind;
        }

        public String getMember_CardNo() {
            return Member_CardNo;
        }

        public void setMember_CardNo(String member_CardNo) {
            Member_CardNo = member_CardNo;
        }

        public String getMember_Name() {
            return Member_Name;
        }

        public void setMember_Name(String member_Name) {
            Member_Name = member_Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public double getNever_DiscountMoney() {
            return Never_DiscountMoney;
        }

        public void setNever_DiscountMoney(int never_DiscountMoney) {
            Never_DiscountMoney = never_DiscountMoney;
        }

        public String getOrder_Remark() {
            return Order_Remark;
        }

        public void setOrder_Remark(String order_Remark) {
            Order_Remark = order_Remark;
        }

        public int getOrder_Source() {
            return Order_Source;
        }

        public void setOrder_Source(int order_Source) {
            Order_Source = order_Source;
        }

        public int getOrder_Type() {
            return Order_Type;
        }

        public void setOrder_Type(int order_Type) {
            Order_Type = order_Type;
        }

        public double getPayment_Money() {
            return Payment_Money;
        }

        public void setPayment_Money(double payment_Money) {
            Payment_Money = payment_Money;
        }

        public double getRefund_Money() {
            return Refund_Money;
        }

        public void setRefund_Money(double refund_Money) {
            Refund_Money = refund_Money;
        }

        public double getService_Money() {
            return Service_Money;
        }

        public void setService_Money(double service_Money) {
            Service_Money = service_Money;
        }

        public double getService_Rate() {
            return Service_Rate;
        }

        public void setService_Rate(double service_Rate) {
            Service_Rate = service_Rate;
        }

        public String getTaste() {
            return Taste;
        }

        public void setTaste(String taste) {
            Taste = taste;
        }

        public String getTimestamps() {
            return Timestamps;
        }

        public void setTimestamps(String timestamps) {
            Timestamps = timestamps;
        }

        public double getUnPaid_Money() {
            return UnPaid_Money;
        }

        public void setUnPaid_Money(int unPaid_Money) {
            UnPaid_Money = unPaid_Money;
        }

        public double getZK_Money() {
            return ZK_Money;
        }

        /**
         * As with CHANNEL_ID, the parameter shadows the field, so the this qualifier is what makes
         * the assignment reach the field.
         */
        public void setZK_Money(double ZK_Money) {
            this.ZK_Money = ZK_Money;
        }
    }

}
