/*
 * ORMLite entity for the ConsumeOperations table, recording one operation against a food_id: its
 * type, the discount or scheme it applies, a rate, the prior price, a name and a reason. Every
 * field has a column, so the whole object round-trips through the database. ORMLite reads and
 * writes each field via its getter and setter.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
消费状态表
 */
@DatabaseTable(tableName = "ConsumeOperations")
public class ConsumeOperationsData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
  /**
   * Plain int column with no foreign-key mapping declared, so nothing here checks that the ID
   * exists elsewhere.
   */
  @DatabaseField(columnName = "food_id",useGetSet = true)
    public int food_id;

    /**
     * Stored as a bare int with no range check, so any value outside the codes listed in the
     * trailing comment is still saved as is.
     */
    @DatabaseField(columnName = "OperateType",useGetSet = true)
    public int OperateType;//"操作类型 1:折扣 2:方案 3:称重修改"

    /**
     * Kept as text even though it refers to AutoIDs; this class does no parsing or splitting of
     * it.
     */
    @DatabaseField(columnName = "Project_AutoID",useGetSet = true)
    public String Project_AutoID;//"折扣AutoID_方案AutoID"

    @DatabaseField(columnName = "Project_Kind",useGetSet = true)
    public int Project_Kind;//"0电子 1称重"

    /**
     * Whatever OperateType it goes with, it is stored the same way: a value of 20 is saved and
     * returned as 20.0 with no conversion.
     */
    @DatabaseField(columnName = "Project_Rate",useGetSet = true)
    public double Project_Rate;//"百分比折扣  当前折扣 方案:价格"

    @DatabaseField(columnName = "Old_Price",useGetSet = true)
    public double Old_Price;//"原价 方案:原价"


    @DatabaseField(columnName = "Project_Name",useGetSet = true)
    public String Project_Name;//"折扣名 方案名"

    @DatabaseField(columnName = "OperateReason",useGetSet = true)
    public String OperateReason;//"操作原因"
public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }


    public int getId() {
        return id;
    }

    public double getOld_Price() {
        return Old_Price;
    }

    public String getOperateReason() {
        return OperateReason;
    }

    public int getOperateType() {
        return OperateType;
    }

    public String getProject_AutoID() {
        return Project_AutoID;
    }

    public int getProject_Kind() {
        return Project_Kind;
    }

    public String getProject_Name() {
        return Project_Name;
    }

    public double getProject_Rate() {
        return Project_Rate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOld_Price(double old_Price) {
        Old_Price = old_Price;
    }

    public void setOperateReason(String operateReason) {
        OperateReason = operateReason;
    }

    public void setOperateType(int operateType) {
        OperateType = operateType;
    }

    public void setProject_AutoID(String project_AutoID) {
        Project_AutoID = project_AutoID;
    }

    public void setProject_Kind(int project_Kind) {
        Project_Kind = project_Kind;
    }

    public void setProject_Name(String project_Name) {
        Project_Name = project_Name;
    }

    public void setProject_Rate(double project_Rate) {
        Project_Rate = project_Rate;
    }

}
