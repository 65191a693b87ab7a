/*
 * Maps one kitchen print section row of the KitUpDiyNotifies table through OrmLite, reaching each
 * column through its getter and setter. A row carries its code, name and ID strings and two int
 * type fields. It also holds the short name and background color shown on the KDS, an int pickup
 * time, a Visible flag, a YX flag and a remark. Every field except the generated _id is a mapped
 * column, so the whole object round-trips through the table.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 厨打章节
 */
@DatabaseTable(tableName = "KitUpDiyNotifies")
public class KitUpDiyNotifiesData {

    /**
     * Generated by the database on insert and 0 before that.
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 章节代码
     */
    @DatabaseField(columnName = "UpNotify_Code", useGetSet = true)
    public String UpNotify_Code;

    /**
     * 章节名称
     */
    @DatabaseField(columnName = "UpNotify_Name", useGetSet = true)
    public String UpNotify_Name;

    /**
     * 章节ID
     */
    @DatabaseField(columnName = "UpNotify_ID", useGetSet = true)
    public String UpNotify_ID;

    /**
     * 章节类型
     */
    @DatabaseField(columnName = "UpNotify_Type", useGetSet = true)
    public int UpNotify_Type;

    /**
     * 厨打类型
     */
    @DatabaseField(columnName = "KitPrint_Type", useGetSet = true)
    public int KitPrint_Type;

    /**
     * Two-letter boolean column; OrmLite reaches it through isYX and setYX.
     */
    @DatabaseField(columnName = "YX", useGetSet = true)
    public boolean YX;

    /**
     * 名称简写
     */
    @DatabaseField(columnName = "KdsShowShortName", useGetSet = true)
    public String KdsShowShortName;

    /**
     * kds显示背景色
     */
    @DatabaseField(columnName = "KdsShortNameBackgroundColor", useGetSet = true)
    public String KdsShortNameBackgroundColor;

    /**
     * 取餐时间
     */
    @DatabaseField(columnName = "PickUpTime", useGetSet = true)
    public int PickUpTime;

    /**
     * 是否显示
     */
    @DatabaseField(columnName = "Visible", useGetSet = true)
    public boolean Visible;

    /**
     * 备注
     */
    @DatabaseField(columnName = "Remark", useGetSet = true)
    public String Remark;

    public int getId() {
        return id;
    }

    /**
     * Kept as a free-form string; no color format is checked here.
     */
    public String getKdsShortNameBackgroundColor() {
        return KdsShortNameBackgroundColor;
    }

    public String getKdsShowShortName() {
        return KdsShowShortName;
    }

    /**
     * An int whose values are not listed in this class.
     */
    public int getKitPrint_Type() {
        return KitPrint_Type;
    }

    /**
     * Stored as an int with no unit fixed by this class.
     */
    public int getPickUpTime() {
        return PickUpTime;
    }

    public String getRemark() {
        return Remark;
    }

    public String getUpNotify_Code() {
        return UpNotify_Code;
    }

    public String getUpNotify_ID() {
        return UpNotify_ID;
    }

    public String getUpNotify_Name() {
        return UpNotify_Name;
    }

    /**
     * Separate from KitPrint_Type; both are plain ints with no range enforced here.
     */
    public int getUpNotify_Type() {
        return UpNotify_Type;
    }

    /**
     * Defaults to false for an object built in code until setVisible is called.
     */
    public boolean isVisible() {
        return Visible;
    }

    public boolean isYX() {
        return YX;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKdsShortNameBackgroundColor(String kdsShortNameBackgroundColor) {
        KdsShortNameBackgroundColor = kdsShortNameBackgroundColor;
    }

    public void setKdsShowShortName(String kdsShowShortName) {
        KdsShowShortName = kdsShowShortName;
    }

    public void setKitPrint_Type(int kitPrint_Type) {
        KitPrint_Type = kitPrint_Type;
    }

    public void setPickUpTime(int pickUpTime) {
        PickUpTime = pickUpTime;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setUpNotify_Code(String upNotify_Code) {
        UpNotify_Code = upNotify_Code;
    }

    public void setUpNotify_ID(String upNotify_ID) {
        UpNotify_ID = upNotify_ID;
    }

    public void setUpNotify_Name(String upNotify_Name) {
        UpNotify_Name = upNotify_Name;
    }

    public void setUpNotify_Type(int upNotify_Type) {
        UpNotify_Type = upNotify_Type;
    }

    public void setVisible(boolean visible) {
        Visible = visible;
    }

    public void setYX(boolean YX) {
        this.YX = YX;
    }
}
