/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.device.core;

public abstract class DeviceCore {
}
