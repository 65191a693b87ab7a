/*
 * Maps each row of the PosWaiters table to an object through ORMLite, pairing a generated _id with
 * User_Code, User_ID and User_Name strings.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PosWaiters")
public class PosWaitersData {
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;
    @DatabaseField(columnName = "User_Code", useGetSet = true)
    public String User_Code;
    @DatabaseField(columnName = "User_ID", useGetSet = true)
    public String User_ID;
    @DatabaseField(columnName = "User_Name", useGetSet = true)
    public String User_Name;

    /**
     * ORMLite needs this no-argument constructor to create an object for each row it reads, and
     * then fills the fields through the setters, as useGetSet on every field requires.
     */
    public PosWaitersData() {
    }

    public int getId() {
        return id;
    }

    public String getUser_Code() {
        return User_Code;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_Code(String user_Code) {
        User_Code = user_Code;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }
}
