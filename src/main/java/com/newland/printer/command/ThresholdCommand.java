/*
 * Builds the binarisation threshold request: command code 0x1B 0x55 with a single one-byte
 * threshold, answered by a response with no fields.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 设置二值化阀值
@CommandDef(code = { 0x1B, 0x55 }, response = ThresholdCommand.ThresholdResponse.class)
public class ThresholdCommand extends AbstractCommand {

	@FieldDef(name = "二值化的阀值", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
	public int threshold;
	
	public ThresholdCommand(int threshold){
		
		// Values above 0xFF throw IllegalArgumentException, e.g. 256 throws while 255 is stored.
		if(threshold > 0xFF){
			throw new IllegalArgumentException("density should below to 0x0F!");
		}
		
		this.threshold = threshold;
	}
	
	@ResponseDef
	public static class ThresholdResponse extends AbstractResponse{}
}
