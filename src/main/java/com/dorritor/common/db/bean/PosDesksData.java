/*
 * Maps a POS desk row from the PosDesks table through ORMLite, holding the desk's identity, room,
 * seats, status codes, lock and visual flags, remarks and last operation time. The kitchen-display
 * status field feeds two derived views: a remapped numeric code and a Chinese label. The operation
 * time is turned into an elapsed count by DateUtils.minutesUntil, which is returned either raw or
 * as a short hours-or-minutes string. Several unannotated fields carry only in-memory state: a
 * selection flag, two eating ids, and the attached open-desk and reservation info objects.
 */
package com.dorritor.common.db.bean;

import app.datepicker.DateUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PosDesks")
public class PosDesksData {
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;
    @DatabaseField(columnName = "Desk_AutoID", useGetSet = true)
    public String Desk_AutoID;
    @DatabaseField(columnName = "Desk_Code", useGetSet = true)
    public String Desk_Code;
    @DatabaseField(columnName = "Desk_Name", useGetSet = true)
    public String Desk_Name;
    @DatabaseField(columnName = "Desk_Speed", useGetSet = true)
    public int Desk_Speed;
    @DatabaseField(columnName = "Desk_Status", useGetSet = true)
    public int Desk_Status;
    @DatabaseField(columnName = "Eat_AllRemark", useGetSet = true)
    public String Eat_AllRemark;
    /**
     * These two fields carry no DatabaseField annotation, so ORMLite never stores them and leaves
     * them null on objects read from a query.
     */
    public String Eat_DeskID;
    public String Eat_UnionID;
    /**
     * For boolean columns with useGetSet, ORMLite looks up the is-prefixed getters below, such as
     * isIs_Desk_Locked, so those names must match the fields.
     */
    @DatabaseField(columnName = "Is_Desk_Locked", useGetSet = true)
    public boolean Is_Desk_Locked;
    @DatabaseField(columnName = "Is_Desk_YX", useGetSet = true)
    public boolean Is_Desk_YX;
    @DatabaseField(columnName = "Is_VisualDesk", useGetSet = true)
    public boolean Is_VisualDesk;
    @DatabaseField(columnName = "KitDesk_Status", useGetSet = true)
    public int KitDesk_Status; //桌台厨显状态 0空台，1开台，2预订，3等叫，4起菜，5催菜，6上齐
    @DatabaseField(columnName = "OpenDesk_ProgramID", useGetSet = true)
    public String OpenDesk_ProgramID;
    @DatabaseField(columnName = "Operate_Equipment", useGetSet = true)
    public String Operate_Equipment;
    /**
     * This value is kept as a string and is only interpreted where it is handed to
     * DateUtils.minutesUntil in the elapsed-time methods below.
     */
    @DatabaseField(columnName = "Operate_Time", useGetSet = true)
    public String Operate_Time;
    @DatabaseField(columnName = "Order_Remark", useGetSet = true)
    public String Order_Remark;
    @DatabaseField(columnName = "Room_AutoID", useGetSet = true)
    public String Room_AutoID;
    @DatabaseField(columnName = "Seat_Numbers", useGetSet = true)
    public int Seat_Numbers;
    @DatabaseField(columnName = "Timestamps", useGetSet = true)
    public String Timestamps;

    public String getDesk_AutoID() {
        return Desk_AutoID;
    }
    public void setDesk_AutoID(String Desk_AutoID) {
        this.Desk_AutoID = Desk_AutoID;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getDesk_Code() {
        return Desk_Code;
    }
    public void setDesk_Code(String Desk_Code) {
        this.Desk_Code = Desk_Code;
    }

    public String getDesk_Name() {
        return Desk_Name;
    }
    public void setDesk_Name(String Desk_Name) {
        this.Desk_Name = Desk_Name;
    }

    public int getDesk_Speed() {
        return Desk_Speed;
    }
    public void setDesk_Speed(int Desk_Speed) {
        this.Desk_Speed = Desk_Speed;
    }

    public int getDesk_Status() {
        return Desk_Status;
    }
    public void setDesk_Status(int Desk_Status) {
        this.Desk_Status = Desk_Status;
    }

    public String getEat_AllRemark() {
        return Eat_AllRemark;
    }
    public void setEat_AllRemark(String Eat_AllRemark) {
        this.Eat_AllRemark = Eat_AllRemark;
    }

    public String getEat_DeskID() {
        return Eat_DeskID;
    }
    public void setEat_DeskID(String Eat_DeskID) {
        this.Eat_DeskID = Eat_DeskID;
    }

    public String getEat_UnionID() {
        return Eat_UnionID;
    }
    public void setEat_UnionID(String Eat_UnionID) {
        this.Eat_UnionID = Eat_UnionID;
    }

    public boolean isIs_Desk_Locked() {
        return Is_Desk_Locked;
    }
    public void setIs_Desk_Locked(boolean Is_Desk_Locked) {
        this.Is_Desk_Locked = Is_Desk_Locked;
    }

    public boolean isIs_Desk_YX() {
        return Is_Desk_YX;
    }
    public void setIs_Desk_YX(boolean Is_Desk_YX) {
        this.Is_Desk_YX = Is_Desk_YX;
    }

    public boolean isIs_VisualDesk() {
        return Is_VisualDesk;
    }
    public void setIs_VisualDesk(boolean Is_VisualDesk) {
        this.Is_VisualDesk = Is_VisualDesk;
    }

    public int getKitDesk_Status() {
        return KitDesk_Status;
    }
    public void setKitDesk_Status(int KitDesk_Status) {
        this.KitDesk_Status = KitDesk_Status;
    }

    /**
     * Translates the kitchen-display status into a second code set: 0→90, 1→91, 2→92, 3→1, 4→2,
     * 5→3, 6→24, and any other value→0. For example, a desk in state 5 reports 3. No listed state
     * maps to 0, so a result of 0 means the stored status was outside 0–6.
     */
    public int getKitDesk_Status2() {
        int status = 0;
        switch (KitDesk_Status){
            case 0:
                status = 90;break;
            case 1:
                status = 91;break;
            case 2:
                status = 92;break;
            case 3:
                status = 1;break;
            case 4:
                status = 2;break;
            case 5:
                status = 3;break;
            case 6:
                status = 24;break;
            default:
                status = 0;break;
        }
        return status;
    }

    /**
     * Gives the Chinese label for the same seven states from the same field as getKitDesk_Status2,
     * so a new state has to be added to both switches. Values outside 0–6 give an empty string
     * rather than null.
     */
    public String getKitDesk_StatusDes() {
        String KitDesk_StatusDes = "";
        switch (KitDesk_Status){
            case 0:
                KitDesk_StatusDes = "空台";break;
            case 1:
                KitDesk_StatusDes = "开台";break;
            case 2:
                KitDesk_StatusDes = "预定";break;
            case 3:
                KitDesk_StatusDes = "等叫";break;
            case 4:
                KitDesk_StatusDes = "起菜";break;
            case 5:
                KitDesk_StatusDes = "催菜";break;
            case 6:
                KitDesk_StatusDes = "上齐";break;
            default:
                KitDesk_StatusDes = "";break;
        }
        return KitDesk_StatusDes;
    }

    public String getOpenDesk_ProgramID() {
        return OpenDesk_ProgramID;
    }
    public void setOpenDesk_ProgramID(String OpenDesk_ProgramID) {
        this.OpenDesk_ProgramID = OpenDesk_ProgramID;
    }

    public String getOperate_Equipment() {
        return Operate_Equipment;
    }
    public void setOperate_Equipment(String Operate_Equipment) {
        this.Operate_Equipment = Operate_Equipment;
    }

    public String getOrder_Remark() {
        return Order_Remark;
    }
    public void setOrder_Remark(String Order_Remark) {
        this.Order_Remark = Order_Remark;
    }

    public String getRoom_AutoID() {
        return Room_AutoID;
    }
    public void setRoom_AutoID(String Room_AutoID) {
        this.Room_AutoID = Room_AutoID;
    }

    public int getSeat_Numbers() {
        return Seat_Numbers;
    }
    public void setSeat_Numbers(int Seat_Numbers) {
        this.Seat_Numbers = Seat_Numbers;
    }

    public String getTimestamps() {
        return Timestamps;
    }
    public void setTimestamps(String Timestamps) {
        this.Timestamps = Timestamps;
    }

    public String getOperate_Time() {
        return Operate_Time;
    }
    public void setOperate_Time(String Operate_Time) {
        this.Operate_Time = Operate_Time;
    }

    /**
     * Formats the minute count from DateUtils.minutesUntil(Operate_Time) for display. A negative
     * count yields an empty string, and 0 to 59 shows minutes, so 45 becomes "45分". A count of 60
     * or more shows whole hours only, so 135 gives "2时" and the 15-minute remainder does not
     * appear.
     */
    public String getOperateOverTime() {
        String overTime = "";
        long  minutes = DateUtils.minutesUntil(Operate_Time) ;
        if(minutes>=0){
            if(minutes>=60) {
                long hours = minutes / 60;
                long minute = minutes % 60;
                overTime = hours + "时";
            }else{
                overTime = minutes + "分";
            }
        }
        return overTime;
    }

    /**
     * Returns the same minute count unformatted, including the negative values that
     * getOperateOverTime turns into an empty string.
     */
    public long getOperateOverTime1() {
        long  minutes = DateUtils.minutesUntil(Operate_Time) ;
        return minutes;
    }

    /**
     * This flag and the two info objects below have no annotation, so ORMLite neither stores nor
     * fills them. The caller sets them after loading the desk.
     */
    public boolean isSelected;
    public OpenDeskInfoData OpenDeskInfo;
    public ReserveDeskInfoData ReserveDeskInfo;

    public OpenDeskInfoData getOpenDeskInfo() {
        return OpenDeskInfo;
    }
    public void setOpenDeskInfo(OpenDeskInfoData openDeskInfo) {
        this.OpenDeskInfo = openDeskInfo;
    }

    public ReserveDeskInfoData getReserveDeskInfo() {
        return ReserveDeskInfo;
    }
    public void setReserveDeskInfo(ReserveDeskInfoData reserveDeskInfo) {
        ReserveDeskInfo = reserveDeskInfo;
    }




}
