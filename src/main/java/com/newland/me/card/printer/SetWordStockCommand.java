package com.newland.me.card.printer;

import com.newland.mtype.module.common.printer.WordStockType;
import com.newland.printer.command.WordStockCommand;

/**
 * The printer's font library command under the name the module printer uses.
 */
public class SetWordStockCommand extends WordStockCommand {

	/**
	 * The font library type goes to WordStockCommand as given.
	 */
	public SetWordStockCommand(WordStockType wordStockType) {
		super(wordStockType);
	}
}
