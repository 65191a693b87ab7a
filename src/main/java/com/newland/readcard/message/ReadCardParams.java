/*
 * Command with code 0xD1 0x02 that has no fields of its own, so it carries no payload and expects
 * an empty reply.
 */
package com.newland.readcard.message;

import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;

@CommandCode(code = {(byte) 0xd1, 0x02}, response = ReadCardParams.Descriptor.class)
public class ReadCardParams extends AbstractCommand {
	@ResponseEntity
	public static class Descriptor extends CommandResponse {
	}
}
