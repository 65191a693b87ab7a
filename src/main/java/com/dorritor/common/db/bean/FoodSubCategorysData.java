/*
 * Maps a sub-category row of FoodSubCategorys through OrmLite and links it to its main category by
 * the MainCategory_Code and MainCategory_ID columns, which are plain strings rather than a foreign
 * key. Sale limits are stored as flags paired with data. Is_ControlSellDate goes with the
 * Begin_Date and End_Date strings, and Is_ControlWeekDay goes with the WeekDays string. This class
 * only stores these values and checks none of them. The sell-time list, the food list, count and
 * isSelected have no columns, so after a load they are null, null, 0 and false until a caller sets
 * them.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * 次分類別
 *
 */
@DatabaseTable(tableName = "FoodSubCategorys")
public class FoodSubCategorysData {

    /**
     * Assigned by the database on insert; 0 until then.
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * Starts as a non-null string so that code reading it before a setter runs gets a string
     * instead of null; after a load it holds the column value.
     */
    @DatabaseField(columnName = "SubCategory_ID", useGetSet = true)
    public String SubCategory_ID = "";

    /**
     * 次分类别Code
     */
    @DatabaseField(columnName = "SubCategory_Code", useGetSet = true)
    public String SubCategory_Code;

    /**
     * 次分類別名稱
     */
    @DatabaseField(columnName = "SubCategory_Name", useGetSet = true)
    public String SubCategory_Name;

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
     * Boolean column reached through isIs_ForwardSubCategory and setIs_ForwardSubCategory.
     */
    @DatabaseField(columnName = "Is_ForwardSubCategory", useGetSet = true)
    public boolean Is_ForwardSubCategory;

    /**
     * 是否日期销售限制
     */
    @DatabaseField(columnName = "Is_ControlSellDate", useGetSet = true)
    public boolean Is_ControlSellDate;

    /**
     * 開始日期
     */
    @DatabaseField(columnName = "Begin_Date", useGetSet = true)
    public String Begin_Date;

    /**
     * 結束日期
     */
    @DatabaseField(columnName = "End_Date", useGetSet = true)
    public String End_Date;

    /**
     *  是否启用星期限制
     */
    @DatabaseField(columnName = "Is_ControlWeekDay", useGetSet = true)
    public boolean Is_ControlWeekDay;

    /**
     * 星期限制
     */
    @DatabaseField(columnName = "WeekDays", useGetSet = true)
    public String WeekDays;

    /**
     * 時段销售限制
     */
    public List<MenuSellTimesData> MenuSellTimes;

    /**
     * 菜品信息
     */
    public List<PosFoodsData> PosFoods;

    /**
     * A double, unlike the int Count of the main category; it has no column and is 0 after each
     * load.
     */
    public double count;

    /**
     * In-memory selection only; never stored.
     */
    public boolean isSelected;

    public String getBegin_Date() {
        return Begin_Date;
    }

    public double getCount() {
        return count;
    }

    public String getEnd_Date() {
        return End_Date;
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

    /**
     * Null unless setMenuSellTimes was called, since this list has no column.
     */
    public List<MenuSellTimesData> getMenuSellTimes() {
        return MenuSellTimes;
    }

    /**
     * Null unless setPosFoods was called; the dishes are never loaded with the row.
     */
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

    public String getWeekDays() {
        return WeekDays;
    }

    /**
     * The Begin_Date and End_Date strings only matter alongside this flag; this class keeps them
     * even when the flag is false.
     */
    public boolean isIs_ControlSellDate() {
        return Is_ControlSellDate;
    }

    public boolean isIs_ControlWeekDay() {
        return Is_ControlWeekDay;
    }

    public boolean isIs_ForwardSubCategory() {
        return Is_ForwardSubCategory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBegin_Date(String begin_Date) {
        Begin_Date = begin_Date;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_ControlSellDate(boolean is_ControlSellDate) {
        Is_ControlSellDate = is_ControlSellDate;
    }

    public void setIs_ControlWeekDay(boolean is_ControlWeekDay) {
        Is_ControlWeekDay = is_ControlWeekDay;
    }

    public void setIs_ForwardSubCategory(boolean is_ForwardSubCategory) {
        Is_ForwardSubCategory = is_ForwardSubCategory;
    }

    public void setMainCategory_Code(String mainCategory_Code) {
        MainCategory_Code = mainCategory_Code;
    }

    public void setMainCategory_ID(String mainCategory_ID) {
        MainCategory_ID = mainCategory_ID;
    }

    /**
     * Keeps the given list reference itself, so changes the caller makes to that list afterwards
     * are seen here.
     */
    public void setMenuSellTimes(List<MenuSellTimesData> menuSellTimes) {
        MenuSellTimes = menuSellTimes;
    }

    /**
     * Stores the reference as given, not a copy.
     */
    public void setPosFoods(List<PosFoodsData> posFoods) {
        PosFoods = posFoods;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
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

    public void setWeekDays(String weekDays) {
        WeekDays = weekDays;
    }
}
