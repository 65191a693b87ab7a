/*
 * Holds one bill record as a flat set of public fields, each paired with a getter and setter that
 * read or write the field directly with no checks or conversion. Java's own defaults apply until a
 * value is set: null for strings and the list, 0 for numbers, false for flags. Because the fields
 * are public, code can use either the field or its accessor, and both see the same value. Money
 * amounts and Eat_State are kept as double, and times and dates as strings. The bill's payment
 * lines are held as a list of OrderPaymentDetailList objects.
 */
package com.dorritor.bill.bean;

import java.util.List;

public class GetBusinessBillsResultBean {

    /**
     * Identifier fields are plain strings, and nothing here checks their format or uniqueness. The
     * class declares no equals or hashCode, so two beans with the same Eat_ID are still distinct
     * objects to collections.
     */
    public String Eat_ID;
    public String Eat_Czy;
    public String Eat_BTime;
    /**
     * Amounts are double, so adding several of them can leave binary rounding digits; for example
     * 0.1 plus 0.2 gives 0.30000000000000004, so round before comparing or displaying totals.
     */
    public double Eat_SaleMoney;
    public int Eat_ManNum;
    public String Eat_CheckID;
    public String Eat_CheckIndex;
    public String Eat_DeskID;
    public String Eat_PhaseID;
    public String EAT_PHASENAME;
    public String Eat_RoomID;
    public double Eat_CheckMoney;
    public String Eat_AutoID;
    /**
     * Eat_State is stored as a double while the counters beside it are int; its getter and setter
     * keep the double type, so callers comparing it against whole numbers are comparing doubles.
     */
    public double Eat_State;
    public String Eat_CheckTime;
    public String Eat_CheckCzy;
    /**
     * Every boolean flag reads false on a freshly built bean until a setter or direct assignment
     * changes it.
     */
    public boolean IS_Refund;
    public boolean IS_Gift;
    public double Mantissa_Money;
    public boolean Is_RedBill;
    public double Service_Money;
    public String Eat_DeskName;
    public int Feast_DeskNum;
    public boolean IS_ZK;
    public double ZK_Money;
    public String Member_CardNo;
    public String Cstm_Name;
    public boolean IS_Member;
    public String CHANNEL_ID;
    public String CHANNE_PARENTID;
    public String CHANNEL_NAME;
    public String Consume_TypeID;
    public String Eat_UnionAutoid;
    public String Rpt_Date;

    /**
     * Order_Type and Order_Source are int and default to 0 when never set, so a stored 0 cannot be
     * told apart from an unset value.
     */
    public int Order_Type;

    public int getOrder_Type() {
        return Order_Type;
    }

    public void setOrder_Type(int order_Type) {
        Order_Type = order_Type;
    }

    /**
     * These accessors come before the Order_Source field they use; Java resolves fields anywhere
     * in the class body, so the order has no effect.
     */
    public int getOrder_Source() {
        return Order_Source;
    }

    public void setOrder_Source(int order_Source) {
        Order_Source = order_Source;
    }

    public int Order_Source;

    /**
     * Holds the bill's payment lines; it stays null until assigned, so callers must check it
     * before iterating.
     */
    public List<OrderPaymentDetailList> Order_PaymentDetailList;

    public String getEat_ID() {
        return Eat_ID;
    }

    public void setEat_ID(String Eat_ID) {
        this.Eat_ID = Eat_ID;
    }

    public String getEat_Czy() {
        return Eat_Czy;
    }

    public void setEat_Czy(String Eat_Czy) {
        this.Eat_Czy = Eat_Czy;
    }

    public String getEat_BTime() {
        return Eat_BTime;
    }

    public void setEat_BTime(String Eat_BTime) {
        this.Eat_BTime = Eat_BTime;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public void setEat_SaleMoney(double Eat_SaleMoney) {
        this.Eat_SaleMoney = Eat_SaleMoney;
    }

    public int getEat_ManNum() {
        return Eat_ManNum;
    }

    public void setEat_ManNum(int Eat_ManNum) {
        this.Eat_ManNum = Eat_ManNum;
    }

    public String getEat_CheckID() {
        return Eat_CheckID;
    }

    public void setEat_CheckID(String Eat_CheckID) {
        this.Eat_CheckID = Eat_CheckID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public void setEat_CheckIndex(String Eat_CheckIndex) {
        this.Eat_CheckIndex = Eat_CheckIndex;
    }

    public String getEat_DeskID() {
        return Eat_DeskID;
    }

    public void setEat_DeskID(String Eat_DeskID) {
        this.Eat_DeskID = Eat_DeskID;
    }

    public String getEat_PhaseID() {
        return Eat_PhaseID;
    }

    public void setEat_PhaseID(String Eat_PhaseID) {
        this.Eat_PhaseID = Eat_PhaseID;
    }

    public String getEAT_PHASENAME() {
        return EAT_PHASENAME;
    }

    public void setEAT_PHASENAME(String EAT_PHASENAME) {
        this.EAT_PHASENAME = EAT_PHASENAME;
    }

    public String getEat_RoomID() {
        return Eat_RoomID;
    }

    public void setEat_RoomID(String Eat_RoomID) {
        this.Eat_RoomID = Eat_RoomID;
    }

    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public void setEat_CheckMoney(double Eat_CheckMoney) {
        this.Eat_CheckMoney = Eat_CheckMoney;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String Eat_AutoID) {
        this.Eat_AutoID = Eat_AutoID;
    }

    public double getEat_State() {
        return Eat_State;
    }

    public void setEat_State(double Eat_State) {
        this.Eat_State = Eat_State;
    }

    public String getEat_CheckTime() {
        return Eat_CheckTime;
    }

    public void setEat_CheckTime(String Eat_CheckTime) {
        this.Eat_CheckTime = Eat_CheckTime;
    }

    public String getEat_CheckCzy() {
        return Eat_CheckCzy;
    }

    public void setEat_CheckCzy(String Eat_CheckCzy) {
        this.Eat_CheckCzy = Eat_CheckCzy;
    }

    /**
     * Boolean getters put the is prefix before the field name, giving names such as isIS_Refund;
     * renaming a field means renaming both of its accessors to keep them paired.
     */
    public boolean isIS_Refund() {
        return IS_Refund;
    }

    public void setIS_Refund(boolean IS_Refund) {
        this.IS_Refund = IS_Refund;
    }

    public boolean isIS_Gift() {
        return IS_Gift;
    }

    public void setIS_Gift(boolean IS_Gift) {
        this.IS_Gift = IS_Gift;
    }

    public double getMantissa_Money() {
        return Mantissa_Money;
    }

    public void setMantissa_Money(double Mantissa_Money) {
        this.Mantissa_Money = Mantissa_Money;
    }

    public boolean isIs_RedBill() {
        return Is_RedBill;
    }

    public void setIs_RedBill(boolean Is_RedBill) {
        this.Is_RedBill = Is_RedBill;
    }

    public double getService_Money() {
        return Service_Money;
    }

    public void setService_Money(double Service_Money) {
        this.Service_Money = Service_Money;
    }

    public String getEat_DeskName() {
        return Eat_DeskName;
    }

    public void setEat_DeskName(String Eat_DeskName) {
        this.Eat_DeskName = Eat_DeskName;
    }

    public int getFeast_DeskNum() {
        return Feast_DeskNum;
    }

    public void setFeast_DeskNum(int Feast_DeskNum) {
        this.Feast_DeskNum = Feast_DeskNum;
    }

    public boolean isIS_ZK() {
        return IS_ZK;
    }

    public void setIS_ZK(boolean IS_ZK) {
        this.IS_ZK = IS_ZK;
    }

    public double getZK_Money() {
        return ZK_Money;
    }

    public void setZK_Money(double ZK_Money) {
        this.ZK_Money = ZK_Money;
    }

    public String getMember_CardNo() {
        return Member_CardNo;
    }

    public void setMember_CardNo(String Member_CardNo) {
        this.Member_CardNo = Member_CardNo;
    }

    public String getCstm_Name() {
        return Cstm_Name;
    }

    public void setCstm_Name(String Cstm_Name) {
        this.Cstm_Name = Cstm_Name;
    }

    public boolean isIS_Member() {
        return IS_Member;
    }

    public void setIS_Member(boolean IS_Member) {
        this.IS_Member = IS_Member;
    }

    public String getCHANNEL_ID() {
        return CHANNEL_ID;
    }

    public void setCHANNEL_ID(String CHANNEL_ID) {
        this.CHANNEL_ID = CHANNEL_ID;
    }

    public String getCHANNE_PARENTID() {
        return CHANNE_PARENTID;
    }

    public void setCHANNE_PARENTID(String CHANNE_PARENTID) {
        this.CHANNE_PARENTID = CHANNE_PARENTID;
    }

    public String getCHANNEL_NAME() {
        return CHANNEL_NAME;
    }

    public void setCHANNEL_NAME(String CHANNEL_NAME) {
        this.CHANNEL_NAME = CHANNEL_NAME;
    }

    public String getConsume_TypeID() {
        return Consume_TypeID;
    }

    public void setConsume_TypeID(String Consume_TypeID) {
        this.Consume_TypeID = Consume_TypeID;
    }

    public String getEat_UnionAutoid() {
        return Eat_UnionAutoid;
    }

    public void setEat_UnionAutoid(String Eat_UnionAutoid) {
        this.Eat_UnionAutoid = Eat_UnionAutoid;
    }

    public String getRpt_Date() {
        return Rpt_Date;
    }

    public void setRpt_Date(String Rpt_Date) {
        this.Rpt_Date = Rpt_Date;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public List<OrderPaymentDetailList> getOrder_PaymentDetailList() {
        return Order_PaymentDetailList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are visible here; passing null clears the payment lines.
     */
    public void setOrder_PaymentDetailList(List<OrderPaymentDetailList> Order_PaymentDetailList) {
        this.Order_PaymentDetailList = Order_PaymentDetailList;
    }
 


}
