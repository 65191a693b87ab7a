/*
 * Maps one row of the ReserveOrderConsumes table through ORMLite: desk, sub-category and item
 * identifiers, two prices, a quantity, two amounts and a food type for a single consumption line.
 * The class only carries data. It computes nothing and checks no values, so whatever is set is
 * stored as it is. Each column is declared with useGetSet, which makes ORMLite read and write it
 * through the matching getX/setX method instead of the field itself. Implementing Serializable
 * lets a whole instance go through Java serialization.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ReserveOrderConsumes")
public class ReserveOrderConsumesData implements Serializable {

    /**
     * generatedId makes the database pick this value on insert, after which ORMLite stores it back
     * through setId; until then a new object holds the int default 0.
     */
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;//主键

    /**
     * Desk_AutoID and the other identifier columns are free strings: nothing here checks their
     * format or that they are non-null, and a null is stored as SQL NULL.
     */
    @DatabaseField(columnName = "Desk_AutoID", useGetSet = true)
    public String Desk_AutoID;

    @DatabaseField(columnName = "SubCategory_ID", useGetSet = true)
    public String SubCategory_ID;
    @DatabaseField(columnName = "SubCategory_Code", useGetSet = true)
    public String SubCategory_Code;
    @DatabaseField(columnName = "SubCategory_Name", useGetSet = true)
    public String SubCategory_Name;
    @DatabaseField(columnName = "Eat_ConsumeID", useGetSet = true)
    public String Eat_ConsumeID;
    @DatabaseField(columnName = "EAT_XFCode", useGetSet = true)
    public String EAT_XFCode;
    @DatabaseField(columnName = "EAT_XFName", useGetSet = true)
    public String EAT_XFName;
    /**
     * The price, quantity and money columns are doubles, so Eat_Number can hold a fractional
     * quantity such as 0.5. The two money columns are set and stored on their own; nothing here
     * derives them from price times quantity.
     */
    @DatabaseField(columnName = "Eat_CheckPrice", useGetSet = true)
    public double Eat_CheckPrice;
    @DatabaseField(columnName = "Eat_SalePrice", useGetSet = true)
    public double Eat_SalePrice;
    @DatabaseField(columnName = "Eat_Number", useGetSet = true)
    public double Eat_Number;
    @DatabaseField(columnName = "Eat_CheckMoney", useGetSet = true)
    public double Eat_CheckMoney;
    @DatabaseField(columnName = "Eat_SaleMoney", useGetSet = true)
    public double Eat_SaleMoney;
    @DatabaseField(columnName = "EAT_XFBMID", useGetSet = true)
    public String EAT_XFBMID;
    @DatabaseField(columnName = "Eat_XFSize", useGetSet = true)
    public String Eat_XFSize;
    @DatabaseField(columnName = "Eat_PreAutoID", useGetSet = true)
    public String Eat_PreAutoID;
    /**
     * A plain int with no range check; an unset value is saved as 0.
     */
    @DatabaseField(columnName = "Food_Type", useGetSet = true)
    public int Food_Type;

    /**
     * Because of useGetSet, ORMLite looks these accessors up by the field name, so a getter or
     * setter renamed apart from its field makes ORMLite fail when it builds the table mapping.
     */
    public String getDesk_AutoID() {
        return Desk_AutoID;
    }

    public String getEAT_XFBMID() {
        return EAT_XFBMID;
    }

    public String getEAT_XFCode() {
        return EAT_XFCode;
    }

    public String getEAT_XFName() {
        return EAT_XFName;
    }

    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public double getEat_CheckPrice() {
        return Eat_CheckPrice;
    }

    public String getEat_ConsumeID() {
        return Eat_ConsumeID;
    }

    public double getEat_Number() {
        return Eat_Number;
    }

    public String getEat_PreAutoID() {
        return Eat_PreAutoID;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public double getEat_SalePrice() {
        return Eat_SalePrice;
    }

    public String getEat_XFSize() {
        return Eat_XFSize;
    }

    public int getFood_Type() {
        return Food_Type;
    }

    public int getId() {
        return id;
    }

    public String getSubCategory_Code() {
        return SubCategory_Code;
    }

    public String getSubCategory_ID() {
        return SubCategory_ID;
    }

    public String getSubCategory_Name() {
        return SubCategory_Name;
    }

    /**
     * Setters assign without trimming, rounding or validation, so ORMLite and callers get back
     * exactly the value passed in.
     */
    public void setDesk_AutoID(String desk_AutoID) {
        Desk_AutoID = desk_AutoID;
    }

    public void setEAT_XFBMID(String EAT_XFBMID) {
        this.EAT_XFBMID = EAT_XFBMID;
    }

    public void setEAT_XFCode(String EAT_XFCode) {
        this.EAT_XFCode = EAT_XFCode;
    }

    public void setEAT_XFName(String EAT_XFName) {
        this.EAT_XFName = EAT_XFName;
    }

    public void setEat_CheckMoney(double eat_CheckMoney) {
        Eat_CheckMoney = eat_CheckMoney;
    }

    public void setEat_CheckPrice(double eat_CheckPrice) {
        Eat_CheckPrice = eat_CheckPrice;
    }

    public void setEat_ConsumeID(String eat_ConsumeID) {
        Eat_ConsumeID = eat_ConsumeID;
    }

    public void setEat_Number(double eat_Number) {
        Eat_Number = eat_Number;
    }

    public void setEat_PreAutoID(String eat_PreAutoID) {
        Eat_PreAutoID = eat_PreAutoID;
    }

    public void setEat_SaleMoney(double eat_SaleMoney) {
        Eat_SaleMoney = eat_SaleMoney;
    }

    public void setEat_SalePrice(double eat_SalePrice) {
        Eat_SalePrice = eat_SalePrice;
    }

    public void setEat_XFSize(String eat_XFSize) {
        Eat_XFSize = eat_XFSize;
    }

    public void setFood_Type(int food_Type) {
        Food_Type = food_Type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubCategory_Code(String subCategory_Code) {
        SubCategory_Code = subCategory_Code;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        SubCategory_ID = subCategory_ID;
    }

    public void setSubCategory_Name(String subCategory_Name) {
        SubCategory_Name = subCategory_Name;
    }
}
