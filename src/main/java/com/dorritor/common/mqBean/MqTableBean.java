/*
 * Data holder for table records: four header fields plus a list of DataInfo rows. Each row
 * describes one table's state, its current order totals and any reservation, with the
 * reservation's consumed items as ReserveOrderConsumesData. Every method is a plain getter or
 * setter, so no value here is checked, converted or derived. Strings stay null, numbers 0 and
 * booleans false until set.
 */
package com.dorritor.common.mqBean;

import com.dorritor.common.db.bean.ReserveOrderConsumesData;

import java.util.List;

public class MqTableBean {

    public String DataType;
    public int IsAllIssue;
    public String NowDataVersion;
    public String HisDataVersion;
    /**
     * Shared by reference through its getter and setter and null when never set, so callers must
     * check it before iterating.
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

    /**
     * Non-static inner class: building one in code needs an enclosing instance, written outer.new
     * DataInfo().
     */
    public class DataInfo {

        /**
         * Times are kept as strings exactly as supplied. Nothing in this class parses or compares
         * them, so their format is whatever the code filling the bean provides.
         */
        public String Timestamps;
        /**
         * Src_DeskID, Desk_Code, Desk_AutoID and Desk_Name are separate strings; no method links
         * them or checks them against each other.
         */
        public String Src_DeskID;
        public String Desk_Code;
        public String Desk_AutoID;
        public String Desk_Name;
        /**
         * Desk_Status, Desk_Speed and KitDesk_Status are bare ints with no constants or range
         * checks here, so any int is accepted.
         */
        public int    Desk_Status;
        public String OpenDesk_Time;
        public String OpenDesk_ProgramID;
        public int    Desk_Speed;
        public int KitDesk_Status;
        /**
         * Held apart from Person_Num; nothing caps the guest count at the seat count.
         */
        public int Seat_Numbers;
        /**
         * Eat_AutoID, Reserve_AutoID and Reserve_OrderNo are independent strings. Is_ReserveOrder
         * is not set from them, so a row can carry reservation ids while the flag is false.
         */
        public String Eat_AutoID;
        public String Reserve_AutoID;
        public String Reserve_OrderNo;
        public String Reserve_Cstm_Name;
        public String Reserve_Mobile;
        public String Reserve_Operator;
        public String Reserve_Remark;
        /**
         * A String, while Person_Num below is an int, so comparing the two needs parsing:
         * Reserve_PersonNum "4" and Person_Num 4 are not directly equal.
         */
        public String Reserve_PersonNum;
        public int    Person_Num;
        /**
         * Counts are doubles, so fractional quantities such as 1.5 fit; Crossed_FoodCounts is
         * stored separately and not derived from Eat_FoodCounts.
         */
        public double Eat_FoodCounts;
        public double Crossed_FoodCounts;
        /**
         * Eat_CheckMoney and Eat_SaleMoney are two independent doubles; no method here computes
         * one from the other.
         */
        public double Eat_CheckMoney;
        /**
         * These four flags read false until set.
         */
        public boolean Is_ReserveOrder;
        public boolean Is_VisualDesk;
        public boolean Is_Desk_YX;
        public boolean Is_Desk_Locked;
        /**
         * A string like OpenDesk_Time and Timestamps; setting any one of the three leaves the
         * others unchanged.
         */
        public String Operate_Time;
        public double Eat_SaleMoney;
        /**
         * Eat_Saler and Eat_UnionID are plain strings with no format checks.
         */
        public String Eat_Saler;
        public String Eat_UnionID;
        /**
         * Element type comes from the db.bean package. The list is stored and returned by
         * reference, so edits made through the getter change this row.
         */
        public List<ReserveOrderConsumesData> ReserveOrderConsumes;

        public String getTimestamps() {
            return this.Timestamps;
        }

        public void setTimestamps(String Timestamps) {
            this.Timestamps = Timestamps;
        }

        public String getSrc_DeskID() {
            return this.Src_DeskID;
        }

        public void setSrc_DeskID(String Src_DeskID) {
            this.Src_DeskID = Src_DeskID;
        }

        public String getDesk_Code() {
            return this.Desk_Code;
        }

        public void setDesk_Code(String Desk_Code) {
            this.Desk_Code = Desk_Code;
        }

        public String getDesk_AutoID() {
            return this.Desk_AutoID;
        }

        public void setDesk_AutoID(String Desk_AutoID) {
            this.Desk_AutoID = Desk_AutoID;
        }

        public String getDesk_Name() {
            return this.Desk_Name;
        }

        public void setDesk_Name(String Desk_Name) {
            this.Desk_Name = Desk_Name;
        }

        public int getDesk_Status() {
            return this.Desk_Status;
        }

        public void setDesk_Status(int Desk_Status) {
            this.Desk_Status = Desk_Status;
        }

        public String getOpenDesk_Time() {
            return this.OpenDesk_Time;
        }

        public void setOpenDesk_Time(String OpenDesk_Time) {
            this.OpenDesk_Time = OpenDesk_Time;
        }

        public String getOpenDesk_ProgramID() {
            return this.OpenDesk_ProgramID;
        }

        public void setOpenDesk_ProgramID(String OpenDesk_ProgramID) {
            this.OpenDesk_ProgramID = OpenDesk_ProgramID;
        }

        public int getDesk_Speed() {
            return this.Desk_Speed;
        }

        public void setDesk_Speed(int Desk_Speed) {
            this.Desk_Speed = Desk_Speed;
        }

        public int getKitDesk_Status() {
            return this.KitDesk_Status;
        }

        public void setKitDesk_Status(int KitDesk_Status) {
            this.KitDesk_Status = KitDesk_Status;
        }

        public int getSeat_Numbers() {
            return this.Seat_Numbers;
        }

        public void setSeat_Numbers(int Seat_Numbers) {
            this.Seat_Numbers = Seat_Numbers;
        }

        public String getEat_AutoID() {
            return this.Eat_AutoID;
        }

        public void setEat_AutoID(String Eat_AutoID) {
            this.Eat_AutoID = Eat_AutoID;
        }

        public String getReserve_AutoID() {
            return this.Reserve_AutoID;
        }

        public void setReserve_AutoID(String Reserve_AutoID) {
            this.Reserve_AutoID = Reserve_AutoID;
        }

        public String getReserve_OrderNo() {
            return this.Reserve_OrderNo;
        }

        public void setReserve_OrderNo(String Reserve_OrderNo) {
            this.Reserve_OrderNo = Reserve_OrderNo;
        }

        public String getReserve_Cstm_Name() {
            return this.Reserve_Cstm_Name;
        }

        public void setReserve_Cstm_Name(String Reserve_Cstm_Name) {
            this.Reserve_Cstm_Name = Reserve_Cstm_Name;
        }

        public String getReserve_Mobile() {
            return this.Reserve_Mobile;
        }

        public void setReserve_Mobile(String Reserve_Mobile) {
            this.Reserve_Mobile = Reserve_Mobile;
        }

        public String getReserve_Operator() {
            return this.Reserve_Operator;
        }

        public void setReserve_Operator(String Reserve_Operator) {
            this.Reserve_Operator = Reserve_Operator;
        }

        public String getReserve_Remark() {
            return this.Reserve_Remark;
        }

        public void setReserve_Remark(String Reserve_Remark) {
            this.Reserve_Remark = Reserve_Remark;
        }

        /**
         * Returns the raw string; an unset value gives null, not "0".
         */
        public String getReserve_PersonNum() {
            return this.Reserve_PersonNum;
        }

        public void setReserve_PersonNum(String Reserve_PersonNum) {
            this.Reserve_PersonNum = Reserve_PersonNum;
        }

        /**
         * An unset value gives 0, so a 0 here cannot be told apart from one never set.
         */
        public int getPerson_Num() {
            return this.Person_Num;
        }

        public void setPerson_Num(int Person_Num) {
            this.Person_Num = Person_Num;
        }

        public double getEat_FoodCounts() {
            return this.Eat_FoodCounts;
        }

        public void setEat_FoodCounts(double Eat_FoodCounts) {
            this.Eat_FoodCounts = Eat_FoodCounts;
        }

        public double getCrossed_FoodCounts() {
            return this.Crossed_FoodCounts;
        }

        public void setCrossed_FoodCounts(double Crossed_FoodCounts) {
            this.Crossed_FoodCounts = Crossed_FoodCounts;
        }

        public double getEat_CheckMoney() {
            return this.Eat_CheckMoney;
        }

        public void setEat_CheckMoney(double Eat_CheckMoney) {
            this.Eat_CheckMoney = Eat_CheckMoney;
        }

        /**
         * Boolean getters keep the full field name after the is prefix, giving isIs_ReserveOrder;
         * the matching setter is setIs_ReserveOrder.
         */
        public boolean isIs_ReserveOrder() {
            return this.Is_ReserveOrder;
        }

        public void setIs_ReserveOrder(boolean Is_ReserveOrder) {
            this.Is_ReserveOrder = Is_ReserveOrder;
        }

        public boolean isIs_VisualDesk() {
            return this.Is_VisualDesk;
        }

        public void setIs_VisualDesk(boolean Is_VisualDesk) {
            this.Is_VisualDesk = Is_VisualDesk;
        }

        public boolean isIs_Desk_YX() {
            return this.Is_Desk_YX;
        }

        public void setIs_Desk_YX(boolean Is_Desk_YX) {
            this.Is_Desk_YX = Is_Desk_YX;
        }

        public boolean isIs_Desk_Locked() {
            return this.Is_Desk_Locked;
        }

        public void setIs_Desk_Locked(boolean Is_Desk_Locked) {
            this.Is_Desk_Locked = Is_Desk_Locked;
        }

        public String getOperate_Time() {
            return this.Operate_Time;
        }

        public void setOperate_Time(String Operate_Time) {
            this.Operate_Time = Operate_Time;
        }

        public double getEat_SaleMoney() {
            return this.Eat_SaleMoney;
        }

        public void setEat_SaleMoney(double Eat_SaleMoney) {
            this.Eat_SaleMoney = Eat_SaleMoney;
        }

        public String getEat_Saler() {
            return this.Eat_Saler;
        }

        public void setEat_Saler(String Eat_Saler) {
            this.Eat_Saler = Eat_Saler;
        }

        public String getEat_UnionID() {
            return this.Eat_UnionID;
        }

        public void setEat_UnionID(String Eat_UnionID) {
            this.Eat_UnionID = Eat_UnionID;
        }

        /**
         * Returns null if no list was set.
         */
        public List<ReserveOrderConsumesData> getReserveOrderConsumes() {
            return this.ReserveOrderConsumes;
        }

        /**
         * Stores the given list itself; passing null clears it.
         */
        public void setReserveOrderConsumes(List<ReserveOrderConsumesData> ReserveOrderConsumes) {
            this.ReserveOrderConsumes = ReserveOrderConsumes;
        }

    }
}
