/*
 * Holds a header of date, operator, POS and store name strings, plus a list of DoSoldOutList
 * entries. Every field is public and also has a plain getter and setter, so callers may use
 * either. Neither path checks, trims or copies anything. The nested entries carry counts as
 * doubles, a type code as an int, and a local selection flag that appears in neither JSON sample.
 */
package com.dorritor.common.bean;

import java.util.List;

public class DoSoldOutListBean {
    /**
     * Date
     * Opera_Name
     * Pos_Name
     * STORE_NAME
     * doSoldOutList : [{"SoldOut_ID":"","Eat_XFBMID":"","Eat_XFKINDNAME":"","Eat_XFNAME":"",
     * "Sold_Num":0,"Limited_Num":0,"SoldOut_Type":0}]
     */
    public String Date;
    public String Opera_Name;
    public String Pos_Name;
    public String STORE_NAME;
    /**
     * Stays null until set, since nothing initializes it. The getter returns this same list
     * instance rather than a copy, so changes made through it show in the bean.
     */
    public List<DoSoldOutList> doSoldOutList;
    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getOpera_Name() {
        return Opera_Name;
    }

    public void setOpera_Name(String Opera_Name) {
        this.Opera_Name = Opera_Name;
    }

    public String getPos_Name() {
        return Pos_Name;
    }

    public void setPos_Name(String Pos_Name) {
        this.Pos_Name = Pos_Name;
    }

    public String getSTORE_NAME() {
        return STORE_NAME;
    }

    public void setSTORE_NAME(String STORE_NAME) {
        this.STORE_NAME = STORE_NAME;
    }

    public List<DoSoldOutList> getDoSoldOutList() {
        return doSoldOutList;
    }

    public void setDoSoldOutList(List<DoSoldOutList> doSoldOutList) {
        this.doSoldOutList = doSoldOutList;
    }

    /**
     * Declared static, so entries can be created without an outer DoSoldOutListBean. The
     * EAT_PHASEID and EAT_PHASENAME keys appear in this class's sample but not in the list sample
     * of the outer class.
     */
    public static class DoSoldOutList {
        /**
         * SoldOut_ID
         * Eat_XFBMID
         * Eat_XFKINDNAME
         * Eat_XFNAME
         * Sold_Num
         * Limited_Num
         * SoldOut_Type
         * EAT_PHASEID
         * EAT_PHASENAME
         */
        public String SoldOut_ID;
        public String Eat_XFBMID;
        public String Eat_XFKINDNAME;
        public String Eat_XFNAME;
        /**
         * Counts are doubles, so fractional quantities such as 0.5 are kept as given rather than
         * cut to whole numbers.
         */
        public double Sold_Num;
        /**
         * The explicit 0 is the same value Java already gives an uninitialized double field.
         */
        public double Limited_Num=0;
        public int SoldOut_Type;
        public String EAT_PHASEID;
        public String EAT_PHASENAME;

        public String getEAT_PHASEID() {
            return EAT_PHASEID;
        }

        public void setEAT_PHASEID(String EAT_PHASEID) {
            this.EAT_PHASEID = EAT_PHASEID;
        }

        public String getEAT_PHASENAME() {
            return EAT_PHASENAME;
        }

        public void setEAT_PHASENAME(String EAT_PHASENAME) {
            this.EAT_PHASENAME = EAT_PHASENAME;
        }

        public String getSoldOut_ID() {
            return SoldOut_ID;
        }

        public void setSoldOut_ID(String SoldOut_ID) {
            this.SoldOut_ID = SoldOut_ID;
        }

        public String getEat_XFBMID() {
            return Eat_XFBMID;
        }

        public void setEat_XFBMID(String Eat_XFBMID) {
            this.Eat_XFBMID = Eat_XFBMID;
        }

        public String getEat_XFKINDNAME() {
            return Eat_XFKINDNAME;
        }

        public void setEat_XFKINDNAME(String Eat_XFKINDNAME) {
            this.Eat_XFKINDNAME = Eat_XFKINDNAME;
        }

        public String getEat_XFNAME() {
            return Eat_XFNAME;
        }

        public void setEat_XFNAME(String Eat_XFNAME) {
            this.Eat_XFNAME = Eat_XFNAME;
        }

        public double getSold_Num() {
            return Sold_Num;
        }

        public void setSold_Num(double Sold_Num) {
            this.Sold_Num = Sold_Num;
        }

        public double getLimited_Num() {
            return Limited_Num;
        }

        public void setLimited_Num(double Limited_Num) {
            this.Limited_Num = Limited_Num;
        }

        public int getSoldOut_Type() {
            return SoldOut_Type;
        }

        public void setSoldOut_Type(int SoldOut_Type) {
            this.SoldOut_Type = SoldOut_Type;
        }

        /**
         * The field and the isSelected() method share one name, which Java allows. Together with
         * setSelected they form a bean property named selected rather than isSelected.
         */
        public boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
