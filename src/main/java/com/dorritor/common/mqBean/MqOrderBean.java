/*
 * Data holder with four header fields and a list of DataInfo rows, each carrying one food's
 * quantities and status. Unlike the nested DataInfo types in the other beans shown, this one is
 * static, so it can be created without an MqOrderBean instance. The accessors only copy values in
 * and out.
 */
package com.dorritor.common.mqBean;

import java.util.List;

public class MqOrderBean {

    public String DataType;
    public int IsAllIssue;
    public String NowDataVersion;
    public String HisDataVersion;
    /**
     * The getter and setter share this list by reference; it stays null until set.
     */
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
        return this.DataInfo;
    }

    public void setDataInfo(List<DataInfo> DataInfo) {
        this.DataInfo = DataInfo;
    }

    public static class DataInfo {

        public String Timestamps;
        /**
         * Held as a raw int; no constants or checks in this class limit its values.
         */
        public int    Operate_Type;
        public String Food_ID;
        /**
         * Doubles, so fractional quantities such as 0.5 fit. The three quantities are stored
         * independently: nothing here derives one from the others, so changing Sold_Num leaves
         * Remain_Num as it was.
         */
        public double Limited_Num;
        public double Sold_Num;
        public double Remain_Num;
        /**
         * Like Operate_Type, an unchecked int that reads 0 when unset.
         */
        public int    SoldOut_Status;
        /**
         * Boolean, so it reads false when unset; its getter is named isYX.
         */
        public boolean YX;

        public String getTimestamps() {
            return Timestamps;
        }

        public void setTimestamps(String Timestamps) {
            this.Timestamps = Timestamps;
        }

        public int getOperate_Type() {
            return Operate_Type;
        }

        public void setOperate_Type(int Operate_Type) {
            this.Operate_Type = Operate_Type;
        }

        public String getFood_ID() {
            return Food_ID;
        }

        public void setFood_ID(String Food_ID) {
            this.Food_ID = Food_ID;
        }

        public double getLimited_Num() {
            return Limited_Num;
        }

        public void setLimited_Num(double Limited_Num) {
            this.Limited_Num = Limited_Num;
        }

        public double getSold_Num() {
            return Sold_Num;
        }

        public void setSold_Num(double Sold_Num) {
            this.Sold_Num = Sold_Num;
        }

        public double getRemain_Num() {
            return Remain_Num;
        }

        public void setRemain_Num(double Remain_Num) {
            this.Remain_Num = Remain_Num;
        }

        public int getSoldOut_Status() {
            return SoldOut_Status;
        }

        public void setSoldOut_Status(int SoldOut_Status) {
            this.SoldOut_Status = SoldOut_Status;
        }

        public boolean isYX() {
            return YX;
        }

        public void setYX(boolean YX) {
            this.YX = YX;
        }
    }
}
