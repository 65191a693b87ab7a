/*
 * Holds a table_name string and a long table_num, both public with plain getters and setters.
 */
package com.dorritor.main.bean;

public class TableType {
	public String table_name;
	public long table_num;
	
	public String getTable_name() {
		return table_name;
	}
	public long getTable_num() {
		return table_num;
	}
	
	
	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}
	public void setTable_num(long table_num) {
		this.table_num = table_num;
	}

}
