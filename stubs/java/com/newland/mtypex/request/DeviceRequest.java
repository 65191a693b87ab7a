package com.newland.mtypex.request;

import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.command.DeviceCommand;

/**
 * Stand-in for the Newland terminal SDK's request that can be cancelled while it waits for the
 * terminal, and that may name a command to send once its reply is in.
 */
public class DeviceRequest extends AbstractCommand {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public void cancel(int code) {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The command sent after this one's reply; null for none. */
    public DeviceCommand getFollowUpCommand() {
        return null;
    }

    /** Another name of getFollowUpCommand. */
    public DeviceCommand newResponse() {
        return getFollowUpCommand();
    }
}
