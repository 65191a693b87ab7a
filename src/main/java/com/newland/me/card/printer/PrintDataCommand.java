package com.newland.me.card.printer;

import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.PrinterResult;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;
import com.newland.printer.command.MacPrintCommand;

/**
 * The printer's print-data command (MacPrintCommand) under the name the module printer uses.
 */
@CommandDef(code = { 0x1B, 0x50 }, response = PrintDataCommand.PrintResult.class)
public class PrintDataCommand extends MacPrintCommand {

	public PrintDataCommand(byte printType, PrintContext printContext, byte[] data) {
		super(printType, printContext, data);
	}

	// This is the response class named in @CommandDef, so the reply to this command is read into
	// it.
	@ResponseDef
	public static class PrintResult extends MacPrintResponse {

		/**
		 * Returns the same value as getPrintResult.
		 */
		public PrinterResult getResult() {
			return getPrintResult();
		}
	}
}
