/*
 * Maps one row of the KitUpTimeManageSet table through ORMLite, holding integer time-management
 * settings and a list of CallUpTimeStepColors entries. ORMLite cannot store that list, so the list
 * lives only in memory while its JSON text sits in the CallUpTimeStepColors column. Callers must
 * run encode before writing a row so the JSON matches the list, and run unencode after reading a
 * row to rebuild the list. Neither step happens on its own.
 */
package com.dorritor.common.db.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName= "KitUpTimeManageSet")
public class KitUpTimeManageSetData {

    /**
     * ORMLite assigns this key on insert. Because useGetSet is set here and on every column,
     * ORMLite moves values through the getX and setX methods below, so renaming one of them breaks
     * its column mapping.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    @DatabaseField(columnName = "IsOpenTimeManage", useGetSet = true)
    public int IsOpenTimeManage;
    @DatabaseField(columnName = "ForbidCancelUpAfterTheMinutesFromCallUpBegin", useGetSet = true)
    public int ForbidCancelUpAfterTheMinutesFromCallUpBegin;
    @DatabaseField(columnName = "AllOnDeskStandardTime", useGetSet = true)
    public int AllOnDeskStandardTime;
    @DatabaseField(columnName = "AllOnDeskStandardTimeRuleType", useGetSet = true)
    public int AllOnDeskStandardTimeRuleType;
    @DatabaseField(columnName = "OnDeskTimeCountWithoutTheMinutesFromCallUpBegin", useGetSet = true)
    public int OnDeskTimeCountWithoutTheMinutesFromCallUpBegin;
    /**
     * Has no DatabaseField, so it is never saved or loaded, and after a query it stays null until
     * unencode runs.
     */
    public List<CallUpTimeStepColors> CallUpTimeStepColors;
    @DatabaseField(columnName = "CallUpTimeStepColors", useGetSet = true)
    public String CallUpTimeStepColorsStr;
    @DatabaseField(columnName = "ManageSetId", useGetSet = true)
    public String ManageSetId;

    /**
     * Gson uses the nested class's field names as keys, so one entry with CallUpOverTime 5 and
     * ColorValue "a" becomes [{"CallUpOverTime":5,"ColorValue":"a"}]. A null list leaves the
     * string as it was, while an empty list gives "[]".
     */
    public void encode(){
        if(CallUpTimeStepColors!=null) {
            Gson gson = new Gson();
            CallUpTimeStepColorsStr = gson.toJson(CallUpTimeStepColors);
        }
    }

    /**
     * Does nothing when the string is null or empty, so any list already held is kept. Malformed
     * JSON makes Gson throw.
     */
    public void unencode(){
        if(!TextUtils.isEmpty(CallUpTimeStepColorsStr)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type that erasure would drop, so
            // Gson builds CallUpTimeStepColors objects rather than generic maps.
            CallUpTimeStepColors = gson.fromJson(CallUpTimeStepColorsStr, new TypeToken<List<CallUpTimeStepColors>>() {
            }.getType());
        }
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsOpenTimeManage() {
        return IsOpenTimeManage;
    }

    public void setIsOpenTimeManage(int isOpenTimeManage) {
        IsOpenTimeManage = isOpenTimeManage;
    }

    public int getForbidCancelUpAfterTheMinutesFromCallUpBegin() {
        return ForbidCancelUpAfterTheMinutesFromCallUpBegin;
    }

    public void setForbidCancelUpAfterTheMinutesFromCallUpBegin(int forbidCancelUpAfterTheMinutesFromCallUpBegin) {
        ForbidCancelUpAfterTheMinutesFromCallUpBegin = forbidCancelUpAfterTheMinutesFromCallUpBegin;
    }

    public int getAllOnDeskStandardTime() {
        return AllOnDeskStandardTime;
    }

    public void setAllOnDeskStandardTime(int allOnDeskStandardTime) {
        AllOnDeskStandardTime = allOnDeskStandardTime;
    }

    public int getAllOnDeskStandardTimeRuleType() {
        return AllOnDeskStandardTimeRuleType;
    }

    public void setAllOnDeskStandardTimeRuleType(int allOnDeskStandardTimeRuleType) {
        AllOnDeskStandardTimeRuleType = allOnDeskStandardTimeRuleType;
    }

    public int getOnDeskTimeCountWithoutTheMinutesFromCallUpBegin() {
        return OnDeskTimeCountWithoutTheMinutesFromCallUpBegin;
    }

    public void setOnDeskTimeCountWithoutTheMinutesFromCallUpBegin(int onDeskTimeCountWithoutTheMinutesFromCallUpBegin) {
        OnDeskTimeCountWithoutTheMinutesFromCallUpBegin = onDeskTimeCountWithoutTheMinutesFromCallUpBegin;
    }

    public java.util.List<CallUpTimeStepColors> getCallUpTimeStepColors() {
        return CallUpTimeStepColors;
    }

    public void setCallUpTimeStepColors(java.util.List<CallUpTimeStepColors> callUpTimeStepColors) {
        CallUpTimeStepColors = callUpTimeStepColors;
    }

    public String getCallUpTimeStepColorsStr() {
        return CallUpTimeStepColorsStr;
    }

    public void setCallUpTimeStepColorsStr(String callUpTimeStepColorsStr) {
        CallUpTimeStepColorsStr = callUpTimeStepColorsStr;
    }

    public String getManageSetId() {
        return ManageSetId;
    }

    public void setManageSetId(String manageSetId) {
        ManageSetId = manageSetId;
    }

    /**
     * Renaming CallUpOverTime or ColorValue changes the JSON keys, so rows encoded before the
     * rename would decode with those fields left at their defaults.
     */
    public static class CallUpTimeStepColors{
        public int CallUpOverTime;
        public String ColorValue;

        public int getCallUpOverTime() {
            return CallUpOverTime;
        }

        public void setCallUpOverTime(int callUpOverTime) {
            CallUpOverTime = callUpOverTime;
        }

        public String getColorValue() {
            return ColorValue;
        }

        public void setColorValue(String colorValue) {
            ColorValue = colorValue;
        }
    }
}
