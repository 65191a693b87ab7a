package com.newland.mtypex;

import android.os.Handler;

import com.newland.mtype.Device;
import com.newland.mtype.Module;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtypex.command.CommandFuture;
import com.newland.mtypex.command.DeviceCommand;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Newland terminal SDK's base of terminal modules: sends commands over the
 * device context, blocking or on a worker thread. The code calls the same operations by several
 * names (execute, send, exchange; handleResponse, resolveResponse, awaitResponse).
 */
public abstract class DeviceModule implements Module {

    public static final long DEFAULT_TIMEOUT_SECONDS = 30;

    private final DeviceContext context;

    public DeviceModule(DeviceContext context) {
        this.context = context;
    }

    public Device getOwner() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends CommandFuture> T executeWithTimeout(DeviceCommand command, long timeout, TimeUnit unit) {
        return (T) context.transmit(command, unit.toMillis(timeout));
    }

    public <T extends CommandFuture> T execute(DeviceCommand command) {
        return executeWithTimeout(command, DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    public <T extends CommandFuture> T execute(DeviceCommand command, long timeout, TimeUnit unit) {
        return executeWithTimeout(command, timeout, unit);
    }

    public <T extends CommandFuture> T send(DeviceCommand command) {
        return execute(command);
    }

    public <T extends CommandFuture> T send(DeviceCommand command, long timeout, TimeUnit unit) {
        return executeWithTimeout(command, timeout, unit);
    }

    public <T extends CommandFuture> T exchange(DeviceCommand command) {
        return execute(command);
    }

    public <T extends CommandFuture> T exchange(DeviceCommand command, long timeout, TimeUnit unit) {
        return executeWithTimeout(command, timeout, unit);
    }

    /**
     * Sends the command on a worker thread; what comes back (a failure included) is turned into
     * an event by the handler and given to the listener, on its UI handler when it names one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void executeAsync(final DeviceCommand command, final long timeout, final TimeUnit unit,
                             final DeviceEventListener listener, final DeviceInvoker.ResponseHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommandFuture future;
                try {
                    future = context.transmit(command, unit.toMillis(timeout));
                } catch (RuntimeException e) {
                    future = new Failure(e);
                }
                final DeviceEvent event = handler.toDeviceEvent(future);
                final Handler ui = listener.getUIHandler();
                if (ui == null) {
                    listener.onEvent(event, null);
                } else {
                    ui.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onEvent(event, ui);
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressWarnings("rawtypes")
    public void exchange(DeviceCommand command, long timeout, TimeUnit unit,
                         DeviceEventListener listener, DeviceInvoker.ResponseHandler handler) {
        executeAsync(command, timeout, unit, listener, handler);
    }

    /** The reply an asynchronous command got, or its failure thrown; null for no reply. */
    public CommandFuture handleResponse(CommandFuture future) {
        if (future instanceof Failure) {
            throw ((Failure) future).error;
        }
        return future;
    }

    public CommandFuture resolveResponse(CommandFuture future) {
        return handleResponse(future);
    }

    public CommandFuture awaitResponse(CommandFuture future) {
        return handleResponse(future);
    }

    public CommandFuture exchange(CommandFuture future) {
        return handleResponse(future);
    }

    /** What an asynchronous command that failed gets back. */
    private static final class Failure implements CommandFuture {
        final RuntimeException error;

        Failure(RuntimeException error) {
            this.error = error;
        }
    }

}
