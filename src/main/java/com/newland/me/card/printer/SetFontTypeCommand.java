package com.newland.me.card.printer;

import com.newland.mtype.module.common.printer.FontSettingScope;
import com.newland.mtype.module.common.printer.FontType;
import com.newland.mtype.module.common.printer.LiteralType;
import com.newland.printer.command.FontSettingCommand;

/**
 * The printer's font setting command under the name the module printer uses.
 */
public class SetFontTypeCommand extends FontSettingCommand {

	/**
	 * All three settings go to FontSettingCommand as given, in the same order, and are not
	 * checked.
	 */
	public SetFontTypeCommand(LiteralType literalType, FontSettingScope scope, FontType fontType) {
		super(literalType, scope, fontType);
	}
}
