/*
 * Describes one food item together with its list of consume-operation records, as public fields
 * with getters and setters. Quantities and prices are doubles; code, id, name, size and speed are
 * strings; the type is an int code. No method derives or checks anything, and each accessor reads
 * or writes one field directly.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.ConsumeOperationsData;

import java.util.List;

public class DealWithTheSnackDiscountBean {
    /**
     * Both quantity fields, this and Food_Number, are doubles, so fractional amounts can be
     * stored.
     */
    public double Food_AssNumber;
    public double Food_CheckPrice;
    public String Food_Code;
    public String Food_ID;
    public String Food_Name;
    public double Food_Number;
    public double Food_Price;
    public String Food_Size;
    public String Food_Speed;
    public int Food_Type;
    /**
     * Null until set; the getter hands back the same list object, so changes made through it show
     * up in this item.
     */
    public List<ConsumeOperationsData> ConsumeOperations;

    public List<ConsumeOperationsData> getConsumeOperations() {
        return ConsumeOperations;
    }

    public void setConsumeOperations(List<ConsumeOperationsData> consumeOperations) {
        ConsumeOperations = consumeOperations;
    }

    public double getFood_AssNumber() {
        return Food_AssNumber;
    }

    public void setFood_AssNumber(double food_AssNumber) {
        Food_AssNumber = food_AssNumber;
    }

    public double getFood_CheckPrice() {
        return Food_CheckPrice;
    }

    public void setFood_CheckPrice(double food_CheckPrice) {
        Food_CheckPrice = food_CheckPrice;
    }

    public String getFood_Code() {
        return Food_Code;
    }

    public void setFood_Code(String food_Code) {
        Food_Code = food_Code;
    }

    public String getFood_ID() {
        return Food_ID;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public String getFood_Name() {
        return Food_Name;
    }

    public void setFood_Name(String food_Name) {
        Food_Name = food_Name;
    }

    public double getFood_Number() {
        return Food_Number;
    }

    public void setFood_Number(double food_Number) {
        Food_Number = food_Number;
    }

    public double getFood_Price() {
        return Food_Price;
    }

    public void setFood_Price(double food_Price) {
        Food_Price = food_Price;
    }

    public String getFood_Size() {
        return Food_Size;
    }

    public void setFood_Size(String food_Size) {
        Food_Size = food_Size;
    }

    public String getFood_Speed() {
        return Food_Speed;
    }

    public void setFood_Speed(String food_Speed) {
        Food_Speed = food_Speed;
    }

    public int getFood_Type() {
        return Food_Type;
    }

    public void setFood_Type(int food_Type) {
        Food_Type = food_Type;
    }
}
