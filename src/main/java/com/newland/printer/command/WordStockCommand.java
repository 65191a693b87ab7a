/*
 * Builds the font library selection request: type byte 0x44 followed by a one-byte WordStockType
 * code. It uses command code 0x1B 0x53, the same code as the density and line-space requests, and
 * is answered by a response with no fields.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.mtype.module.common.printer.WordStockType;
import com.newland.mtypex.codec.EnumMappingCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 打印机库字设置
@CommandDef(code = { 0x1B, 0x53 }, response = WordStockCommand.WordStockResponse.class)
public class WordStockCommand extends AbstractCommand {

	// WordStock
	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte type = 0x44;
	
	@FieldDef(name = "", index = 1, maxLen = 1, minLen = 1, codec = WordStockTypeType.class)
	public WordStockType wordStockType;

	// Stores the given type as is, with no null check; converting it to a byte is left to
	// WordStockTypeType.
	public WordStockCommand(WordStockType wordStockType){
		this.wordStockType = wordStockType;
	}
	
	@ResponseDef
	public static class WordStockResponse extends AbstractResponse{}
	
	// Builds the codec from WordStockType and the one-byte codes 0x31 and 0x32.
	public static class WordStockTypeType extends EnumMappingCodec{
		
		public WordStockTypeType(){
			super(WordStockType.class, new byte[][]{{0x31},{0x32}});
		}
	}
}
