/*
 * Bundles an int image_name, a title string, a ProjectItem_Key, a Permission flag and an int
 * viewType for one entry.
 */
package com.dorritor.common.bean;

public class Function_Name {

    public int getImage_name() {
        return image_name;
    }

    public void setImage_name(int image_name) {
        this.image_name = image_name;
    }

    /**
     * Fields sit below the accessors that use them, which Java allows because field order does not
     * limit access from methods.
     */
    public int image_name;

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String title_name;
    public String  ProjectItem_Key;
    public boolean Permission;
    /**
     * viewType has no getter or setter, so it can only be reached as a public field.
     */
    public int  viewType;

    public boolean isPermission() {
        return Permission;
    }

    public void setPermission(boolean permission) {
        Permission = permission;
    }

    public String getProjectItem_Key() {
        return ProjectItem_Key;
    }

    public void setProjectItem_Key(String projectItem_Key) {
        ProjectItem_Key = projectItem_Key;
    }
}
