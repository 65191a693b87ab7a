/*
 * Carries one entry made of identifier, code, name and price-kind strings plus a double count and
 * price, read or written through public fields or matching accessors. It is Serializable, and
 * since every field is a String or a double, default Java serialization covers it.
 */
package com.dorritor.common.bean;

import java.io.Serializable;

public class FoodModifysBean implements Serializable {
    /**
     * "Mas_AutoID":""
     * "Mas_Code":""
     * "Mas_Name":""
     * "Mas_Num":
     * "Mas_Price":
     * "Price_Kind":""
     */

    public String Mas_AutoID;
    public String Mas_Code;
    public String Mas_Name;
    public String Price_Kind;

    /**
     * Both numbers are doubles, so a product such as Mas_Num times Mas_Price is subject to binary
     * rounding and should be rounded before display.
     */
    public double Mas_Num;
    public double Mas_Price;

    public String getMas_AutoID() {
        return Mas_AutoID;
    }

    public void setMas_AutoID(String mas_AutoID) {
        Mas_AutoID = mas_AutoID;
    }

    public String getMas_Code() {
        return Mas_Code;
    }

    public void setMas_Code(String mas_Code) {
        Mas_Code = mas_Code;
    }

    public String getMas_Name() {
        return Mas_Name;
    }

    public void setMas_Name(String mas_Name) {
        Mas_Name = mas_Name;
    }

    public double getMas_Num() {
        return Mas_Num;
    }

    public void setMas_Num(double mas_Num) {
        Mas_Num = mas_Num;
    }

    public double getMas_Price() {
        return Mas_Price;
    }

    public void setMas_Price(double mas_Price) {
        Mas_Price = mas_Price;
    }

    public String getPrice_Kind() {
        return Price_Kind;
    }

    public void setPrice_Kind(String price_Kind) {
        Price_Kind = price_Kind;
    }
}
