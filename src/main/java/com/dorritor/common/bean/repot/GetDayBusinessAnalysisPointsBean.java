/*
 * Models one analysis point of a day's business analysis: an id, name and type, plus a list of
 * data items (the nested BusinnesAnalysisItems) and a list of filters (BusinnesAnalysisFilters).
 * Each value is a public field mirrored by a getter and setter. The isSelected flag sits beside
 * this data and carries the point's selection state, separate from its other values.
 */
package com.dorritor.common.bean.repot;

import java.util.List;

public class GetDayBusinessAnalysisPointsBean {

    /**
     * Starts false; the field and its getter isSelected() share one name, which Java allows
     * because fields and methods are looked up separately, and the setter is setSelected rather
     * than setIsSelected.
     */
    public boolean isSelected = false;
    public int AnalysisPoint_ID;
    public String AnalysisPoint_Name;
    public int AnalysisPoint_Type;
    /**
     * The field shares its name with the nested type; in declarations the name resolves to the
     * type and in expressions to the field, so both list fields compile, and both stay null until
     * set.
     */
    public List<BusinnesAnalysisItems> BusinnesAnalysisItems;
    public List<BusinnesAnalysisFilters> BusinnesAnalysisFilters;

    public int getAnalysisPoint_ID() {
        return AnalysisPoint_ID;
    }

    public void setAnalysisPoint_ID(int AnalysisPoint_ID) {
        this.AnalysisPoint_ID = AnalysisPoint_ID;
    }

    public String getAnalysisPoint_Name() {
        return AnalysisPoint_Name;
    }

    public void setAnalysisPoint_Name(String AnalysisPoint_Name) {
        this.AnalysisPoint_Name = AnalysisPoint_Name;
    }

    public int getAnalysisPoint_Type() {
        return AnalysisPoint_Type;
    }

    public void setAnalysisPoint_Type(int AnalysisPoint_Type) {
        this.AnalysisPoint_Type = AnalysisPoint_Type;
    }

    /**
     * Returns the stored list itself, so adding or removing through the returned list changes this
     * bean's contents.
     */
    public List<BusinnesAnalysisItems> getBusinnesAnalysisItems() {
        return BusinnesAnalysisItems;
    }

    public void setBusinnesAnalysisItems(List<BusinnesAnalysisItems> BusinnesAnalysisItems) {
        this.BusinnesAnalysisItems = BusinnesAnalysisItems;
    }

    public List<BusinnesAnalysisFilters> getBusinnesAnalysisFilters() {
        return BusinnesAnalysisFilters;
    }

    public void setBusinnesAnalysisFilters(List<BusinnesAnalysisFilters> BusinnesAnalysisFilters) {
        this.BusinnesAnalysisFilters = BusinnesAnalysisFilters;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named isSelect, so the this. prefix is not what tells it apart from the
     * field, but the assignment still targets the field.
     */
    public void setSelected(boolean isSelect) {
        this.isSelected = isSelect;
    }

    /**
     * Static, so an item can be created without an enclosing point; it pairs a data item's key,
     * name and index with its font and print-length settings.
     */
    public static class BusinnesAnalysisItems {

        public int DataItem_FontAlign;
        public boolean DataItem_FontBold;
        public String DataItem_FontName;
        public int DataItem_FontSize;
        /**
         * A String here while the filter index is a double, so comparing these as text would order
         * "10" before "2" unless they are parsed to numbers first.
         */
        public String DataItem_Index;
        public String DataItem_Key;
        public String DataItem_Name;
        public int DataItem_PrintLen;

        public int getDataItem_FontAlign() {
            return DataItem_FontAlign;
        }

        public void setDataItem_FontAlign(int DataItem_FontAlign) {
            this.DataItem_FontAlign = DataItem_FontAlign;
        }

        public boolean isDataItem_FontBold() {
            return DataItem_FontBold;
        }

        public void setDataItem_FontBold(boolean DataItem_FontBold) {
            this.DataItem_FontBold = DataItem_FontBold;
        }

        public String getDataItem_FontName() {
            return DataItem_FontName;
        }

        public void setDataItem_FontName(String DataItem_FontName) {
            this.DataItem_FontName = DataItem_FontName;
        }

        public int getDataItem_FontSize() {
            return DataItem_FontSize;
        }

        public void setDataItem_FontSize(int DataItem_FontSize) {
            this.DataItem_FontSize = DataItem_FontSize;
        }

        public String getDataItem_Index() {
            return DataItem_Index;
        }

        public void setDataItem_Index(String DataItem_Index) {
            this.DataItem_Index = DataItem_Index;
        }

        public String getDataItem_Key() {
            return DataItem_Key;
        }

        public void setDataItem_Key(String DataItem_Key) {
            this.DataItem_Key = DataItem_Key;
        }

        public String getDataItem_Name() {
            return DataItem_Name;
        }

        public void setDataItem_Name(String DataItem_Name) {
            this.DataItem_Name = DataItem_Name;
        }

        public int getDataItem_PrintLen() {
            return DataItem_PrintLen;
        }

        public void setDataItem_PrintLen(int DataItem_PrintLen) {
            this.DataItem_PrintLen = DataItem_PrintLen;
        }
    }

}
