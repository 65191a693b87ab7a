package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PayTypes")
public class PayTypesData {
    /**
     * Because generatedId is set, the database assigns this value when the row is created, and
     * ORMLite writes it back onto the object.
     */
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;
    @DatabaseField(columnName = "INTERFACE_TYPE", useGetSet = true)
    public int INTERFACE_TYPE;
    @DatabaseField(columnName = "PAY_CODE", useGetSet = true)
    public String PAY_CODE;
    @DatabaseField(columnName = "PAY_ID", useGetSet = true)
    public String PAY_ID;
    @DatabaseField(columnName = "PAY_NAME", useGetSet = true)
    public String PAY_NAME;
    /**
     * This field has no DatabaseField annotation, so the amount is never stored or loaded and
     * lives only on the instance.
     */
    public String PayMoney;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getINTERFACE_TYPE() {
        return INTERFACE_TYPE;
    }
    public void setINTERFACE_TYPE(int INTERFACE_TYPE) {
        this.INTERFACE_TYPE = INTERFACE_TYPE;
    }

    public String getPAY_CODE() {
        return PAY_CODE;
    }
    public void setPAY_CODE(String PAY_CODE) {
        this.PAY_CODE = PAY_CODE;
    }

    public String getPAY_ID() {
        return PAY_ID;
    }
    public void setPAY_ID(String PAY_ID) {
        this.PAY_ID = PAY_ID;
    }

    public String getPAY_NAME() {
        return PAY_NAME;
    }
    public void setPAY_NAME(String PAY_NAME) {
        this.PAY_NAME = PAY_NAME;
    }

    public String getPayMoney() {
        return PayMoney;
    }
    public void setPayMoney(String PayMoney) {
        this.PayMoney = PayMoney;
    }

    @Override
    public String toString() {
        // Anything that prints this object shows the pay name, or null if the name was never set.
        return PAY_NAME;
    }
}
