/*
 * Enum of three font sizes mapped to the ints 0, 1 and 2, which toInt returns.
 */
package app.printer2;

import d.u.upos.ActionCallback;

/**
 * 功能描述：设置字号大小<br>
 *
 */
public enum FontSize implements ActionCallback {
	/**
	 * 小字
	 */
	SMALL(0),

	/**
	 * 中字
	 */
	MIDDLE(1),

	/**
	 * 大字
	 */
	BIG(2);
	
	public int mType;
	private FontSize(int type) {
		mType = type;
	}
	
	public int toInt() {
		return mType;
	}
	
	
}
