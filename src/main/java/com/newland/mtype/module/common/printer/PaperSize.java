/*
 * Lists the two paper sizes, two-inch and three-inch, as enum constants.
 */
package com.newland.mtype.module.common.printer;

public enum PaperSize {

	/**
	 * 2寸
	 */
	PAPER_SIZE_2INCH,

	/**
	 * 3寸
	 */
	PAPER_SIZE_3INCH;

}
