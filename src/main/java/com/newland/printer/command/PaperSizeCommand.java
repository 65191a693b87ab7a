/*
 * Builds a paper-size request: a one-byte size under command code 0x1B 0x57, answered by a
 * two-byte result code that isSuccess checks.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.mtype.module.common.printer.PaperSize;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

import java.util.Arrays;

@CommandDef(code = { 0x1B, 0x57 }, response = PaperSizeCommand.PaperSizeResponse.class)
public class PaperSizeCommand extends AbstractCommand {

	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte paperSize = 0x00;
	
	// Two-inch paper gives 0x02 and three-inch gives 0x03; any other PaperSize leaves the default
	// 0x00, and a null argument throws NullPointerException from the equals call.
	public PaperSizeCommand(PaperSize paperSize){
		
		if(paperSize.equals(PaperSize.PAPER_SIZE_2INCH)){
			this.paperSize = 0x02;
		}else if(paperSize.equals(PaperSize.PAPER_SIZE_3INCH)){
			this.paperSize = 0x03;
		}
		
	}
	
	@ResponseDef
	public static class PaperSizeResponse extends AbstractResponse {
		
		@FieldDef(name = "", index = 0, maxLen = 2, minLen = 2, codec = BytesFieldCodec.class)
		public byte[] resultCode;
		
		/**
		 * Returns true only when the result code is exactly the two bytes 0x30 0x31; a null code
		 * or any other bytes return false.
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
