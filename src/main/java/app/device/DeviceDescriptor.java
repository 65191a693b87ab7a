/*
 * Base record for one device: a position in the name table, a numeric code and an open flag.
 * toString renders the record as Device[name:code].
 */
package app.device;

public abstract class DeviceDescriptor
{

	public static final String[] DEVICE_NAMES = {
        "ContactlessCardReader", "MagneticStripeCardReader", "Printer", "SmartCardReader", "SerialDevice", "PinPad", "Camera", "customerdisplay", "IdCardReader", "Led", 
        "SerialPort", "net", "FileSystem", "PassBookPrinter", "ExternalCardReader", "EPP", "CashBox", "Fingerprint", "Barcode", "CashBase", 
        "SecondaryDisplay", "externalBase", "beep", "pinpadPluggable", "cameraScan", "CustomerDisplay"
    };
	public int code;
	/**
	 * Must be within 0..25, the range of DEVICE_NAMES, before toString runs; the default of -1
	 * makes the array lookup throw.
	 */
	public int index;
	public boolean opened;

	public DeviceDescriptor()
	{
		index = -1;
		code = 0;
		opened = false;
	}

	// The base descriptor reports no value; -1 is returned.
	public int getCode()
	{
		return -1;
	}

	// The base descriptor reports no value; -1 is returned.
	public int getIndex()
	{
		return -1;
	}

	@Override
	public String toString()
	{
		// With index 12 and code 0, as DefaultDeviceService leaves them, this yields
		// "Device[FileSystem:0]".
		return String.format("Device[%s:%d]", DEVICE_NAMES[index], Integer.valueOf(code));
	}

}
