/*
 * Builds a paper-feed request under command code 0x1B 0x46: a feed-mode byte encoded by
 * ThrowTypeType, followed by a one-byte distance, answered by a response with no fields.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.printer.ThrowType;
import com.newland.mtypex.codec.EnumMappingCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 出纸
@CommandDef(code = { 0x1B, 0x46 }, response = ThrowCommand.ThrowResponse.class)
public class ThrowCommand extends AbstractCommand {

	// Defaults to BY_LINE, and the constructor keeps that default when it is passed null.
	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ThrowTypeType.class)
	public ThrowType throwType = ThrowType.BY_LINE;
	
	@FieldDef(name = "", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
	public int distance ;
	
	public ThrowCommand(ThrowType throwType,int distance){
		if(throwType != null){
			this.throwType = throwType;
		}
		// Distance is stored as given, without any range check.
		this.distance = distance;
	}
	
	@ResponseDef
	public static class ThrowResponse extends AbstractResponse{}
	
	// Builds the feed-mode codec from ThrowType and the one-byte codes 0x4C and 0x53.
	public static class ThrowTypeType extends EnumMappingCodec{
		
		public ThrowTypeType(){
			super(ThrowType.class, new byte[][]{{0x4C},{0x53}});
		}
	}
}
