/*
 * Maps a main category row of FoodMainCategorys through OrmLite and also carries in-memory state
 * that is never stored. That state is the list of its sub-categories, a selection flag, a flag for
 * showing the sub-categories, and a count. Only the four annotated fields and _id reach the table.
 * After a load, the sub-category list is null and the flags and count are at their defaults until
 * a caller fills them.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * 母分類別
 */
@DatabaseTable(tableName = "FoodMainCategorys")
public class FoodMainCategorysData {

    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 母分類別Code
     */
    @DatabaseField(columnName = "MainCategory_Code", useGetSet = true)
    public String MainCategory_Code;

    /**
     * 母分類別ID
     */
    @DatabaseField(columnName = "MainCategory_ID", useGetSet = true)
    public String MainCategory_ID;

    /**
     * 母分類別名稱
     */
    @DatabaseField(columnName = "MainCategory_Name", useGetSet = true)
    public String MainCategory_Name;

    /**
     * A boolean column read through isIs_ForwardMainCategory, the is form OrmLite looks for when
     * useGetSet is on.
     */
    @DatabaseField(columnName = "Is_ForwardMainCategory", useGetSet = true)
    public boolean Is_ForwardMainCategory;

    /**
     * 次分類別
     */
    public List<FoodSubCategorysData> FoodSubCategorys;

    /**
     * Has no column, so selection survives only as long as this object does.
     */
    public boolean isSelected;

    /**
     * Has no column; it starts false for every loaded row.
     */
    public boolean showSubCategory;

    /**
     * An int here, whereas the sub-category count is a double; it has no column and is 0 after
     * each load.
     */
    public int Count;

    public int getCount() {
        return Count;
    }

    public List<FoodSubCategorysData> getFoodSubCategorys() {
        return FoodSubCategorys;
    }

    public int getId() {
        return id;
    }

    public String getMainCategory_Code() {
        return MainCategory_Code;
    }

    public String getMainCategory_ID() {
        return MainCategory_ID;
    }

    public String getMainCategory_Name() {
        return MainCategory_Name;
    }

    public boolean isIs_ForwardMainCategory() {
        return Is_ForwardMainCategory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowSubCategory() {
        return showSubCategory;
    }

    public void setCount(int count) {
        Count = count;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through this object.
     */
    public void setFoodSubCategorys(List<FoodSubCategorysData> foodSubCategorys) {
        FoodSubCategorys = foodSubCategorys;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_ForwardMainCategory(boolean is_ForwardMainCategory) {
        Is_ForwardMainCategory = is_ForwardMainCategory;
    }

    public void setMainCategory_Code(String mainCategory_Code) {
        MainCategory_Code = mainCategory_Code;
    }

    public void setMainCategory_ID(String mainCategory_ID) {
        MainCategory_ID = mainCategory_ID;
    }

    public void setMainCategory_Name(String mainCategory_Name) {
        MainCategory_Name = mainCategory_Name;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setShowSubCategory(boolean showSubCategory) {
        this.showSubCategory = showSubCategory;
    }
}
