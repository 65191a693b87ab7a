/*
 * ORMLite entity for the ConsumeTypeList table: a flat row of AutoID, code and name text columns
 * plus a database-generated key. It holds no reference to ConsumeTypeKindsData.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
 最低消费列表
 */
@DatabaseTable(tableName = "ConsumeTypeList")
public class ConsumeTypeListData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    /**
     * The AutoID is text and not declared unique, so two rows may carry the same value; the
     * generated _id is what tells them apart.
     */
    @DatabaseField(columnName = "ConsumeType_AutoID",useGetSet = true)
    public String ConsumeType_AutoID;//"最低消费列表ID"


    @DatabaseField(columnName = "ConsumeType_Code",useGetSet = true)
    public String ConsumeType_Code;//"最低消费列表编码"


    @DatabaseField(columnName = "ConsumeType_Name",useGetSet = true)
    public String ConsumeType_Name;//"最低消费列表名称"


    public String getConsumeType_AutoID() {
        return ConsumeType_AutoID;
    }

    public String getConsumeType_Code() {
        return ConsumeType_Code;
    }

    public String getConsumeType_Name() {
        return ConsumeType_Name;
    }

    public int getId() {
        return id;
    }

    public void setConsumeType_AutoID(String consumeType_AutoID) {
        ConsumeType_AutoID = consumeType_AutoID;
    }

    public void setConsumeType_Code(String consumeType_Code) {
        ConsumeType_Code = consumeType_Code;
    }

    public void setConsumeType_Name(String consumeType_Name) {
        ConsumeType_Name = consumeType_Name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
