package com.newland.mtypex;

import com.newland.mtype.event.DeviceEvent;
import com.newland.mtypex.command.CommandFuture;

/**
 * Stand-in for the Newland terminal SDK's request handler. Its ResponseHandler is the invoker's
 * under the other names the code gives the one method: an implementation overrides one of them.
 */
public interface DeviceRequestHandler {

    interface ResponseHandler<T extends DeviceEvent> extends DeviceInvoker.ResponseHandler {

        @SuppressWarnings("unchecked")
        default T handle(CommandFuture future) {
            return (T) handleResponse(future);
        }

        default DeviceEvent handleResponse(CommandFuture future) {
            return handle(future);
        }

        @Override
        default DeviceEvent toDeviceEvent(CommandFuture future) {
            return handleResponse(future);
        }
    }
}
