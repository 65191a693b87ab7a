/*
 * Holds one group of system project data together with the list of SysProjectItemsData entries
 * that belong to it, so that a SysProjectsBean can carry its groups as a two-level tree. Every
 * field is public and also has a plain getter and setter, so callers may read or write either way
 * and both reach the same state. No method here validates, copies or derives anything.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.SysProjectItemsData;

import java.util.List;

/**
 * Description: <菜品分类 - 系统项目数据 - 大类别<br>
 */
public class SysProjectGroupsBean {

    public int Group_Index;
    public String Group_Key;
    public String Group_Name;
    public int Max_PojectNum;
    public String OtherFunc_Key;
    public boolean OtherFunc_YN;
    public boolean SubGroup_YN;
    /**
     * Stored and returned by reference, so changing the list obtained from getSysProjectItems
     * changes this group's items. It stays null until it is assigned.
     */
    public List<SysProjectItemsData> SysProjectItems;

    public int getGroup_Index() {
        return Group_Index;
    }

    public void setGroup_Index(int group_Index) {
        Group_Index = group_Index;
    }

    public String getGroup_Key() {
        return Group_Key;
    }

    public void setGroup_Key(String group_Key) {
        Group_Key = group_Key;
    }

    public String getGroup_Name() {
        return Group_Name;
    }

    public void setGroup_Name(String group_Name) {
        Group_Name = group_Name;
    }

    public int getMax_PojectNum() {
        return Max_PojectNum;
    }

    public void setMax_PojectNum(int max_PojectNum) {
        Max_PojectNum = max_PojectNum;
    }

    public String getOtherFunc_Key() {
        return OtherFunc_Key;
    }

    public void setOtherFunc_Key(String otherFunc_Key) {
        OtherFunc_Key = otherFunc_Key;
    }

    public boolean isOtherFunc_YN() {
        return OtherFunc_YN;
    }

    public void setOtherFunc_YN(boolean otherFunc_YN) {
        OtherFunc_YN = otherFunc_YN;
    }

    public boolean isSubGroup_YN() {
        return SubGroup_YN;
    }

    public void setSubGroup_YN(boolean subGroup_YN) {
        SubGroup_YN = subGroup_YN;
    }

    public List<SysProjectItemsData> getSysProjectItems() {
        return SysProjectItems;
    }

    public void setSysProjectItems(List<SysProjectItemsData> sysProjectItems) {
        SysProjectItems = sysProjectItems;
    }
}
