package com.newland.mtypex.command;

/**
 * Stand-in for the Newland terminal SDK's device command: something sent to the terminal module.
 * Its code, fields and reply class come from its annotations (see CommandPackager).
 */
public interface DeviceCommand {
}
