/*
 * Builds the printer density request: a fixed type byte followed by a one-byte density value, sent
 * under command code 0x1B 0x53 and answered by a response with no fields.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 设置打印机密度
@CommandDef(code = { 0x1B, 0x53 }, response = DensityCommand.DensityResponse.class)
public class DensityCommand extends AbstractCommand {

	// Density
	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte type = 0x42;
	
	// One-byte density value, set only by the constructor and placed at index 1 after the type
	// byte.
	@FieldDef(name = "", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int density;
	
	public DensityCommand(int density){
		
		// Values above 0x0F throw IllegalArgumentException before anything is stored, e.g. 16
		// throws while 15 is kept.
		if(density > 0xF){
			throw new IllegalArgumentException("density should below to 0x0F!");
		}
		
		this.density = density;
	}
	
	@ResponseDef
	public static class DensityResponse extends AbstractResponse{}
}
