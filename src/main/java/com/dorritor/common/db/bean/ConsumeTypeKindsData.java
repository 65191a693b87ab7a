/*
 * ORMLite entity for the ConsumeTypeKinds table, storing each kind's AutoID, code and name as text
 * columns. It also holds a list of ConsumeTypeListData entries that has no column, so ORMLite
 * never saves or loads it, and callers set it after reading. The generated _id is the table key
 * and is separate from the AutoID text.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "ConsumeTypeKinds")
public class ConsumeTypeKindsData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
    @DatabaseField(columnName = "ConsumeTypeKind_AutoID",useGetSet = true)
    public String ConsumeTypeKind_AutoID;//"最低消费列表类型ID"

    @DatabaseField(columnName = "ConsumeTypeKind_Code",useGetSet = true)
    public String ConsumeTypeKind_Code;//"最低消费列表类型编码"


    @DatabaseField(columnName = "ConsumeTypeKind_Name",useGetSet = true)
    public String ConsumeTypeKind_Name;//"最低消费列表类型名称"

    /**
     * Null on objects read from the database; ConsumeTypeListData declares no column referring
     * back to a kind, so neither table records which entries belong under which kind.
     */
    public List<ConsumeTypeListData> ConsumeTypeList;

    public String getConsumeTypeKind_AutoID() {
        return ConsumeTypeKind_AutoID;
    }

    public String getConsumeTypeKind_Code() {
        return ConsumeTypeKind_Code;
    }

    public String getConsumeTypeKind_Name() {
        return ConsumeTypeKind_Name;
    }

    public List<ConsumeTypeListData> getConsumeTypeList() {
        return ConsumeTypeList;
    }

    public int getId() {
        return id;
    }

    public void setConsumeTypeKind_AutoID(String consumeTypeKind_AutoID) {
        ConsumeTypeKind_AutoID = consumeTypeKind_AutoID;
    }

    public void setConsumeTypeKind_Code(String consumeTypeKind_Code) {
        ConsumeTypeKind_Code = consumeTypeKind_Code;
    }

    public void setConsumeTypeKind_Name(String consumeTypeKind_Name) {
        ConsumeTypeKind_Name = consumeTypeKind_Name;
    }

    public void setConsumeTypeList(List<ConsumeTypeListData> consumeTypeList) {
        ConsumeTypeList = consumeTypeList;
    }

    public void setId(int id) {
        this.id = id;
    }
}
