/*
 * Queries printer status: the request is command code 0x1B 0x47 plus one fixed byte, 0x53.
 * PrinterStatusType turns the single byte in the response into a PrinterStatus, which
 * getPrinterStatus then returns.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.mtype.module.common.printer.PrinterStatus;
import com.newland.mtypex.codec.EnumMappingCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

@CommandDef(code = { 0x1B,
		0x47 }, response = PrinterStatusCommand.StatusResponse.class)
public class PrinterStatusCommand extends AbstractCommand {


	// Fixed request byte; the class declares no constructor, so every instance sends 0x53.
	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte getStatus = (byte) 0x53;
	
	@ResponseDef
	public static class StatusResponse extends AbstractResponse{
		
		@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = PrinterStatusType.class)
		public PrinterStatus printerStatus;
		
		public PrinterStatus getPrinterStatus(){
			return this.printerStatus;
		}
	}
	
	// Codec built from the PrinterStatus enum class and the byte table it passes to
	// EnumMappingCodec.
	public static class PrinterStatusType extends EnumMappingCodec{
		
		public PrinterStatusType(){
			super(PrinterStatus.class, new byte[][]{
				});
		}
	}
}
