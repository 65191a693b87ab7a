/*
 * ORMLite entity for the EatMasKinds table, storing a kind's AutoID, code, name and an integer
 * TYPEGROUP. It also holds in-memory state with no columns: a list of EatMasListData entries, a
 * selection flag and a selected-item count. After a load these are back at null, false and 0.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "EatMasKinds")
public class EatMasKindsData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
    /**
     * No column backs this list, so it is not saved and must be set after reading.
     */
    public List<EatMasListData> EatMasList;
    /**
     * The blank line after this annotation does not detach it: Java applies an annotation to the
     * next declaration, so TYPEGROUP is still mapped, and the same holds for MasKind_AutoID below.
     */
    @DatabaseField(columnName = "TYPEGROUP",useGetSet = true)

    public int TYPEGROUP;
    @DatabaseField(columnName = "MasKind_AutoID",useGetSet = true)

    public String MasKind_AutoID;//商品类别序列号


    @DatabaseField(columnName = "MasKind_Code",useGetSet = true)
    public String MasKind_Code;//编号


    @DatabaseField(columnName = "MasKind_Name",useGetSet = true)
    public String MasKind_Name;//商品类别
    public boolean isSelected;//是否选中
    /**
     * Kept by hand, separately from EatMasList; nothing in this class recounts it when that list
     * changes.
     */
    public int count;//当前分类被选中的菜品数量

    public int getCount() {
        return count;
    }

    public List<EatMasListData> getEatMasList() {
        return EatMasList;
    }

    public int getId() {
        return id;
    }

    public String getMasKind_AutoID() {
        return MasKind_AutoID;
    }

    public String getMasKind_Code() {
        return MasKind_Code;
    }

    public String getMasKind_Name() {
        return MasKind_Name;
    }

    public int getTYPEGROUP() {
        return TYPEGROUP;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEatMasList(List<EatMasListData> eatMasList) {
        EatMasList = eatMasList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMasKind_AutoID(String masKind_AutoID) {
        MasKind_AutoID = masKind_AutoID;
    }

    public void setMasKind_Code(String masKind_Code) {
        MasKind_Code = masKind_Code;
    }

    public void setMasKind_Name(String masKind_Name) {
        MasKind_Name = masKind_Name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTYPEGROUP(int TYPEGROUP) {
        this.TYPEGROUP = TYPEGROUP;
    }
}
