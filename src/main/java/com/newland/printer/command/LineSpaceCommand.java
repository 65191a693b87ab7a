/*
 * Builds the line-spacing request: type byte 0x45 followed by a one-byte spacing value, sent under
 * command code 0x1B 0x53 and answered by a response with no fields.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 设置打印机行间距
@CommandDef(code = { 0x1B, 0x53 }, response = LineSpaceCommand.LineSpaceResponse.class)
public class LineSpaceCommand extends AbstractCommand {

	// LineSpace
	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte type = 0x45;
	
	// Spacing value taken from the constructor and stored without any range check.
	@FieldDef(name = "", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int lineSpace;
	
	public LineSpaceCommand(int lineSpace){
		this.lineSpace = lineSpace;
	}
	
	@ResponseDef
	public static class LineSpaceResponse extends AbstractResponse{}
}
