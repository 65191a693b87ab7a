/*
 * ORMLite entity for the ChhDepartKinds table, storing a kind's code, ID and name as text columns.
 * Alongside the columns it carries in-memory state that is never persisted: a child count, a list
 * of ChhDepartsData items, and two UI flags. Objects loaded from the table come back with that
 * state at its defaults (0, null, false), so it has to be filled in after loading.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "ChhDepartKinds")
public class ChhDepartKindsData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    /**
     * Not mapped, and kept apart from EatChhDeparts, so nothing here keeps it equal to that list's
     * size.
     */
    public int Count;//子类的数量

    /**
     * ChhDepartsData rows carry the same kind code and kind ID columns as this class, but ORMLite
     * does not fill this list, so it stays null until set.
     */
    public List<ChhDepartsData> EatChhDeparts;

    @DatabaseField(columnName = "CHH_DEPARTKINDCODE",useGetSet = true)
    public String CHH_DEPARTKINDCODE;

    @DatabaseField(columnName = "CHH_DEPARTKINDID",useGetSet = true)
    public String CHH_DEPARTKINDID;

    @DatabaseField(columnName = "CHH_DEPARTKINDNAME",useGetSet = true)
    public String CHH_DEPARTKINDNAME;

    /**
     * Neither this flag nor showSub has a column, so both reset to false on every load.
     */
    public boolean isSelected;

    public boolean showSub;
    public String getCHH_DEPARTKINDCODE() {
        return CHH_DEPARTKINDCODE;
    }

    public String getCHH_DEPARTKINDID() {
        return CHH_DEPARTKINDID;
    }

    public String getCHH_DEPARTKINDNAME() {
        return CHH_DEPARTKINDNAME;
    }

    public int getCount() {
        return Count;
    }

    public List<ChhDepartsData> getEatChhDeparts() {
        return EatChhDeparts;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowSub() {
        return showSub;
    }

    public void setCHH_DEPARTKINDCODE(String CHH_DEPARTKINDCODE) {
        this.CHH_DEPARTKINDCODE = CHH_DEPARTKINDCODE;
    }

    public void setCHH_DEPARTKINDID(String CHH_DEPARTKINDID) {
        this.CHH_DEPARTKINDID = CHH_DEPARTKINDID;
    }

    public void setCHH_DEPARTKINDNAME(String CHH_DEPARTKINDNAME) {
        this.CHH_DEPARTKINDNAME = CHH_DEPARTKINDNAME;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setEatChhDeparts(List<ChhDepartsData> eatChhDeparts) {
        EatChhDeparts = eatChhDeparts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowSub(boolean showSub) {
        this.showSub = showSub;
    }
}
