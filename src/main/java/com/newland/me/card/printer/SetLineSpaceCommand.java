package com.newland.me.card.printer;

import com.newland.printer.command.LineSpaceCommand;

/**
 * The printer's line space command under the name the module printer uses.
 */
public class SetLineSpaceCommand extends LineSpaceCommand {

	/**
	 * The line space goes to LineSpaceCommand as given. There is no range check here.
	 */
	public SetLineSpaceCommand(int lineSpace) {
		super(lineSpace);
	}
}
