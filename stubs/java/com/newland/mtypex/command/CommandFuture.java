package com.newland.mtypex.command;

/**
 * Stand-in for the Newland terminal SDK's command outcome: the reply (or notification) a command
 * got back from the terminal.
 */
public interface CommandFuture {
}
