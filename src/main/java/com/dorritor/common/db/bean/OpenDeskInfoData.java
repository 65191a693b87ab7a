/*
 * Maps one row of the OpenDeskInfo table through ORMLite, describing the order on an open desk:
 * identifiers, money totals, dish counts, member details, head count and times. Every column uses
 * useGetSet, so ORMLite moves values through the accessors below, and their names must match what
 * ORMLite derives from the field names. Eat_UnionID_Data is the only field without a column, so it
 * never reaches the database. Amounts and counts are doubles, and times stay strings that nothing
 * here parses.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName= "OpenDeskInfo")
public class OpenDeskInfoData {
    /**
     * ORMLite generates this key on insert, so a new object holds 0 until it has been created in
     * the table.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    //Desk_AutoID 桌位id
    @DatabaseField(columnName = "Desk_AutoID", useGetSet = true)
    public String Desk_AutoID;
    //Eat_AutoID 主订单AutoID
    @DatabaseField(columnName = "Eat_AutoID", useGetSet = true)
    public String Eat_AutoID;
    //Eat_CheckIndex  流水ID
    @DatabaseField(columnName = "Eat_CheckIndex", useGetSet = true)
    public String Eat_CheckIndex;
    //Eat_CheckMoney 消费金额
    @DatabaseField(columnName = "Eat_CheckMoney", useGetSet = true)
    public double Eat_CheckMoney;
    //Eat_FoodCounts 主单点菜数量
    @DatabaseField(columnName = "Eat_FoodCounts", useGetSet = true)
    public double Eat_FoodCounts;
    //Eat_MemberName订单所属会员名称
    @DatabaseField(columnName = "Eat_MemberName", useGetSet = true)
    public String Eat_MemberName;
    //Eat_SaleMoney 应付售价总价
    @DatabaseField(columnName = "Eat_SaleMoney", useGetSet = true)
    public double Eat_SaleMoney;
    //Eat_Saler 服务员名
    @DatabaseField(columnName = "Eat_Saler", useGetSet = true)
    public String Eat_Saler;
    //Eat_UnionID 主订单AutoID
    @DatabaseField(columnName = "Eat_UnionID", useGetSet = true)
    public String Eat_UnionID;
    /**
     * Has no DatabaseField, so ORMLite neither writes nor reads it, and objects built from a query
     * hold null here until code sets it.
     */
    public String Eat_UnionID_Data;
    //Is_ReserveOrder 订单是否是预点单
    @DatabaseField(columnName = "Is_ReserveOrder", useGetSet = true)
    public boolean Is_ReserveOrder;
    //Member_CardKind 开台会员信息卡种
    @DatabaseField(columnName = "Member_CardKind", useGetSet = true)
    public String Member_CardKind;
    //Member_Mobile 开台会员信息卡号
    @DatabaseField(columnName = "Member_Mobile", useGetSet = true)
    public String Member_Mobile;
    //OpenDesk_Time 建单时间
    @DatabaseField(columnName = "OpenDesk_Time", useGetSet = true)
    public String OpenDesk_Time;
    //Person_Num 就餐人数
    @DatabaseField(columnName = "Person_Num", useGetSet = true)
    public int Person_Num;
    //Timestamps 最后操作时间
    @DatabaseField(columnName = "Timestamps", useGetSet = true)
    public String Timestamps;
    //Crossed_FoodCounts  划通菜品数量
    @DatabaseField(columnName = "Crossed_FoodCounts", useGetSet = true)
    public double Crossed_FoodCounts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    /**
     * Stored as a double column, so the amount keeps whatever fraction the caller supplies, with
     * no rounding or scale applied here.
     */
    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public void setEat_CheckMoney(double eat_CheckMoney) {
        Eat_CheckMoney = eat_CheckMoney;
    }

    /**
     * The count is a double rather than an int, so fractional dish quantities can be stored and
     * read back.
     */
    public double getEat_FoodCounts() {
        return Eat_FoodCounts;
    }

    public void setEat_FoodCounts(double eat_FoodCounts) {
        Eat_FoodCounts = eat_FoodCounts;
    }

    public String getEat_MemberName() {
        return Eat_MemberName;
    }

    public void setEat_MemberName(String eat_MemberName) {
        Eat_MemberName = eat_MemberName;
    }

    /**
     * Held as a double just like Eat_CheckMoney, and nothing here relates the two amounts to each
     * other.
     */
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

    /**
     * Only this id is persisted, while the companion Eat_UnionID_Data value below is lost when the
     * row is saved and reloaded.
     */
    public String getEat_UnionID() {
        return Eat_UnionID;
    }

    public void setEat_UnionID(String eat_UnionID) {
        Eat_UnionID = eat_UnionID;
    }

    public String getEat_UnionID_Data() {
        return Eat_UnionID_Data;
    }

    public void setEat_UnionID_Data(String eat_UnionID_Data) {
        Eat_UnionID_Data = eat_UnionID_Data;
    }

    /**
     * With useGetSet, ORMLite looks up an "is" getter for boolean fields, so this name must keep
     * its doubled prefix. Changing it stops the column from mapping.
     */
    public boolean isIs_ReserveOrder() {
        return Is_ReserveOrder;
    }

    public void setIs_ReserveOrder(boolean is_ReserveOrder) {
        Is_ReserveOrder = is_ReserveOrder;
    }

    public String getMember_CardKind() {
        return Member_CardKind;
    }

    public void setMember_CardKind(String member_CardKind) {
        Member_CardKind = member_CardKind;
    }

    public String getMember_Mobile() {
        return Member_Mobile;
    }

    public void setMember_Mobile(String member_Mobile) {
        Member_Mobile = member_Mobile;
    }

    public String getOpenDesk_Time() {
        return OpenDesk_Time;
    }

    public void setOpenDesk_Time(String openDesk_Time) {
        OpenDesk_Time = openDesk_Time;
    }

    /**
     * An int column, so a row saved without setting it reads back as 0.
     */
    public int getPerson_Num() {
        return Person_Num;
    }

    public void setPerson_Num(int person_Num) {
        Person_Num = person_Num;
    }

    /**
     * Kept as a string like OpenDesk_Time, so ordering or comparing these values depends on the
     * text format the writer uses.
     */
    public String getTimestamps() {
        return Timestamps;
    }

    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }

    /**
     * Also a double, so crossed-off counts can be fractional in the same way as Eat_FoodCounts.
     */
    public double getCrossed_FoodCounts() {
        return Crossed_FoodCounts;
    }

    public void setCrossed_FoodCounts(double crossed_FoodCounts) {
        Crossed_FoodCounts = crossed_FoodCounts;
    }
}
