package com.newland.mtypex.request;

import com.newland.mtypex.command.AbstractCommand;

/**
 * Stand-in for the Newland terminal SDK's base request class.
 */
public abstract class BasicRequest extends AbstractCommand {
}
