/*
 * Descriptor whose constructor selects entry 12 of the name table, "FileSystem".
 */
package app.device;

public abstract class DefaultDeviceService extends DeviceDescriptor
{

	public DefaultDeviceService()
	{
		index = 12;
	}
}
