package com.dorritor.common.db.bean;

import d.m.a.d.e_2;
import d.m.a.i.a_2;

/**
 * Table ChhDepart. The two KIND columns link each row to its parent ChhDepartKindsData.
 */
@a_2(tableName = "ChhDepart")
public class ChhDepartsData  {
    @e_2(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
    @e_2(columnName = "CHH_DEPARTCODE",useGetSet = true)
    public String CHH_DEPARTCODE;
    @e_2(columnName = "CHH_DEPARTID",useGetSet = true)
    public String CHH_DEPARTID;
    @e_2(columnName = "CHH_DEPARTKINDCODE",useGetSet = true)
    public String CHH_DEPARTKINDCODE;
    @e_2(columnName = "CHH_DEPARTKINDID",useGetSet = true)
    public String CHH_DEPARTKINDID;
    @e_2(columnName = "CHH_DEPARTNAME",useGetSet = true)
    public  String CHH_DEPARTNAME;
    /**
     * Not stored. count is a double, while the parent's Count is an int.
     */
    public boolean isSelected;
    /**
     * In-memory only; it reads back as 0.0 after a load.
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
