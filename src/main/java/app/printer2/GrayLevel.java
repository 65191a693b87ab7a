package app.printer2;

/**
 * 功能描述：设置打印灰度<br>
 * The level is sent to the printer as the "graylevel" parameter, read through toInt().
 */
public enum GrayLevel {
	/**
	 * The only level, so toInt() always gives 10.
	 */
	LEVEL_10(10);

	public int mLevel;
	private GrayLevel(int level) {
		mLevel = level;
	}

	public int toInt() {
		return mLevel;
	}
}
