/*
 * Carries one line of a record as flat fields: string identifiers and names, double amounts and
 * quantities, int index, status and type codes, and boolean gift and selection flags. It
 * implements Serializable, and every field is a primitive or a String, so default Java
 * serialization covers the whole object. Each field is public and paired with a getter and setter
 * that only read or assign it. Several fields are not listed in the key sample above: Food_Status,
 * KitSpeed_Dimension, RushFoodNum, Operate_EquipmentID, Food_Type, Refund_Number and isSelected.
 */
package com.dorritor.common.bean;

import java.io.Serializable;

public class Eat_TcItemListBean implements Serializable {
    /**
     * Eat_ConsumeID":""
     * "Eat_ConsumeIndex":""
     * "Eat_TcAutoID_Batch":""
     * "Eat_TcIndex"
     * "Eat_TcName":""
     * "EAT_XFBMID":""
     * "EAT_XFCode":""
     * "EAT_XFName":""
     * "Eat_AutoID":""
     * "Eat_Number":
     * "Eat_SaleMoney":
     * "Eat_CheckMoney":
     * "Eat_CheckPrice":
     * "Eat_SalePrice":
     * "Eat_MasName":""
     * "Eat_XFSize":""
     * "SubCategory_ID":""
     * "SubCategory_Code":""
     * "SubCategory_Name":""
     * "Eat_Czy":""
     * "Is_Gift"
     * Food_Speed
     */

    public int Eat_TcIndex;

    /**
     * Food_Status and Food_Type are plain ints with no range check anywhere in this class, so any
     * code stored here reaches readers unchanged.
     */
    public int Food_Status;

    public String Eat_ConsumeID;
    /**
     * Eat_ConsumeIndex is a String while Eat_TcIndex is an int, so comparing or sorting by the two
     * needs an explicit conversion.
     */
    public String Eat_ConsumeIndex;
    public String Eat_TcAutoID_Batch;
    public String Eat_TcName;
    public String EAT_XFBMID;
    public String EAT_XFCode;
    public String EAT_XFName;
    public String Eat_AutoID;
    public String KitSpeed_Dimension;

    /**
     * Quantities and money are doubles, so sums carry binary rounding: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Callers that total these should round before display or equality tests.
     */
    public double Eat_Number;
    public double Eat_SaleMoney;
    public double Eat_CheckMoney;
    public double Eat_CheckPrice;
    public double Eat_SalePrice;
    public double RushFoodNum;

    public String Eat_MasName;
    public String Eat_XFSize;
    public String Food_Speed;
    public String SubCategory_ID;
    public String SubCategory_Code;
    public String SubCategory_Name;
    public String Eat_Czy;
    public String Operate_EquipmentID;
    public int Food_Type;

    /**
     * The getter for this flag is isIs_Gift, so bean tools see a property named is_Gift rather
     * than gift.
     */
    public boolean Is_Gift;

    /**
     * Starts false explicitly, the same as the Java default. It is not a key in the sample above,
     * so it only reflects what local code sets.
     */
    public boolean isSelected = false;

    public int getEat_TcIndex() {
        return Eat_TcIndex;
    }

    public void setEat_TcIndex(int eat_TcIndex) {
        Eat_TcIndex = eat_TcIndex;
    }

    public String getEat_ConsumeID() {
        return Eat_ConsumeID;
    }

    public void setEat_ConsumeID(String eat_ConsumeID) {
        Eat_ConsumeID = eat_ConsumeID;
    }

    public String getEat_ConsumeIndex() {
        return Eat_ConsumeIndex;
    }

    public void setEat_ConsumeIndex(String eat_ConsumeIndex) {
        Eat_ConsumeIndex = eat_ConsumeIndex;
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

    public String getEAT_XFBMID() {
        return EAT_XFBMID;
    }

    public void setEAT_XFBMID(String EAT_XFBMID) {
        this.EAT_XFBMID = EAT_XFBMID;
    }

    public String getEAT_XFCode() {
        return EAT_XFCode;
    }

    public void setEAT_XFCode(String EAT_XFCode) {
        this.EAT_XFCode = EAT_XFCode;
    }

    public String getEAT_XFName() {
        return EAT_XFName;
    }

    public void setEAT_XFName(String EAT_XFName) {
        this.EAT_XFName = EAT_XFName;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public String getKitSpeed_Dimension() {
        return KitSpeed_Dimension;
    }

    public void setKitSpeed_Dimension(String kitSpeed_Dimension) {
        KitSpeed_Dimension = kitSpeed_Dimension;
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

    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public void setEat_CheckMoney(double eat_CheckMoney) {
        Eat_CheckMoney = eat_CheckMoney;
    }

    public double getEat_CheckPrice() {
        return Eat_CheckPrice;
    }

    public void setEat_CheckPrice(double eat_CheckPrice) {
        Eat_CheckPrice = eat_CheckPrice;
    }

    public double getEat_SalePrice() {
        return Eat_SalePrice;
    }

    public void setEat_SalePrice(double eat_SalePrice) {
        Eat_SalePrice = eat_SalePrice;
    }

    public String getEat_MasName() {
        return Eat_MasName;
    }

    public void setEat_MasName(String eat_MasName) {
        Eat_MasName = eat_MasName;
    }

    public String getEat_XFSize() {
        return Eat_XFSize;
    }

    public void setEat_XFSize(String eat_XFSize) {
        Eat_XFSize = eat_XFSize;
    }

    public String getSubCategory_ID() {
        return SubCategory_ID;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        SubCategory_ID = subCategory_ID;
    }

    public String getSubCategory_Code() {
        return SubCategory_Code;
    }

    public void setSubCategory_Code(String subCategory_Code) {
        SubCategory_Code = subCategory_Code;
    }

    public String getSubCategory_Name() {
        return SubCategory_Name;
    }

    public void setSubCategory_Name(String subCategory_Name) {
        SubCategory_Name = subCategory_Name;
    }

    public String getEat_Czy() {
        return Eat_Czy;
    }

    public void setEat_Czy(String eat_Czy) {
        Eat_Czy = eat_Czy;
    }

    public boolean isIs_Gift() {
        return Is_Gift;
    }

    public void setIs_Gift(boolean is_Gift) {
        Is_Gift = is_Gift;
    }

    /**
     * Shares its name with the boolean field above. With setSelected it forms a bean property
     * named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getFood_Status() {
        return Food_Status;
    }

    public void setFood_Status(int food_Status) {
        Food_Status = food_Status;
    }

    public String getFood_Speed() {
        return Food_Speed;
    }

    public void setFood_Speed(String food_Speed) {
        Food_Speed = food_Speed;
    }

    public String getOperate_EquipmentID() {
        return Operate_EquipmentID;
    }

    public void setOperate_EquipmentID(String operate_EquipmentID) {
        Operate_EquipmentID = operate_EquipmentID;
    }

    /**
     * A double like RushFoodNum, so fractional values such as 0.5 are kept exactly as set.
     */
    public double Refund_Number;

    public double getRefund_Number() {
        return Refund_Number;
    }

    public void setRefund_Number(double refund_Number) {
        Refund_Number = refund_Number;
    }

    public double getRushFoodNum() {
        return RushFoodNum;
    }

    public void setRushFoodNum(double rushFoodNum) {
        RushFoodNum = rushFoodNum;
    }

    public int getFood_Type() {
        return Food_Type;
    }

    public void setFood_Type(int food_Type) {
        Food_Type = food_Type;
    }
}
