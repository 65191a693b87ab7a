package com.newland.mtypex;

import com.newland.mtype.event.DeviceEvent;
import com.newland.mtypex.command.CommandFuture;

/**
 * Stand-in for the Newland terminal SDK's invoker of asynchronous commands.
 */
public interface DeviceInvoker {

    /** Turns what an asynchronous command got back into the event its listener is given. */
    interface ResponseHandler {
        DeviceEvent toDeviceEvent(CommandFuture future);
    }
}
