/*
 * Font options for one text append; if left unchanged, they default to MIDDLE size and NOT_BOLD.
 */
package app.printer2;

import d.u.upos.ActionCallback;

public class PrintSettings implements ActionCallback {

	public PrintSettings() {
	}

	/**
	 * 打印字体字号
	 */
	public FontSize fontSize = FontSize.MIDDLE;

	/**
	 * 是否设置字粗
	 */
	public BoldSetting bold = BoldSetting.NOT_BOLD;
}
