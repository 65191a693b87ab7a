/*
 * Maps one permission entry of FuncRights through OrmLite: a Menu_Key string paired with a
 * Permission flag, plus a generated _id. The Menu_Key mapping has no unique setting, so several
 * rows may share one key.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 权限管理
 *
 */
@DatabaseTable(tableName = "FuncRights")
public class FuncRightsData {

    /**
     * Set by the database on insert.
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 权限标识Key
     */
    @DatabaseField(columnName = "Menu_Key", useGetSet = true)
    public String Menu_Key;

    /**
     * 是否开通权限
     */
    @DatabaseField(columnName = "Permission", useGetSet = true)
    public boolean Permission;

    public int getId() {
        return id;
    }

    public String getMenu_Key() {
        return Menu_Key;
    }

    /**
     * Returns the stored flag, which is false for an object whose permission was never set.
     */
    public boolean isPermission() {
        return Permission;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenu_Key(String menu_Key) {
        Menu_Key = menu_Key;
    }

    public void setPermission(boolean permission) {
        Permission = permission;
    }
}
