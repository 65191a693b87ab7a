/*
 * Maps one row of the SysProjectItems table through ORMLite and also carries an in-memory list of
 * sub-items. Every column field sets useGetSet = true, so ORMLite reads and writes it through the
 * matching accessor pair below rather than the field itself. Renaming a field without renaming its
 * accessors, or the reverse, breaks that lookup. The sub-item list has no column and is filled
 * only by code that calls its setter.
 */
package com.dorritor.common.db.bean;

import com.dorritor.common.bean.SysProjectSubItemsBean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "SysProjectItems")
public class SysProjectItemsData {

    /**
     * ORMLite fills this value in when the row is created, so a freshly built object holds 0 until
     * create assigns it.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    /**
     * For boolean columns the accessors take the is prefix on the full field name, as in isIs_Show
     * and isPermission, which is the form ORMLite looks for on boolean fields when useGetSet is
     * set.
     */
    @DatabaseField(columnName = "Is_Show", useGetSet = true)
    public boolean Is_Show;
    @DatabaseField(columnName = "Permission", useGetSet = true)
    public boolean Permission;
    @DatabaseField(columnName = "ProjectItem_Index", useGetSet = true)
    public int ProjectItem_Index;
    @DatabaseField(columnName = "ProjectItem_Key", useGetSet = true)
    public String ProjectItem_Key;
    @DatabaseField(columnName = "ProjectItem_Name", useGetSet = true)
    public String ProjectItem_Name;
    @DatabaseField(columnName = "ProjectItem_Type", useGetSet = true)
    public String ProjectItem_Type;
    @DatabaseField(columnName = "Group_Key", useGetSet = true)
    public String Group_Key;
    /**
     * This is the only field here without the DatabaseField annotation. It stays null until
     * setSysProjectSubItems is called, so callers must handle null as well as an empty list.
     */
    public List<SysProjectSubItemsBean> SysProjectSubItems;

    public String getGroup_Key() {
        return Group_Key;
    }

    public void setGroup_Key(String group_Key) {
        Group_Key = group_Key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_Show() {
        return Is_Show;
    }

    public void setIs_Show(boolean is_Show) {
        Is_Show = is_Show;
    }

    public boolean isPermission() {
        return Permission;
    }

    public void setPermission(boolean permission) {
        Permission = permission;
    }

    public int getProjectItem_Index() {
        return ProjectItem_Index;
    }

    public void setProjectItem_Index(int projectItem_Index) {
        ProjectItem_Index = projectItem_Index;
    }

    public String getProjectItem_Key() {
        return ProjectItem_Key;
    }

    public void setProjectItem_Key(String projectItem_Key) {
        ProjectItem_Key = projectItem_Key;
    }

    public String getProjectItem_Name() {
        return ProjectItem_Name;
    }

    public void setProjectItem_Name(String projectItem_Name) {
        ProjectItem_Name = projectItem_Name;
    }

    public String getProjectItem_Type() {
        return ProjectItem_Type;
    }

    public void setProjectItem_Type(String projectItem_Type) {
        ProjectItem_Type = projectItem_Type;
    }

    public List<SysProjectSubItemsBean> getSysProjectSubItems() {
        return SysProjectSubItems;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public void setSysProjectSubItems(List<SysProjectSubItemsBean> sysProjectSubItems) {
        SysProjectSubItems = sysProjectSubItems;
    }


}
