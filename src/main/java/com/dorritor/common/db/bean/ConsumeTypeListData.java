package com.dorritor.common.db.bean;

import d.m.a.d.e_2;
import d.m.a.i.a_2;

/*
 最低消费列表
 */
@a_2(tableName = "ConsumeTypeList")
public class ConsumeTypeListData {
    @e_2(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    @e_2(columnName = "ConsumeType_AutoID",useGetSet = true)
    public String ConsumeType_AutoID;//"最低消费列表ID"


    @e_2(columnName = "ConsumeType_Code",useGetSet = true)
    public String ConsumeType_Code;//"最低消费列表编码"


    @e_2(columnName = "ConsumeType_Name",useGetSet = true)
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
