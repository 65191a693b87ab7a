/*
 * ORMLite entity for the ChhDepart table, mapping a record's code, ID and name, plus the kind code
 * and kind ID it shares with ChhDepartKindsData, to text columns. isSelected and count are plain
 * fields with no column, so they hold per-session state and read back as false and 0.0 after a
 * load. ORMLite reaches every mapped column through the getters and setters.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ChhDepart")
public class ChhDepartsData  {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
    @DatabaseField(columnName = "CHH_DEPARTCODE",useGetSet = true)
    public String CHH_DEPARTCODE;
    @DatabaseField(columnName = "CHH_DEPARTID",useGetSet = true)
    public String CHH_DEPARTID;
    /**
     * These use the same column names as in ChhDepartKindsData, but both tables keep them as
     * separate text columns, and no foreign-key mapping is declared here.
     */
    @DatabaseField(columnName = "CHH_DEPARTKINDCODE",useGetSet = true)
    public String CHH_DEPARTKINDCODE;
    @DatabaseField(columnName = "CHH_DEPARTKINDID",useGetSet = true)
    public String CHH_DEPARTKINDID;
    @DatabaseField(columnName = "CHH_DEPARTNAME",useGetSet = true)
    public  String CHH_DEPARTNAME;
    public boolean isSelected;
    /**
     * A double, unlike the int Count in ChhDepartKindsData, so fractional amounts such as 1.5 are
     * held without rounding.
     */
    public double count;

    public String getCHH_DEPARTCODE() {
        return CHH_DEPARTCODE;
    }

    public String getCHH_DEPARTID() {
        return CHH_DEPARTID;
    }

    public String getCHH_DEPARTKINDCODE() {
        return CHH_DEPARTKINDCODE;
    }

    public String getCHH_DEPARTKINDID() {
        return CHH_DEPARTKINDID;
    }

    public String getCHH_DEPARTNAME() {
        return CHH_DEPARTNAME;
    }

    public double getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCHH_DEPARTCODE(String CHH_DEPARTCODE) {
        this.CHH_DEPARTCODE = CHH_DEPARTCODE;
    }

    public void setCHH_DEPARTID(String CHH_DEPARTID) {
        this.CHH_DEPARTID = CHH_DEPARTID;
    }

    public void setCHH_DEPARTKINDCODE(String CHH_DEPARTKINDCODE) {
        this.CHH_DEPARTKINDCODE = CHH_DEPARTKINDCODE;
    }

    public void setCHH_DEPARTKINDID(String CHH_DEPARTKINDID) {
        this.CHH_DEPARTKINDID = CHH_DEPARTKINDID;
    }

    public void setCHH_DEPARTNAME(String CHH_DEPARTNAME) {
        this.CHH_DEPARTNAME = CHH_DEPARTNAME;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
