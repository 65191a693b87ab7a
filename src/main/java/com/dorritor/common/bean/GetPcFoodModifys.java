/*
 * Holds one modification applied to an item line: its ID, a scope flag, count, price, code and
 * name. The accessors copy values straight to and from the public fields.
 */
package com.dorritor.common.bean;

import java.io.Serializable;

public class GetPcFoodModifys implements Serializable {
    public String Mas_AutoID;//单个改单项的ID
    /**
     * Stored as an int whose comment names only 0 and 1; any other value is kept unchanged and
     * never checked by the bean.
     */
    public int IsAllRequired;//0:单独加菜1：整单加菜
    /**
     * A double, so a count such as 0.5 fits. Mas_Price is stored separately, and no total is
     * computed here.
     */
    public double Mas_Num;//改单份数／
    public double Mas_Price;
    public String Mas_Code;
    public String Mas_Name;

    public int getIsAllRequired() {
        return IsAllRequired;
    }

    public void setIsAllRequired(int isAllRequired) {
        IsAllRequired = isAllRequired;
    }

    public String getMas_AutoID() {
        return Mas_AutoID;
    }

    public void setMas_AutoID(String mas_AutoID) {
        this.Mas_AutoID = mas_AutoID;
    }

    public String getMas_Code() {
        return Mas_Code;
    }

    public void setMas_Code(String mas_Code) {
        this.Mas_Code = mas_Code;
    }

    public String getMas_Name() {
        return Mas_Name;
    }

    public void setMas_Name(String mas_Name) {
        this.Mas_Name = mas_Name;
    }

    public double getMas_Num() {
        return Mas_Num;
    }

    public void setMas_Num(double mas_Num) {
        this.Mas_Num = mas_Num;
    }

    public double getMas_Price() {
        return Mas_Price;
    }

    public void setMas_Price(double mas_Price) {
        this.Mas_Price = mas_Price;
    }
}
