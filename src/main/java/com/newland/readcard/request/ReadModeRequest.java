/*
 * Command with code 0x1D 0x08 whose reply carries no fields; ReadCardRequest.newResponse returns
 * it as the follow-up command.
 */
package com.newland.readcard.request;

import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;

@CommandCode(code = { 0x1d, 0x08 }, response = ReadModeRequest.Descriptor.class)
public class ReadModeRequest extends AbstractCommand
{
	@ResponseEntity
	public static final class Descriptor extends CommandResponse
	{
		public static final long serialVersionUID = -4351088268290398302L;
	}
}
