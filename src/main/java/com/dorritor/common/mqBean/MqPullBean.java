/*
 * Holds only the four header fields, with no payload. MqDayWorkInfoBean,
 * MqEverydayEmergencyDishBean, MqOrderBean and MqTableBean also declare these fields, but none of
 * them extends this class, so each keeps its own copies.
 */
package com.dorritor.common.mqBean;

public class MqPullBean {

    public String DataType;
    /**
     * Reads 0 until set.
     */
    public int    IsAllIssue;
    public String NowDataVersion;
    public String HisDataVersion;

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
}
