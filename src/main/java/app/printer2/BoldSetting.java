/*
 * Enum of the two bold choices, each carrying a boolean that toBool returns: true for BOLD and
 * false for NOT_BOLD.
 */
package app.printer2;

import d.u.upos.ActionCallback;

/**
 * 功能描述：设置字粗 <br>
 *
 */
public enum BoldSetting implements ActionCallback {
	/**
	 * 完全字粗
	 */
	BOLD(true),

	/**
	 * 关闭字粗
	 */
	NOT_BOLD(false);
	
	public boolean mNeeded;
	private BoldSetting(boolean val) {
		mNeeded = val;
	}
	
	public boolean toBool() {
		return mNeeded;
	}
	
}
