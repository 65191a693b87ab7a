/*
 * ORMLite entity for the DiscountSchemes table, storing a scheme's kind, a money amount, a rate,
 * and its AutoID, code and name. Besides these columns it keeps one in-memory selection flag,
 * status, which ORMLite neither saves nor loads. ORMLite accesses the mapped fields through their
 * getters and setters.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DiscountSchemes")
public class DiscountSchemesData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
    /**
     * An int with no range check, so values outside the three listed in the trailing comment are
     * still saved.
     */
    @DatabaseField(columnName = "Kind",useGetSet = true)
    public int Kind;//"0折扣,1方案,2时段折扣"
    @DatabaseField(columnName = "DiscountScheme_ZkMoney",useGetSet = true)
    public double DiscountScheme_ZkMoney; //"折扣金额值"


    /**
     * Stored exactly as set: a value of 20 is read back as 20.0, and turning it into a price
     * multiplier, or reading it as a price for a scheme row, happens outside this class.
     */
    @DatabaseField(columnName = "DiscountScheme_ZkRate",useGetSet = true)
    public double DiscountScheme_ZkRate;//"折扣百分比  20就是8折" //改后方案时，就表示方案的价格
    @DatabaseField(columnName = "DiscountScheme_AutoID",useGetSet = true)
    public String DiscountScheme_AutoID;//"折扣方案ID"


    @DatabaseField(columnName = "DiscountScheme_Code",useGetSet = true)
    public String DiscountScheme_Code;//"折扣方案编码"


    @DatabaseField(columnName = "DiscountScheme_Name",useGetSet = true)
    public String DiscountScheme_Name;// "折扣方案名称"

    /**
     * Starts false on new objects and, because it has no column, is false again on every object
     * read from the table.
     */
    public boolean status=false;//多选框是否选中

    public String getDiscountScheme_AutoID() {
        return DiscountScheme_AutoID;
    }

    public String getDiscountScheme_Code() {
        return DiscountScheme_Code;
    }

    public String getDiscountScheme_Name() {
        return DiscountScheme_Name;
    }

    public double getDiscountScheme_ZkMoney() {
        return DiscountScheme_ZkMoney;
    }

    public double getDiscountScheme_ZkRate() {
        return DiscountScheme_ZkRate;
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return Kind;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDiscountScheme_AutoID(String discountScheme_AutoID) {
        DiscountScheme_AutoID = discountScheme_AutoID;
    }

    public void setDiscountScheme_Code(String discountScheme_Code) {
        DiscountScheme_Code = discountScheme_Code;
    }

    public void setDiscountScheme_Name(String discountScheme_Name) {
        DiscountScheme_Name = discountScheme_Name;
    }

    public void setDiscountScheme_ZkMoney(double discountScheme_ZkMoney) {
        DiscountScheme_ZkMoney = discountScheme_ZkMoney;
    }

    public void setDiscountScheme_ZkRate(double discountScheme_ZkRate) {
        DiscountScheme_ZkRate = discountScheme_ZkRate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(int kind) {
        Kind = kind;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
