/*
 * Holds the state of one table together with its order lines, using public fields, one-line
 * getters and setters, and a nested static class for a single line. The outer object keeps header
 * values such as status, person count, totals and a timestamp, plus two lists: print entries and
 * OrderConsumes lines. No method computes, validates or links any of these values. Totals, counts
 * and lines therefore stay consistent only through the code that fills them. Every accessor reads
 * or writes its own field directly, so field access and accessor access are interchangeable.
 */
package com.dorritor.common.bean;

import java.util.List;

/*
 *开台数据
 */
public class OpenDeskBean {

    /**
     * Every String and reference field of the outer class starts as null, unlike the nested
     * OrderConsumes, whose strings mostly start as "". A getter on a fresh instance therefore
     * returns null here.
     */
    public String Desk_AutoID;
    public String Eat_AutoID;
    public String Eat_CheckIndex;
    /**
     * A raw int with no allowed values defined here; an unset bean reports 0, which cannot be told
     * apart from an explicit 0.
     */
    public int Desk_Status;
    public String OpenDesk_Time;
    public String Member_Mobile;
    public String Eat_MemberName;
    /**
     * No bound is enforced; zero or negative counts are stored as given.
     */
    public int Person_Num;
    /**
     * A String here but a long inside OrderConsumes, so copying a timestamp between the header and
     * a line needs an explicit conversion. For example, Long.parseLong on this value throws
     * NumberFormatException if the text is not a whole number.
     */
    public String Timestamps;
    /**
     * Eat_FoodCounts and Crossed_FoodCounts are doubles, so fractional quantities can be stored.
     * Nothing here ties them to the number of OrderConsumes entries.
     */
    public double Eat_FoodCounts;
    public double Crossed_FoodCounts;
    /**
     * Not summed from the lines. If a line's Eat_SaleMoney changes, this header total keeps its
     * old value until the caller sets it again.
     */
    public double Eat_SaleMoney;
    public String Member_CardKind;
    /**
     * The field shares its name with the type PrintsInfo, so the accessors below spell the type
     * out in full as com.dorritor.common.bean.PrintsInfo to keep it apart from the field.
     */
    public List<PrintsInfo> PrintsInfo;
    /**
     * Null until set, so an absent list and an empty list are different states, and a caller
     * iterating it must handle null. The field type is the nested OpenDeskBean.OrderConsumes
     * class, the same class the accessors name in full.
     */
    public List<OrderConsumes> OrderConsumes;

    /**
     * Accessors in this class are one-line reads and writes of the field with the same suffix.
     * Renaming a field means renaming its accessors by hand to keep them matched.
     */
    public String getDesk_AutoID() {
        return Desk_AutoID;
    }

    public void setDesk_AutoID(String desk_AutoID) {
        Desk_AutoID = desk_AutoID;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public void setEat_CheckIndex(String eat_CheckIndex) {
        Eat_CheckIndex = eat_CheckIndex;
    }

    public int getDesk_Status() {
        return Desk_Status;
    }

    public void setDesk_Status(int desk_Status) {
        Desk_Status = desk_Status;
    }

    public String getOpenDesk_Time() {
        return OpenDesk_Time;
    }

    public void setOpenDesk_Time(String openDesk_Time) {
        OpenDesk_Time = openDesk_Time;
    }

    public String getMember_Mobile() {
        return Member_Mobile;
    }

    public void setMember_Mobile(String member_Mobile) {
        Member_Mobile = member_Mobile;
    }

    public String getEat_MemberName() {
        return Eat_MemberName;
    }

    public void setEat_MemberName(String eat_MemberName) {
        Eat_MemberName = eat_MemberName;
    }

    public int getPerson_Num() {
        return Person_Num;
    }

    public void setPerson_Num(int person_Num) {
        Person_Num = person_Num;
    }

    public String getTimestamps() {
        return Timestamps;
    }

    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }

    public double getEat_FoodCounts() {
        return Eat_FoodCounts;
    }

    public void setEat_FoodCounts(double eat_FoodCounts) {
        Eat_FoodCounts = eat_FoodCounts;
    }

    public double getCrossed_FoodCounts() {
        return Crossed_FoodCounts;
    }

    public void setCrossed_FoodCounts(double crossed_FoodCounts) {
        Crossed_FoodCounts = crossed_FoodCounts;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public void setEat_SaleMoney(double eat_SaleMoney) {
        Eat_SaleMoney = eat_SaleMoney;
    }

    public String getMember_CardKind() {
        return Member_CardKind;
    }

    public void setMember_CardKind(String member_CardKind) {
        Member_CardKind = member_CardKind;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public List<com.dorritor.common.bean.PrintsInfo> getPrintsInfo() {
        return PrintsInfo;
    }

    /**
     * Stores the caller's list reference as is, null included. Later changes the caller makes to
     * that list show through this bean.
     */
    public void setPrintsInfo(List<com.dorritor.common.bean.PrintsInfo> printsInfo) {
        PrintsInfo = printsInfo;
    }

    public List<com.dorritor.common.bean.OpenDeskBean.OrderConsumes> getOrderConsumes() {
        return OrderConsumes;
    }

    /**
     * Keeps the given reference with no copy, so the caller and this bean share one list of lines.
     */
    public void setOrderConsumes(List<com.dorritor.common.bean.OpenDeskBean.OrderConsumes> orderConsumes) {
        OrderConsumes = orderConsumes;
    }

    /**
     * Static nested class, so a line can be created with new OpenDeskBean.OrderConsumes() without
     * an outer instance and placed in any list. Each line carries its own Eat_AutoID, independent
     * of the outer Eat_AutoID; nothing here keeps the two equal.
     */
    public static class OrderConsumes{
        /**
         * The String fields of a line start as "", so a fresh line returns empty strings rather
         * than null from their getters. Food_Speed is the one String field here without an
         * initialiser and returns null.
         */
        public String Eat_ConsumeID = "";
        public String Eat_AutoID = "";
        /**
         * A String, while Eat_TcIndex below is a double. Sorting by this field compares text, so
         * "10" sorts before "9".
         */
        public String Eat_ConsumeIndex = "";
        public String Eat_XFBMID = "";
        public String Eat_XFCode = "";
        public String Eat_XFName = "";
        public String Eat_XFSize = "";
        public String Eat_AssSize = "";
        /**
         * Eat_BaseNum, Eat_AssNum and Eat_Number are independent doubles that all start at 0.0; no
         * code here derives one from another.
         */
        public double Eat_BaseNum;
        public double Eat_AssNum;
        public double Eat_Number;
        /**
         * Amounts and prices start at 0.0 and are stored as given. No setter multiplies a price by
         * a quantity or applies Eat_TaxRate, so changing one of these fields leaves the others as
         * they were.
         */
        public double Eat_SaleMoney;
        public double Eat_AfterTaxMoney;
        public double Eat_SalePrice;
        public String Eat_Time = "";
        public double Eat_FactMoney;
        public double Eat_CostMoney;
        public double Eat_CostPrice;
        public double Eat_TaxRate;
        public String Order_BatchNo = "";
        public String Operate_EquipmentID = "";
        public String Eat_StationName = "";
        public String Eat_Czy = "";
        public String Order_Taker = "";
        /**
         * A double, unlike the String Eat_ConsumeIndex, so it compares numerically and starts at
         * 0.0.
         */
        public double Eat_TcIndex;
        public String Eat_TcAutoID_Batch = "";
        public String Eat_TcName = "";
        public double Eat_SetPrice;
        public double Eat_SetMoney;
        public String Eat_Remark = "";
        public String Eat_MasName = "";
        public String Eat_AllMasName = "";
        public boolean YX;
        public String Eat_MoreKit = "";
        public String Eat_KitName = "";
        public String Eat_ZKAutoID = "";
        public String Eat_ZKName = "";
        public String Eat_ZKUser = "";
        /**
         * An int, while Food_Speed next to it is a String; neither has its allowed values defined
         * here.
         */
        public int Food_Type;
        public String Food_Speed;
        public double CountUnitNum;
        public double Eat_CheckPrice;
        public double Eat_CheckMoney;
        /**
         * Starts at 0 and is stored as given; no method here changes it when a quantity field is
         * set.
         */
        public int ChangedNum_Status;
        /**
         * A long here, not the String used by the outer Timestamps; an unset line reports 0.
         */
        public long Timestamps;
        /**
         * Starts as false; its getter is isB_StkPuls, following the JavaBean form for booleans.
         */
        public boolean B_StkPuls;
        /**
         * The refund fields are independent of the sale fields. Setting Refund_Number does not
         * lower Eat_Number or any amount, and Refund_ConsumeID is not checked against any line's
         * Eat_ConsumeID.
         */
        public String Refund_Reason = "";
        public String Refund_ConsumeID = "";
        public double Refund_Number;
        public double Refund_AssNum;

        public String getEat_ConsumeID() {
            return Eat_ConsumeID;
        }

        public void setEat_ConsumeID(String eat_ConsumeID) {
            // Setters store the value as passed, null included, so a line that started with ""
            // defaults can still end up holding null.
            Eat_ConsumeID = eat_ConsumeID;
        }

        public String getEat_AutoID() {
            return Eat_AutoID;
        }

        public void setEat_AutoID(String eat_AutoID) {
            Eat_AutoID = eat_AutoID;
        }

        public String getEat_ConsumeIndex() {
            return Eat_ConsumeIndex;
        }

        public void setEat_ConsumeIndex(String eat_ConsumeIndex) {
            Eat_ConsumeIndex = eat_ConsumeIndex;
        }

        public String getEat_XFBMID() {
            return Eat_XFBMID;
        }

        public void setEat_XFBMID(String eat_XFBMID) {
            Eat_XFBMID = eat_XFBMID;
        }

        public String getEat_XFCode() {
            return Eat_XFCode;
        }

        public void setEat_XFCode(String eat_XFCode) {
            Eat_XFCode = eat_XFCode;
        }

        public String getEat_XFName() {
            return Eat_XFName;
        }

        public void setEat_XFName(String eat_XFName) {
            Eat_XFName = eat_XFName;
        }

        public String getEat_XFSize() {
            return Eat_XFSize;
        }

        public void setEat_XFSize(String eat_XFSize) {
            Eat_XFSize = eat_XFSize;
        }

        public String getEat_AssSize() {
            return Eat_AssSize;
        }

        public void setEat_AssSize(String eat_AssSize) {
            Eat_AssSize = eat_AssSize;
        }

        public double getEat_BaseNum() {
            return Eat_BaseNum;
        }

        public void setEat_BaseNum(double eat_BaseNum) {
            Eat_BaseNum = eat_BaseNum;
        }

        public double getEat_AssNum() {
            return Eat_AssNum;
        }

        public void setEat_AssNum(double eat_AssNum) {
            Eat_AssNum = eat_AssNum;
        }

        public double getEat_Number() {
            return Eat_Number;
        }

        public void setEat_Number(double eat_Number) {
            Eat_Number = eat_Number;
        }

        public double getEat_SaleMoney() {
            return Eat_SaleMoney;
        }

        public void setEat_SaleMoney(double eat_SaleMoney) {
            Eat_SaleMoney = eat_SaleMoney;
        }

        public double getEat_AfterTaxMoney() {
            return Eat_AfterTaxMoney;
        }

        public void setEat_AfterTaxMoney(double eat_AfterTaxMoney) {
            Eat_AfterTaxMoney = eat_AfterTaxMoney;
        }

        public double getEat_SalePrice() {
            return Eat_SalePrice;
        }

        public void setEat_SalePrice(double eat_SalePrice) {
            Eat_SalePrice = eat_SalePrice;
        }

        public String getEat_Time() {
            return Eat_Time;
        }

        public void setEat_Time(String eat_Time) {
            Eat_Time = eat_Time;
        }

        public double getEat_FactMoney() {
            return Eat_FactMoney;
        }

        public void setEat_FactMoney(double eat_FactMoney) {
            Eat_FactMoney = eat_FactMoney;
        }

        public double getEat_CostMoney() {
            return Eat_CostMoney;
        }

        public void setEat_CostMoney(double eat_CostMoney) {
            Eat_CostMoney = eat_CostMoney;
        }

        public double getEat_CostPrice() {
            return Eat_CostPrice;
        }

        public void setEat_CostPrice(double eat_CostPrice) {
            Eat_CostPrice = eat_CostPrice;
        }

        public double getEat_TaxRate() {
            return Eat_TaxRate;
        }

        public void setEat_TaxRate(double eat_TaxRate) {
            Eat_TaxRate = eat_TaxRate;
        }

        public String getOrder_BatchNo() {
            return Order_BatchNo;
        }

        public void setOrder_BatchNo(String order_BatchNo) {
            Order_BatchNo = order_BatchNo;
        }

        public String getOperate_EquipmentID() {
            return Operate_EquipmentID;
        }

        public void setOperate_EquipmentID(String operate_EquipmentID) {
            Operate_EquipmentID = operate_EquipmentID;
        }

        public String getEat_StationName() {
            return Eat_StationName;
        }

        public void setEat_StationName(String eat_StationName) {
            Eat_StationName = eat_StationName;
        }

        public String getEat_Czy() {
            return Eat_Czy;
        }

        public void setEat_Czy(String eat_Czy) {
            Eat_Czy = eat_Czy;
        }

        public String getOrder_Taker() {
            return Order_Taker;
        }

        public void setOrder_Taker(String order_Taker) {
            Order_Taker = order_Taker;
        }

        public double getEat_TcIndex() {
            return Eat_TcIndex;
        }

        public void setEat_TcIndex(double eat_TcIndex) {
            Eat_TcIndex = eat_TcIndex;
        }

        public String getEat_TcAutoID_Batch() {
            return Eat_TcAutoID_Batch;
        }

        public void setEat_TcAutoID_Batch(String eat_TcAutoID_Batch) {
            Eat_TcAutoID_Batch = eat_TcAutoID_Batch;
        }

        public String getEat_TcName() {
            return Eat_TcName;
        }

        public void setEat_TcName(String eat_TcName) {
            Eat_TcName = eat_TcName;
        }

        public double getEat_SetPrice() {
            return Eat_SetPrice;
        }

        public void setEat_SetPrice(double eat_SetPrice) {
            Eat_SetPrice = eat_SetPrice;
        }

        public double getEat_SetMoney() {
            return Eat_SetMoney;
        }

        public void setEat_SetMoney(double eat_SetMoney) {
            Eat_SetMoney = eat_SetMoney;
        }

        public String getEat_Remark() {
            return Eat_Remark;
        }

        public void setEat_Remark(String eat_Remark) {
            Eat_Remark = eat_Remark;
        }

        public String getEat_MasName() {
            return Eat_MasName;
        }

        public void setEat_MasName(String eat_MasName) {
            Eat_MasName = eat_MasName;
        }

        public String getEat_AllMasName() {
            return Eat_AllMasName;
        }

        public void setEat_AllMasName(String eat_AllMasName) {
            Eat_AllMasName = eat_AllMasName;
        }

        public boolean isYX() {
            return YX;
        }

        public void setYX(boolean YX) {
            // this. is required because the parameter has the same name as the field; a bare
            // assignment would only write the parameter to itself.
            this.YX = YX;
        }

        public String getEat_MoreKit() {
            return Eat_MoreKit;
        }

        public void setEat_MoreKit(String eat_MoreKit) {
            Eat_MoreKit = eat_MoreKit;
        }

        public String getEat_KitName() {
            return Eat_KitName;
        }

        public void setEat_KitName(String eat_KitName) {
            Eat_KitName = eat_KitName;
        }

        public String getEat_ZKAutoID() {
            return Eat_ZKAutoID;
        }

        public void setEat_ZKAutoID(String eat_ZKAutoID) {
            Eat_ZKAutoID = eat_ZKAutoID;
        }

        public String getEat_ZKName() {
            return Eat_ZKName;
        }

        public void setEat_ZKName(String eat_ZKName) {
            Eat_ZKName = eat_ZKName;
        }

        public String getEat_ZKUser() {
            return Eat_ZKUser;
        }

        public void setEat_ZKUser(String eat_ZKUser) {
            Eat_ZKUser = eat_ZKUser;
        }

        public int getFood_Type() {
            return Food_Type;
        }

        public void setFood_Type(int food_Type) {
            Food_Type = food_Type;
        }

        public String getFood_Speed() {
            return Food_Speed;
        }

        public void setFood_Speed(String food_Speed) {
            Food_Speed = food_Speed;
        }

        public double getCountUnitNum() {
            return CountUnitNum;
        }

        public void setCountUnitNum(double countUnitNum) {
            CountUnitNum = countUnitNum;
        }

        public double getEat_CheckPrice() {
            return Eat_CheckPrice;
        }

        public void setEat_CheckPrice(double eat_CheckPrice) {
            Eat_CheckPrice = eat_CheckPrice;
        }

        public double getEat_CheckMoney() {
            return Eat_CheckMoney;
        }

        public void setEat_CheckMoney(double eat_CheckMoney) {
            Eat_CheckMoney = eat_CheckMoney;
        }

        public int getChangedNum_Status() {
            return ChangedNum_Status;
        }

        public void setChangedNum_Status(int changedNum_Status) {
            ChangedNum_Status = changedNum_Status;
        }

        public long getTimestamps() {
            return Timestamps;
        }

        public void setTimestamps(long timestamps) {
            // Accepts any long, including 0 or negative values; nothing here checks it against any
            // clock.
            Timestamps = timestamps;
        }

        public boolean isB_StkPuls() {
            return B_StkPuls;
        }

        public void setB_StkPuls(boolean b_StkPuls) {
            B_StkPuls = b_StkPuls;
        }

        public String getRefund_Reason() {
            return Refund_Reason;
        }

        public void setRefund_Reason(String refund_Reason) {
            Refund_Reason = refund_Reason;
        }

        public String getRefund_ConsumeID() {
            return Refund_ConsumeID;
        }

        public void setRefund_ConsumeID(String refund_ConsumeID) {
            Refund_ConsumeID = refund_ConsumeID;
        }

        public double getRefund_Number() {
            return Refund_Number;
        }

        public void setRefund_Number(double refund_Number) {
            Refund_Number = refund_Number;
        }

        public double getRefund_AssNum() {
            return Refund_AssNum;
        }

        public void setRefund_AssNum(double refund_AssNum) {
            Refund_AssNum = refund_AssNum;
        }
    }
}
