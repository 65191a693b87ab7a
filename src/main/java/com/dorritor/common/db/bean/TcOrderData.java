/*
 * Maps one row of the TcOrder table through ORMLite while also carrying extra per-item values that
 * live only in memory. Annotated fields are read and written through their accessor pairs because
 * of useGetSet = true, so each column needs a matching get or is method and a set method. The
 * unannotated fields are never written to the table and are not restored when a row is loaded.
 * ORMLite builds the object with the no-argument constructor, so those fields come back with their
 * initializer values. The class holds data only and computes no totals from its prices and
 * quantities.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row type for the "TcOrder" table. Only fields carrying the DatabaseField annotation name a column. The
 * plain public fields further down have no column name in this class.
 */
@DatabaseTable(tableName = "TcOrder")
public class TcOrderData {
    /**
     * Filled in by ORMLite when the row is created, so getId on a new object returns 0 until
     * insert.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    /**
     * This is an ordinary text column of the row, not the name of the database table, which is
     * TcOrder.
     */
    @DatabaseField(columnName = "table_name", useGetSet = true)
    public String table_name;
    @DatabaseField(columnName = "Kind_ID", useGetSet = true)
    public String Kind_ID;
    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public String Food_ID;
    /**
     * Stored as a plain int, not as an ORMLite foreign field, so no related object is loaded or
     * kept in step with it; a fresh object holds 0.
     */
    @DatabaseField(columnName = "OrderConsumesData_id", useGetSet = true)
    public int OrderConsumesData_id;

    @DatabaseField(columnName = "Operate_EquipmentID", useGetSet = true)
    public String Operate_EquipmentID;

    /**
     * Count_Number and Select_Number have a getter and setter like the column fields but no
     * annotation. Setting them before a save and reading the row back therefore yields 0 for both.
     */
    public int Count_Number;
    public int Select_Number;

    @DatabaseField(columnName = "FoodSetmeal_ID", useGetSet = true)
    public String FoodSetmeal_ID;
    @DatabaseField(columnName = "FoodSetmeal_Code", useGetSet = true)
    public String FoodSetmeal_Code;
    @DatabaseField(columnName = "FoodSetmeal_Name", useGetSet = true)
    public String FoodSetmeal_Name;
    /**
     * The prices and quantities in this group are doubles, so a sum such as 0.1 plus 0.2 carries
     * binary rounding, and nothing in this class rounds it.
     */
    @DatabaseField(columnName = "FoodSetmeal_Price", useGetSet = true)
    public double FoodSetmeal_Price;
    @DatabaseField(columnName = "Setmeal_Number", useGetSet = true)
    public double Setmeal_Number;
    @DatabaseField(columnName = "FoodSetmeal_Number", useGetSet = true)
    public double FoodSetmeal_Number;

    @DatabaseField(columnName = "Food_SetPrice", useGetSet = true)
    public double Food_SetPrice;
    @DatabaseField(columnName = "Food_TcPrice", useGetSet = true)
    public double Food_TcPrice;
    @DatabaseField(columnName = "Food_CostPrice", useGetSet = true)
    public double Food_CostPrice;

    @DatabaseField(columnName = "Food_Size", useGetSet = true)
    public String Food_Size;
    /**
     * FoodModifys sits between two column fields but has no annotation, so it is never stored.
     */
    public String FoodModifys;
    @DatabaseField(columnName = "Food_Speed", useGetSet = true)
    public String Food_Speed;

    /**
     * These three strings, together with ym_dc, View_size and zf_id below, are memory-only. After
     * a load the strings are null, the boolean is false and the ints are 0.
     */
    public String Eat_ConsumeID;
    public String SubCategory_ID;
    public String SubCategory_Name;
    @DatabaseField(columnName = "Is_Selected", useGetSet = true)
    public boolean Is_Selected;
    @DatabaseField(columnName = "Is_SoldOut", useGetSet = true)
    public boolean Is_SoldOut;
    @DatabaseField(columnName = "Is_Fixed", useGetSet = true)
    public boolean Is_Fixed;
    public boolean ym_dc;
    @DatabaseField(columnName = "Is_CountByPerson", useGetSet = true)
    public boolean Is_CountByPerson;
    public int View_size;
    public int zf_id;
    /**
     * viewType has no accessor, so it is read and written only as a public field; a loaded object
     * always starts at 1.
     */
    public int viewType = 1;
    /**
     * Unlike the other strings, Mas_Name starts as an empty string rather than null, so
     * getMas_Name on a fresh or loaded object returns "" until a setter changes it.
     * setMas_Name(null) still stores null.
     */
    public String Mas_Name = "";

    public String getFoodSetmeal_Code() {
        return FoodSetmeal_Code;
    }

    public void setFoodSetmeal_Code(String foodSetmeal_Code) {
        FoodSetmeal_Code = foodSetmeal_Code;
    }

    public String getFoodSetmeal_ID() {
        return FoodSetmeal_ID;
    }

    public void setFoodSetmeal_ID(String foodSetmeal_ID) {
        FoodSetmeal_ID = foodSetmeal_ID;
    }

    public String getFoodSetmeal_Name() {
        return FoodSetmeal_Name;
    }

    public void setFoodSetmeal_Name(String foodSetmeal_Name) {
        FoodSetmeal_Name = foodSetmeal_Name;
    }

    public double getFoodSetmeal_Number() {
        return FoodSetmeal_Number;
    }

    public void setFoodSetmeal_Number(double foodSetmeal_Number) {
        FoodSetmeal_Number = foodSetmeal_Number;
    }

    public double getFoodSetmeal_Price() {
        return FoodSetmeal_Price;
    }

    public void setFoodSetmeal_Price(double foodSetmeal_Price) {
        FoodSetmeal_Price = foodSetmeal_Price;
    }

    public double getSetmeal_Number() {
        return Setmeal_Number;
    }

    public void setSetmeal_Number(double setmeal_Number) {
        Setmeal_Number = setmeal_Number;
    }

    public double getFood_SetPrice() {
        return Food_SetPrice;
    }

    public void setFood_SetPrice(double food_SetPrice) {
        Food_SetPrice = food_SetPrice;
    }

    public double getFood_TcPrice() {
        return Food_TcPrice;
    }

    public void setFood_TcPrice(double food_TcPrice) {
        Food_TcPrice = food_TcPrice;
    }

    public double getFood_CostPrice() {
        return Food_CostPrice;
    }

    public void setFood_CostPrice(double food_CostPrice) {
        Food_CostPrice = food_CostPrice;
    }

    public String getFood_Size() {
        return Food_Size;
    }

    public void setFood_Size(String food_Size) {
        Food_Size = food_Size;
    }

    public String getFood_Speed() {
        return Food_Speed;
    }

    public void setFood_Speed(String food_Speed) {
        Food_Speed = food_Speed;
    }

    public int getOrderConsumesData_id() {
        return OrderConsumesData_id;
    }

    public void setOrderConsumesData_id(int orderConsumesData_id) {
        OrderConsumesData_id = orderConsumesData_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOperate_EquipmentID() {
        return Operate_EquipmentID;
    }

    public void setOperate_EquipmentID(String operate_EquipmentID) {
        Operate_EquipmentID = operate_EquipmentID;
    }

    /**
     * The boolean accessors here build their names from the is prefix plus the full field name,
     * giving isIs_CountByPerson. ORMLite looks for that form when useGetSet is set on a boolean
     * column.
     */
    public boolean isIs_CountByPerson() {
        return Is_CountByPerson;
    }

    public void setIs_CountByPerson(boolean is_CountByPerson) {
        Is_CountByPerson = is_CountByPerson;
    }

    public boolean isIs_Fixed() {
        return Is_Fixed;
    }

    public void setIs_Fixed(boolean is_Fixed) {
        Is_Fixed = is_Fixed;
    }

    public boolean isIs_Selected() {
        return Is_Selected;
    }

    public void setIs_Selected(boolean is_Selected) {
        Is_Selected = is_Selected;
    }

    public boolean isIs_SoldOut() {
        return Is_SoldOut;
    }

    public void setIs_SoldOut(boolean is_SoldOut) {
        Is_SoldOut = is_SoldOut;
    }

    public int getZf_id() {
        return zf_id;
    }

    public void setZf_id(int zf_id) {
        this.zf_id = zf_id;
    }

    public String getMas_Name() {
        return Mas_Name;
    }

    public void setMas_Name(String mas_Name) {
        Mas_Name = mas_Name;
    }

    public String getKind_ID() {
        return Kind_ID;
    }

    public void setKind_ID(String kind_ID) {
        Kind_ID = kind_ID;
    }

    public String getFood_ID() {
        return Food_ID;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public int getSelect_Number() {
        return Select_Number;
    }

    public void setSelect_Number(int select_Number) {
        Select_Number = select_Number;
    }

    public int getCount_Number() {
        return Count_Number;
    }

    public void setCount_Number(int count_Number) {
        Count_Number = count_Number;
    }

    public String getEat_ConsumeID() {
        return Eat_ConsumeID;
    }

    public void setEat_ConsumeID(String eat_ConsumeID) {
        Eat_ConsumeID = eat_ConsumeID;
    }

    public String getFoodModifys() {
        return FoodModifys;
    }

    public void setFoodModifys(String foodModifys) {
        FoodModifys = foodModifys;
    }

    public String getSubCategory_ID() {
        return SubCategory_ID;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        SubCategory_ID = subCategory_ID;
    }

    public String getSubCategory_Name() {
        return SubCategory_Name;
    }

    public void setSubCategory_Name(String subCategory_Name) {
        SubCategory_Name = subCategory_Name;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public int getView_size() {
        return View_size;
    }

    public void setView_size(int view_size) {
        View_size = view_size;
    }

    /**
     * isYm_dc and setYm_dc serve an unmapped field, so they take no part in persistence.
     */
    public boolean isYm_dc() {
        return ym_dc;
    }

    public void setYm_dc(boolean ym_dc) {
        this.ym_dc = ym_dc;
    }
}
