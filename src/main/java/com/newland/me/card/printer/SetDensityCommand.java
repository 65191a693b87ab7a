package com.newland.me.card.printer;

import com.newland.printer.command.DensityCommand;

/**
 * The printer's density command under the name the module printer uses.
 */
public class SetDensityCommand extends DensityCommand {

	/**
	 * The density goes to DensityCommand as given. There is no range check here.
	 */
	public SetDensityCommand(int density) {
		super(density);
	}
}
