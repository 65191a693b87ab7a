/*
 * Sends four settings, each converted by ISOUtils.intToBytes into a two-byte array and carried as
 * a fixed two-byte field at indices 0 to 3, so the payload of command 0x1D 0x01 is always eight
 * bytes. The field descriptions mark them as beep count, beep frequency, length of each beep and
 * pause between beeps. The reply has no fields.
 */
package com.newland.readcard.request.frequency;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;

@CommandCode(code = { 29, 1 }, response = SwipeFrequencySettings.Descriptor.class)
public class SwipeFrequencySettings extends AbstractCommand
{
	@ResponseEntity
	public static class Descriptor extends CommandResponse
	{
	}

	// Each argument is converted once here; the stored arrays, not the ints, are what the fields
	// encode, so changing a setting after construction means assigning a new two-byte array.
	public SwipeFrequencySettings(int swipeCount, int swipeFrequency, int swipeDuration,
			int swipeInterval)
	{
		this.swipeCount = ISOUtils.intToBytes(swipeCount, 2, true);
		this.swipeFrequency = ISOUtils.intToBytes(swipeFrequency, 2, true);
		this.swipeDuration = ISOUtils.intToBytes(swipeDuration, 2, true);
		this.swipeInterval = ISOUtils.intToBytes(swipeInterval, 2, true);
	}

	@CommandField(description = "蜂鸣次数",codec = BytesFieldCodec.class,maxLen = 2,index = 0,fixedLen = 2)
	public byte[] swipeCount;

	@CommandField(description = "蜂鸣频率",codec = BytesFieldCodec.class,maxLen = 2,index = 1,fixedLen = 2)
	public byte[] swipeFrequency;

	@CommandField(description = "每次蜂鸣时间",codec = BytesFieldCodec.class,maxLen = 2,index = 2,fixedLen = 2)
	public byte[] swipeDuration;

	@CommandField(description = "两次蜂鸣时间间隔",codec = BytesFieldCodec.class,maxLen = 2,index = 3,fixedLen = 2)
	public byte[] swipeInterval;

}
