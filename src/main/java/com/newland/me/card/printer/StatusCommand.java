package com.newland.me.card.printer;

import com.newland.mtype.module.common.printer.PrinterStatus;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;
import com.newland.printer.command.PrinterStatusCommand;

/**
 * The printer's status command (PrinterStatusCommand) under the name the module printer uses.
 */
@CommandDef(code = { 0x1B, 0x47 }, response = StatusCommand.StatusResult.class)
public class StatusCommand extends PrinterStatusCommand {

	// This is named as the response in @CommandDef, so the status reply is read into it.
	@ResponseDef
	public static class StatusResult extends StatusResponse {

		/**
		 * Returns the same value as getPrinterStatus.
		 */
		public PrinterStatus getStatus() {
			return getPrinterStatus();
		}
	}
}
