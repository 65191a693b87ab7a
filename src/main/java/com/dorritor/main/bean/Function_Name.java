/*
 * Plain data holder for one function entry: a title, a project item key, a permission flag, an int
 * image value and a view type. Every field is public, and viewType has no getter or setter.
 */
package com.dorritor.main.bean;

public class Function_Name {
	public String title_name;
	public String ProjectItem_Key;
	public boolean Permission;
	
	public int image_name;
	
	public int viewType;
	
	public int getImage_name() {
		return image_name;
	}

	public boolean isPermission() {
		return Permission;
	}

	public void setImage_name(int image_name) {
		this.image_name = image_name;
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

	public String getTitle_name() {
		return title_name;
	}

	public void setTitle_name(String title_name) {
		this.title_name = title_name;
	}
	
	
}
