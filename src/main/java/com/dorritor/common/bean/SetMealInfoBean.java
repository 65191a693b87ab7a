/*
 * Describes one set meal through its auto id, code, food id and name, plus the list of kinds that
 * make it up, as public fields with plain getters and setters and no other logic.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.SetMealKindsData;

import java.util.List;

public class SetMealInfoBean {
    public String Eat_TcAutoID;
    public String Eat_TcCode;
    public String Eat_TcFoodID;
    public String Eat_TcName;
    /**
     * Starts null, and the getter and setter pass the list reference through unchanged, so edits
     * to the returned list change this object.
     */
    public List<SetMealKindsData> SetMealKinds;

    public String getEat_TcAutoID() {
        return Eat_TcAutoID;
    }

    public String getEat_TcCode() {
        return Eat_TcCode;
    }

    public String getEat_TcFoodID() {
        return Eat_TcFoodID;
    }

    public String getEat_TcName() {
        return Eat_TcName;
    }

    public List<SetMealKindsData> getSetMealKinds() {
        return SetMealKinds;
    }

    public void setEat_TcAutoID(String eat_TcAutoID) {
        Eat_TcAutoID = eat_TcAutoID;
    }

    public void setEat_TcCode(String eat_TcCode) {
        Eat_TcCode = eat_TcCode;
    }

    public void setEat_TcFoodID(String eat_TcFoodID) {
        Eat_TcFoodID = eat_TcFoodID;
    }

    public void setEat_TcName(String eat_TcName) {
        Eat_TcName = eat_TcName;
    }

    public void setSetMealKinds(List<SetMealKindsData> setMealKinds) {
        SetMealKinds = setMealKinds;
    }

}
