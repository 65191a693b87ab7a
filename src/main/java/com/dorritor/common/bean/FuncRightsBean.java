/*
 * Maps one Menu_Key string to a boolean Permission. A new instance starts with Permission false
 * and a null key until they are set.
 */
package com.dorritor.common.bean;

public class FuncRightsBean {
    /**
     * "Menu_Key":"",
     * "Permission":false
     */

    public String Menu_Key;
    public boolean Permission;

    public String getMenu_Key() {
        return Menu_Key;
    }

    public void setMenu_Key(String Menu_Key) {
        this.Menu_Key = Menu_Key;
    }

    public boolean isPermission() {
        return Permission;
    }

    public void setPermission(boolean Permission) {
        this.Permission = Permission;
    }
}
