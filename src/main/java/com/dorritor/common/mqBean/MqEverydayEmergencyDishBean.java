/*
 * Data holder with the same four header fields as the other beans here. Its payload is a single
 * DataInfo object rather than a list, and that object holds a list of food ID strings.
 */
package com.dorritor.common.mqBean;

import java.util.ArrayList;
import java.util.List;

public class MqEverydayEmergencyDishBean {

    public String DataType;
    public int IsAllIssue;
    public String NowDataVersion;
    public String HisDataVersion;
    /**
     * Null until set; only the nested list has a default value.
     */
    public DataInfo DataInfo;

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String DataType) {
        this.DataType = DataType;
    }

    public int getIsAllIssue() {
        return IsAllIssue;
    }

    public void setIsAllIssue(int IsAllIssue) {
        this.IsAllIssue = IsAllIssue;
    }

    public String getNowDataVersion() {
        return NowDataVersion;
    }

    public void setNowDataVersion(String NowDataVersion) {
        this.NowDataVersion = NowDataVersion;
    }

    public String getHisDataVersion() {
        return HisDataVersion;
    }

    public void setHisDataVersion(String HisDataVersion) {
        this.HisDataVersion = HisDataVersion;
    }

    public DataInfo getDataInfo() {
        return this.DataInfo;
    }

    public void setDataInfo(DataInfo DataInfo) {
        this.DataInfo = DataInfo;
    }

    public class DataInfo {
        public List<String> EmergencyFoodIds = new ArrayList<>();

        public List<String> getEmergencyFoodIds() {
            // A null list yields a fresh empty list that is not stored. After
            // setEmergencyFoodIds(null), anything added to the returned list is lost, and the next
            // call returns another empty list.
            return EmergencyFoodIds == null ? new ArrayList<String>() : EmergencyFoodIds;
        }

        public void setEmergencyFoodIds(List<String> EmergencyFoodIds) {
            this.EmergencyFoodIds = EmergencyFoodIds;
        }

    }
}
