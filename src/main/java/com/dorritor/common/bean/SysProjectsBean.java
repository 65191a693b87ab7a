/*
 * Top level of the system project tree: one project with its key, name, system id and system name,
 * plus a list of SysProjectGroupsBean groups, each of which lists its own items. All fields are
 * public with pass-through getters and setters. The int fields default to 0 and the groups list to
 * null until they are assigned.
 */
package com.dorritor.common.bean;

import java.util.List;

/**
 * Description: <> 系统的项目数据<br>
 */
public class SysProjectsBean {

    public int Project_Index;
    public String Project_Key;
    public String Project_Name;
    public int Sys_ID;
    public String Sys_Name;
    /**
     * Kept by reference, with no copy made on get or set.
     */
    public List<SysProjectGroupsBean> SysProjectGroups;

    public int getProject_Index() {
        return Project_Index;
    }

    public void setProject_Index(int project_Index) {
        Project_Index = project_Index;
    }

    public String getProject_Key() {
        return Project_Key;
    }

    public void setProject_Key(String project_Key) {
        Project_Key = project_Key;
    }

    public String getProject_Name() {
        return Project_Name;
    }

    public void setProject_Name(String project_Name) {
        Project_Name = project_Name;
    }

    public int getSys_ID() {
        return Sys_ID;
    }

    public void setSys_ID(int sys_ID) {
        Sys_ID = sys_ID;
    }

    public String getSys_Name() {
        return Sys_Name;
    }

    public void setSys_Name(String sys_Name) {
        Sys_Name = sys_Name;
    }

    public List<SysProjectGroupsBean> getSysProjectGroups() {
        return SysProjectGroups;
    }

    public void setSysProjectGroups(List<SysProjectGroupsBean> sysProjectGroups) {
        SysProjectGroups = sysProjectGroups;
    }
}
