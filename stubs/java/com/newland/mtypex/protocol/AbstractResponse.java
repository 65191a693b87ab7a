package com.newland.mtypex.protocol;

import com.newland.mtypex.command.CommandResponse;

/**
 * Stand-in for the Newland terminal SDK's base reply class.
 */
public class AbstractResponse extends CommandResponse {
}
