package com.dorritor.main.bean;

/**
 * One party size offered on the quick-service order screen.
 */
public class People {

	/**
	 * The party size. No range is enforced here.
	 */
	public int num;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
