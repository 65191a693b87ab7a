/*
 * ORMLite entity for the DiyFoodSubCategorys table, mapping a subcategory's code, ID and name to
 * text columns. It also carries a PosFoods list that has no column, so ORMLite leaves it null on
 * load and callers must attach the items themselves.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "DiyFoodSubCategorys")
public class DiyFoodSubCategorysData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
    /**
     * Code and ID are separate text columns; neither is declared unique or used as the key, which
     * is the generated _id.
     */
    @DatabaseField(columnName = "SubCategory_Code",useGetSet = true)
    public String SubCategory_Code;//编号
    @DatabaseField(columnName = "SubCategory_ID",useGetSet = true)
    public String SubCategory_ID;//商品子类别序列号
    @DatabaseField(columnName = "SubCategory_Name",useGetSet = true)
    public String SubCategory_Name;//商品子类别名

    /**
     * No column in this table stores the membership of this list, so saving a subcategory keeps
     * none of it.
     */
    public List<PosFoodsData> PosFoods;

    public int getId() {
        return id;
    }

    public List<PosFoodsData> getPosFoods() {
        return PosFoods;
    }

    public String getSubCategory_Code() {
        return SubCategory_Code;
    }

    public String getSubCategory_ID() {
        return SubCategory_ID;
    }

    public String getSubCategory_Name() {
        return SubCategory_Name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosFoods(List<PosFoodsData> posFoods) {
        PosFoods = posFoods;
    }

    public void setSubCategory_Code(String subCategory_Code) {
        SubCategory_Code = subCategory_Code;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        SubCategory_ID = subCategory_ID;
    }

    public void setSubCategory_Name(String subCategory_Name) {
        SubCategory_Name = subCategory_Name;
    }
}
