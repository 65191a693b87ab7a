/*
 * Maps one menu time phase as a row of the EatPhases table through OrmLite, with a
 * database-generated _id and every column reached through its getter and setter. The start and end
 * times are kept as plain strings, so parsing or comparing them is left to callers.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 菜牌时段
 *
 */
@DatabaseTable(tableName = "EatPhases")
public class EatPhasesData {

    /**
     * With generatedId the database assigns this value on insert; an object that has not been
     * created yet keeps 0.
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 时段开始时间
     */
    @DatabaseField(columnName = "EAT_BTIME", useGetSet = true)
    public String EAT_BTIME;

    /**
     * 时段结束时间
     */
    @DatabaseField(columnName = "EAT_ETIME", useGetSet = true)
    public String EAT_ETIME;

    /**
     * 菜牌时段编码
     */
    @DatabaseField(columnName = "EAT_PHASECODE", useGetSet = true)
    public String EAT_PHASECODE;

    /**
     * 菜牌时段ID
     */
    @DatabaseField(columnName = "EAT_PHASEID", useGetSet = true)
    public String EAT_PHASEID;

    /**
     * 菜牌时段
     */
    @DatabaseField(columnName = "EAT_PHASENAME", useGetSet = true)
    public String EAT_PHASENAME;

    public String getEAT_BTIME() {
        return EAT_BTIME;
    }

    public String getEAT_ETIME() {
        return EAT_ETIME;
    }

    public String getEAT_PHASECODE() {
        return EAT_PHASECODE;
    }

    public String getEAT_PHASEID() {
        return EAT_PHASEID;
    }

    public String getEAT_PHASENAME() {
        return EAT_PHASENAME;
    }

    public int getId() {
        return id;
    }

    public void setEAT_BTIME(String EAT_BTIME) {
        this.EAT_BTIME = EAT_BTIME;
    }

    public void setEAT_ETIME(String EAT_ETIME) {
        this.EAT_ETIME = EAT_ETIME;
    }

    public void setEAT_PHASECODE(String EAT_PHASECODE) {
        this.EAT_PHASECODE = EAT_PHASECODE;
    }

    public void setEAT_PHASEID(String EAT_PHASEID) {
        this.EAT_PHASEID = EAT_PHASEID;
    }

    public void setEAT_PHASENAME(String EAT_PHASENAME) {
        this.EAT_PHASENAME = EAT_PHASENAME;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gives the phase name as the object's text form, so anything that shows the object through
     * toString displays the name; it returns null when the name was never set.
     */
    @Override
    public String toString() {
        return EAT_PHASENAME;
    }
}
