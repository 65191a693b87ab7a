/*
 * Abstract device-access facade with one lazily created, process-wide instance. getInstance builds
 * the concrete manager from a Context. Subclasses supply device lists, the card-reader session,
 * callback registration and release.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import app.system.service.CardReaderSession;
import app.text.AppUtils;
import com.calsadex.sdk.device.impl.DeviceManagerImpl;

public abstract class DeviceService
{
	public static interface CodeConverter
	{

		public abstract int convert(int i);
	}

	public static DeviceService instance;
	public boolean initialized;

	public DeviceService()
	{
		initialized = false;
	}

	public static DeviceService getInstance(Context context)
	{
		// Later calls return the cached object, and any Context passed to them is ignored.
		if (instance != null)
			return instance;
		try
		{
			instance =  new DeviceManagerImpl(context);
			return  instance;
		}
		catch (Exception exception)
		{
			// On failure the error is logged and null is returned; instance stays null, so the
			// next call tries to build the manager again.
			Log.e("CPosDeviceService", AppUtils.newBuilder("createInstant failed:").append(exception.getMessage()).toString());
			exception.printStackTrace();
		}
		return null;
	}

	public abstract DeviceDescriptor[] getDevices(int i);

	public abstract CardReaderSession getSession();

	public String getVersion()
	{
		return "3.1.9";
	}

	public abstract int registerCallback(CodeConverter codeconverter);

	public abstract void release();
}
