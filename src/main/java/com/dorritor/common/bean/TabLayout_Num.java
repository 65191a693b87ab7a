/*
 * Pairs a tab label with a numeric count through the only constructor, so both values must be
 * supplied at creation. It can also carry a main category id, which stays null until
 * setMainCategory_ID is called.
 */
package com.dorritor.common.bean;

public class TabLayout_Num {
    public TabLayout_Num(String tabLayout_name, double tabLayout_num){
        this.tabLayout_name = tabLayout_name;
        this.tabLayout_num = tabLayout_num;
    }

    public String tabLayout_name;
    /**
     * Held as a double, so a whole count such as 3 is read back as 3.0.
     */
    public double tabLayout_num;
    public String MainCategory_ID;

    public String getTabLayout_name() {
        return tabLayout_name;
    }

    public void setTabLayout_name(String tabLayout_name) {
        this.tabLayout_name = tabLayout_name;
    }

    public double getTabLayout_num() {
        return tabLayout_num;
    }

    public void setTabLayout_num(double tabLayout_num) {
        this.tabLayout_num = tabLayout_num;
    }

    public String getMainCategory_ID() {
        return MainCategory_ID;
    }

    public void setMainCategory_ID(String mainCategory_ID) {
        MainCategory_ID = mainCategory_ID;
    }
}
