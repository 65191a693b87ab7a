package com.newland.mtypex.command;

/**
 * Stand-in for the Newland terminal SDK's base reply class: the command code echoed by the
 * terminal, then the annotated fields.
 */
public class CommandResponse implements CommandFuture {
}
