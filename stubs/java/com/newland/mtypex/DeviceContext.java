package com.newland.mtypex;

import com.newland.mtype.Device;
import com.newland.mtype.DeviceInfo;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.Module;
import com.newland.mtype.ModuleType;
import com.newland.mtypex.command.CommandFuture;
import com.newland.mtypex.command.DeviceCommand;
import com.newland.mtypex.request.DeviceRequest;

import java.io.IOException;

/**
 * Stand-in for the Newland terminal SDK's device context: the link to the terminal's module that
 * the project's modules send their commands over. Commands are packed and replies unpacked by
 * CommandPackager; without a link (a terminal without the module) every command fails as the SDK
 * reports a device it cannot reach.
 */
public class DeviceContext implements Device {

    /** The link to the module: one command frame out, its reply frame back (null: none in time). */
    public interface Transport {
        byte[] exchange(byte[] frame, long timeoutMillis) throws IOException;
    }

    private final Transport transport;
    private final DeviceInfo deviceInfo = new DeviceInfo(null);

    public DeviceContext(Transport transport) {
        this.transport = transport;
    }

    @Override
    public Module getStandardModule(ModuleType type) {
        return null;
    }

    @Override
    public Module getExModule(String type) {
        return null;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public boolean isAlive() {
        return transport != null;
    }

    /** Sends the command (and the one its request names to follow) and returns the reply. */
    public synchronized CommandFuture transmit(DeviceCommand command, long timeoutMillis) {
        if (transport == null) {
            throw new DeviceRTException(-1, "device not connected");
        }
        byte[] reply;
        try {
            reply = transport.exchange(CommandPackager.pack(command), timeoutMillis);
        } catch (IOException e) {
            throw new DeviceRTException(-1, "device invoke failed!", e);
        }
        if (reply == null || (command instanceof DeviceRequest && ((DeviceRequest) command).isCancelled())) {
            return null;
        }
        CommandFuture response = CommandPackager.unpack(command, reply);
        if (command instanceof DeviceRequest) {
            DeviceCommand next = ((DeviceRequest) command).newResponse();
            if (next != null) {
                transmit(next, timeoutMillis);
            }
        }
        return response;
    }
}
