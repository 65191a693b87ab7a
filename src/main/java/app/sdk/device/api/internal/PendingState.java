package app.sdk.device.api.internal;

/**
 * A request to the device manager service still waiting for its answer; DeviceManagerImpl drops
 * it when the service disconnects.
 */
public class PendingState {
}
