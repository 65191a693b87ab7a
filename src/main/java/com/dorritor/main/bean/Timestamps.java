/*
 * Holds one timestamp string, public and reachable through a getter and setter.
 */
package com.dorritor.main.bean;

/**
 * 存储时间戳
 */

public class Timestamps {
	public String Timestamps;

	public String getTimestamps() {
		return Timestamps;
	}

	public void setTimestamps(String timestamps) {
		Timestamps = timestamps;
	}

}
