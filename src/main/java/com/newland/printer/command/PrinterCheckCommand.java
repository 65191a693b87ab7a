/*
 * Builds a printer check request that has no fields of its own, only command code 0x1B 0x56; its
 * response holds a two-byte result code.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

import java.util.Arrays;

@CommandDef(code = { 0x1B,
		0x56 }, response = PrinterCheckCommand.CheckResultResponse.class)
public class PrinterCheckCommand extends AbstractCommand {
	
	@ResponseDef
	public static class CheckResultResponse extends AbstractResponse{
		
		@FieldDef(name = "", index = 0, maxLen = 2, minLen = 2, codec = BytesFieldCodec.class)
		public byte[] resultCode;
		
		/**
		 * True only for the exact bytes 0x30 0x31; a null code or any other pair returns false.
		 */
		public boolean isSuccess(){
			
			try {
			
			if(resultCode != null){
				if(Arrays.equals(resultCode, new byte[]{0x30,0x31})){
					return true;
				}
			}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return false;
		}
	}
}
