/*
 * Describes one package item line: prices, quantities, tax rate, codes, names, sizes, speed,
 * equipment ID and a list of GetPcFoodModifys entries. Accessors read and write the public fields
 * directly without checks. Because GetPcFoodModifys is also Serializable, the entries serialize
 * along with this bean, provided the list itself is a serializable kind such as ArrayList.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

public class GetPCorderMenuTcItemList implements Serializable {
    /**
     * Sale money and sale price are stored separately, and nothing here multiplies the price by
     * Eat_Number. Whoever fills the bean keeps them consistent: a price of 12.5 and a number of 2
     * give 25.0 only if the caller stores that value.
     */
    public double Eat_SaleMoney;
    public double Eat_SalePrice;
    public String Eat_XFBMID;
    public String Eat_AssSize;
    public double Eat_TaxRate;
    /**
     * Quantities are doubles, so a half portion such as 0.5 is representable; Eat_AssNum works the
     * same way.
     */
    public double Eat_Number;
    public String Eat_MenuAutoid;
    public String Food_Speed;
    public String Eat_MenuConsumeID;
    public double Eat_AssNum;
    public String Eat_XFSize;
    public String Eat_XFName;
    public String Eat_ConsumeIndex;
    public String Eat_XFCode;
    public String Operate_EquipmentID;
    public List<GetPcFoodModifys> FoodModifys;

    public double getEat_AssNum() {
        return Eat_AssNum;
    }

    public void setEat_AssNum(double eat_AssNum) {
        Eat_AssNum = eat_AssNum;
    }

    public String getEat_AssSize() {
        return Eat_AssSize;
    }

    public void setEat_AssSize(String eat_AssSize) {
        Eat_AssSize = eat_AssSize;
    }

    /**
     * The index, IDs and codes are text, so they are compared with equals and keep any leading
     * zeros.
     */
    public String getEat_ConsumeIndex() {
        return Eat_ConsumeIndex;
    }

    public void setEat_ConsumeIndex(String eat_ConsumeIndex) {
        this.Eat_ConsumeIndex = eat_ConsumeIndex;
    }

    public String getEat_MenuAutoid() {
        return Eat_MenuAutoid;
    }

    public void setEat_MenuAutoid(String eat_MenuAutoid) {
        this.Eat_MenuAutoid = eat_MenuAutoid;
    }

    public String getEat_MenuConsumeID() {
        return Eat_MenuConsumeID;
    }

    public void setEat_MenuConsumeID(String eat_MenuConsumeID) {
        this.Eat_MenuConsumeID = eat_MenuConsumeID;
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

    public double getEat_SalePrice() {
        return Eat_SalePrice;
    }

    public void setEat_SalePrice(double eat_SalePrice) {
        Eat_SalePrice = eat_SalePrice;
    }

    public double getEat_TaxRate() {
        return Eat_TaxRate;
    }

    public void setEat_TaxRate(double eat_TaxRate) {
        Eat_TaxRate = eat_TaxRate;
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
        this.Eat_XFCode = eat_XFCode;
    }

    public String getEat_XFName() {
        return Eat_XFName;
    }

    public void setEat_XFName(String eat_XFName) {
        this.Eat_XFName = eat_XFName;
    }

    public String getEat_XFSize() {
        return Eat_XFSize;
    }

    public void setEat_XFSize(String eat_XFSize) {
        Eat_XFSize = eat_XFSize;
    }

    /**
     * Returns the stored list or null. There is no lazy creation here, so iterate only after a
     * null check.
     */
    public List<GetPcFoodModifys> getFoodModifys() {
        return FoodModifys;
    }

    /**
     * Stores the reference without copying it.
     */
    public void setFoodModifys(List<GetPcFoodModifys> foodModifys) {
        this.FoodModifys = foodModifys;
    }

    public String getFood_Speed() {
        return Food_Speed;
    }

    public void setFood_Speed(String food_Speed) {
        this.Food_Speed = food_Speed;
    }

    public String getOperate_EquipmentID() {
        return Operate_EquipmentID;
    }

    public void setOperate_EquipmentID(String operate_EquipmentID) {
        Operate_EquipmentID = operate_EquipmentID;
    }
}
