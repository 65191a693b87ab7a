/*
 * Builds the printer parameter initialisation request: command code 0x1B 0x49 with a single
 * one-byte field fixed at 0x30, answered by a response with no fields.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 初始化打印机参数
@CommandDef(code = { 0x1B, 0x49 }, response = InitCommand.InitResponse.class)
public class InitCommand extends AbstractCommand {

	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
	public int init = 0x30;
	
	// Sets init to 0x30 again, the same value as the field initializer, so every instance carries
	// the same byte.
	public InitCommand(){
		this.init = 0x30;
	}
	
	@ResponseDef
	public static class InitResponse extends AbstractResponse{}
}
