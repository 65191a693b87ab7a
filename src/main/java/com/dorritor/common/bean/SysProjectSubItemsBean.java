/*
 * Holds one sub-item under a system project group: an index, a key, a display name, a type string
 * and two flags. The fields are public, and their getters and setters only read or assign them, so
 * no rule is kept here on index range, null strings or how the flags combine.
 */
package com.dorritor.common.bean;

/**
 * Description: <SysProjectSubItemsBean> 系统项目数据 - 大类别的子分类数据<br>
 */
public class SysProjectSubItemsBean {

    public int ProjectSubItem_Index;
    public String ProjectSubItem_Key;  // 数据库中的 menu_code 选项基地
    public String ProjectSubItem_Name; // 显示在 App 上面的文字 - 销量等
    public String ProjectSubItem_Type; // 系统授权使用的KEY - 该分类是否启用
    /**
     * Is_Show and Permission are independent booleans that both default to false, and nothing in
     * this class makes one depend on the other.
     */
    public boolean Is_Show;
    public boolean Permission;         // 系统授权使用的KEY - 该项目是否启用

    public int getProjectSubItem_Index() {
        return ProjectSubItem_Index;
    }

    public void setProjectSubItem_Index(int projectSubItem_Index) {
        ProjectSubItem_Index = projectSubItem_Index;
    }

    public String getProjectSubItem_Key() {
        return ProjectSubItem_Key;
    }

    public void setProjectSubItem_Key(String projectSubItem_Key) {
        ProjectSubItem_Key = projectSubItem_Key;
    }

    public String getProjectSubItem_Name() {
        return ProjectSubItem_Name;
    }

    public void setProjectSubItem_Name(String projectSubItem_Name) {
        ProjectSubItem_Name = projectSubItem_Name;
    }

    public String getProjectSubItem_Type() {
        return ProjectSubItem_Type;
    }

    public void setProjectSubItem_Type(String projectSubItem_Type) {
        ProjectSubItem_Type = projectSubItem_Type;
    }

    /**
     * The getter keeps the field's own Is_ prefix after the usual is prefix, which gives the
     * doubled name isIs_Show.
     */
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
}
