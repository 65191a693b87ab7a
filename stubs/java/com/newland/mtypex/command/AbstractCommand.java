package com.newland.mtypex.command;

/**
 * Stand-in for the Newland terminal SDK's base command class.
 */
public abstract class AbstractCommand implements DeviceCommand {
}
