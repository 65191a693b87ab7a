package com.newland.me.card.printer;

import com.newland.mtype.module.common.printer.ThrowType;
import com.newland.printer.command.ThrowCommand;

/**
 * The printer's paper feed command under the name the module printer uses.
 */
public class PaperThrowCommand extends ThrowCommand {

	/**
	 * Passes the type and distance to ThrowCommand unchanged.
	 */
	public PaperThrowCommand(ThrowType throwType, int distance) {
		super(throwType, distance);
	}
}
