/*
 * Data holder with four header fields and a list of DataInfo entries, each holding one report-date
 * string; the accessors only read and write fields.
 */
package com.dorritor.common.mqBean;

import java.util.List;

public class MqDayWorkInfoBean {

    public String DataType;
    /**
     * An int, so it reads 0 when never set.
     */
    public int IsAllIssue;
    public String NowDataVersion;
    public String HisDataVersion;
    public List<DataInfo> DataInfo;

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

    public List<DataInfo> getDataInfo() {
        // Returns the stored list itself, not a copy, and null if none was set.
        return this.DataInfo;
    }

    public void setDataInfo(List<DataInfo> DataInfo) {
        this.DataInfo = DataInfo;
    }

    /**
     * Non-static inner class: creating one in code needs an enclosing instance, as outer.new
     * DataInfo().
     */
    public class DataInfo {

        public String Rpt_Date;

        public String getRpt_Date() {
            return this.Rpt_Date;
        }

        public void setRpt_Date(String Rpt_Date) {
            this.Rpt_Date = Rpt_Date;
        }

    }
}
