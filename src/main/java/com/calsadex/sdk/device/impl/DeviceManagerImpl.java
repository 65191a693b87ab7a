/*
 * Client side of a device-manager service. It reaches the service either through the system
 * service registry or by binding to the server package, registers a callback stub, and reports
 * each connection outcome to one CodeConverter listener. Once connected, getDevices checks the
 * type range, the supported-type list and the caller's Android permissions, then returns a lazily
 * built holder for that device type. Every holder is cached in its own field. When the binder dies
 * or the service disconnects, resetState drops all of them together, so the next request builds
 * fresh ones against the new connection.
 */
package com.calsadex.sdk.device.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import app.device.DeviceDescriptor;
import app.device.DeviceService;
import app.device.aidl.IDeviceManagerService;
import app.device.aidl.IDeviceManagerServiceListener;
import app.device.events.BarcodeAltHolder;
import app.device.events.BarcodeHolder;
import app.device.events.BeepWrapperHolder;
import app.device.events.CardReaderHolder;
import app.device.events.CashBoxHolder;
import app.device.events.CustomerDisplayHolder;
import app.device.events.CardReaderAltHolder;
import app.device.events.SecondaryDisplayHolder;
import app.device.events.DisplayHolder;
import app.device.events.FingerPrintHolder;
import app.device.events.IdCardHolder;
import app.device.events.ImagePrinter;
import app.device.events.LedHolder;
import app.device.events.ModelHolder;
import app.device.events.NetHolder;
import app.device.events.PassbookPrinterHolder;
import app.device.events.PosDeviceFactory;
import app.device.events.PrinterHolder;
import app.device.events.SerialPortHolder;
import app.device.events.SmartCardHolder;
import app.sdk.device.api.internal.PendingState;
import app.system.service.CardReaderSession;
import app.logging.LogUtil2;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DeviceManagerImpl extends DeviceService {


	/**
	 * Only stores the context and builds the callback stub; no connection is attempted until
	 * registerCallback.
	 */
	public DeviceManagerImpl(Context context) {
		this.context = context;
		this.callbackStub = new CallbackStub();
	}

	@Override
	public CardReaderSession getSession() {
		// The session is cached in the static storage field, so every instance shares it. It
		// reuses CardReaderSession.instance when another caller already set it. If construction
		// throws, storage stays null and the next call tries again.
		if (storage == null) {
			CardReaderSession session = null;
			try {
				if (CardReaderSession.instance == null) {
					CardReaderSession.instance = new CardReaderSession(this.context);
				}
				session = CardReaderSession.instance;
			} catch (Exception e) {
				e.printStackTrace();
			}
			storage = session;
		}
		return storage;
	}


	/**
	 * Tries three routes in order and returns 0 or -1. With a service already held, it only
	 * re-registers and reports 0 at once; a null callback then leaves the old listener in place.
	 * Otherwise it asks the system registry and, on success, marks the manager available. Failing
	 * that, it checks that the server package is installed and starts a bind. There, 0 means only
	 * that the bind request went out; the real outcome arrives later through ServerConnection.
	 */
	@Override
	public int registerCallback(CodeConverter callback) {
		synchronized (this) {
			if (this.remoteService != null) {
				if (callback != null) {
					this.listener = callback;
					registerSelf();
					// The listener runs while this monitor is held. Java monitors are reentrant,
					// so a listener that calls registerCallback again from here does not block.
					callback.convert(0);
				}
				return 0;
			}
			this.remoteService = fetchRemoteService();
			if (this.remoteService != null) {
				this.listener = callback;
				this.available = true;
				if (callback != null) {
					registerSelf();
					callback.convert(0);
				}
				return 0;
			}
			// checkServerPackage also sets available, so a missing package leaves the manager
			// unavailable and getDevices returns null.
			if (!(checkServerPackage())) {
				LogUtil2.logError(TAG, "Service APP is not exist!");
				return -1;
			}
			// Stored before binding so that onServiceConnected can report to it.
			this.listener = callback;

			boolean ret = bindServerService();
			if (!ret) {
				LogUtil2.logError(TAG, "Bind Service Error!");
			}
			return ret ? 0 : -1;
		}

	}

	/**
	 * Drops the remote reference and every cached device holder, so getDevice rebuilds each holder
	 * against the next connection. The listener, connection and available flag are left untouched.
	 */
	public static void resetState(
			DeviceManagerImpl impl)
	{
		impl.remoteService = null;
		impl.printer = null;
		impl.msr = null;
		impl.smartCard = null;
		impl.contactlessCard = null;
		impl.pinPad = null;
		impl.pinPadAlt = null;
		impl.led = null;
		impl.serial = null;
		impl.net = null;
		impl.fileSystem = null;
		impl.passbookPrinter = null;
		impl.externalCard = null;
		impl.cash = null;
		impl.idCard = null;
		impl.fingerprint = null;
		impl.barcode = null;
		impl.barcodeAlt = null;
		impl.cashBase = null;
		impl.display = null;
		impl.beep = null;
		impl.customerDisplay = null;
		impl.cardReaderAlt = null;
	}

	/**
	 * Versions are compared part by part, and only as many parts as the service version has. A
	 * service part greater than the matching SDK part means incompatible, a smaller one compatible,
	 * whatever the later parts hold. Any parse or index error also returns false.
	 */
	public final boolean isVersionCompatible(String serviceVersion, String sdkVersion) {
		try {
			String[] serviceParts = serviceVersion.split("\\.");
			String[] sdkParts = sdkVersion.split("\\.");
			// For service 1.4 against SDK 1.3, part 0 ties and part 1 gives 4 > 3, so the result
			// is false. For 1.2 against 1.3, the loop breaks at 2 < 3 and returns true. For 1.2.5
			// against 1.2, index 2 is out of range and the catch returns false. Extra SDK parts
			// are never read, so 1.2 against 1.2.9 is true.
			for (int i = 0; i < serviceParts.length; i++) {
				int j = Integer.parseInt(serviceParts[i]);
				int k = Integer.parseInt(sdkParts[i]);
				if (j > k)
					return false;
				if (j < k)
					break;
			}
		} catch (Exception e) {
			LogUtil2.logError(TAG, "isSDKCompatable failed:" + e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Asks the service to release this client, then unbinds and drops the listener and callback
	 * stub. A remote failure is logged and does not stop the unbind.
	 */
	@Override
	public void release() {
		synchronized (this) {
			try {
				if(this.remoteService != null) {
					((IDeviceManagerService.DeviceManagerServiceStub.DeviceManagerServiceProxy)this.remoteService).release();
				}
			} catch(Exception e) {
				LogUtil2.logError(TAG, "unregisterMySelf failed:" + e.getMessage());
				e.printStackTrace();
			}
			unbindServer();
			this.callbackStub = null;
			this.listener = null;
		}
	}

	public int[] getSupportedDevices()
	{
		String devices = null;
		try {
			// SystemProperties is not in the public SDK, so it is reached by reflection; null is
			// the default, and any reflection failure also counts as no value.
			devices = (String)Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[] { String.class, String.class }).invoke(null, new Object[] { "persist.zt.devices", null });
		} catch (Exception e) {
			devices = null;
		}

		// A missing or blank property falls back to a fixed list chosen by Build.MODEL.
		if ((devices == null) || ("".equals(devices.trim())) ) {
			if (Build.MODEL.equals("KS8223")) {
				devices = "0,1,2,3,5,9,10,11,12,18,24,25,26";
			} else if (Build.MODEL.equals("KS8120")) {
				devices = "0,1,2,3,5,8,9,10,11,12,13,14,18,19,23";
			} else{
				devices = "0,1,2,3,5,8,9,18,17,10,16,12,13,11,18,19,14,20,21,22,23,24,25,26";
			}
		}
		// Entries must be bare integers: a space or other text makes parseInt throw an uncaught
		// NumberFormatException. A value made only of commas splits into an empty array and yields
		// null. Duplicate entries, as in the last fallback list, do no harm to the membership
		// test.
		String[] parts = devices.split(",");
		if (parts.length == 0)
			return null;
		int[] ids = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			ids[i] = Integer.parseInt(parts[i]);
		}
		return ids;
	}

	/**
	 * Returns null when the manager is unavailable, the type is outside 0 to 26, the type is
	 * unsupported, or no service is connected. Throws SecurityException when the calling package
	 * lacks the type's permission. On success the array holds one descriptor: the cached holder
	 * from getDevice.
	 */
	@Override
	public DeviceDescriptor[] getDevices(int deviceType)
	{
		if (!this.available) {
			return null;
		}
		if ((deviceType > -1) && (deviceType < 27)) {
			if (isDeviceSupported(deviceType)) {
				String packageName = this.context.getPackageName();
				boolean granted = false;
				try {
					PackageManager pmPackageManager;
					// A type listed in grantedDevices skips the PackageManager lookup entirely.
					if ((this.grantedDevices != null) &&
							(this.grantedDevices.contains(Integer.valueOf(deviceType)))) {
						granted = true;
					} else {
                        switch (deviceType) {
                            case 0:
                                pmPackageManager = this.context.getPackageManager();
                                if ((pmPackageManager.checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD", packageName)
                                        == PackageManager.PERMISSION_GRANTED) ) {
                                    granted = true;
                                }
                                break;
                            case 1:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_MSR", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 2:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_PRINTER", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 3:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_SMARTCARD", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            // Either PIN type passes if any one of the five PIN permissions is
                            // granted.
                            case 5:
                            case 23:
                                pmPackageManager = this.context.getPackageManager();
                                if((pmPackageManager.checkPermission("android.permission.CLOUDPOS_PIN_GET_PIN_BLOCK", packageName)
                                        == PackageManager.PERMISSION_GRANTED || pmPackageManager.checkPermission("android.permission.CLOUDPOS_PIN_MAC", packageName)
                                        == PackageManager.PERMISSION_GRANTED || pmPackageManager.checkPermission("android.permission.CLOUDPOS_PIN_ENCRYPT_DATA", packageName)
                                        == PackageManager.PERMISSION_GRANTED || pmPackageManager.checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_USER_KEY", packageName)
                                        == PackageManager.PERMISSION_GRANTED || pmPackageManager.checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY", packageName)
                                        == PackageManager.PERMISSION_GRANTED) ) {
                                    granted = true;
                                }
                                break;
                            case 8:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_IDCARD", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 9:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_LED", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 10:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_SERIAL", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 11:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_NET", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 12:
                                pmPackageManager = this.context.getPackageManager();
                                if(pmPackageManager.checkPermission("android.permission.CLOUDPOS_FILESYSTEM", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 13:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_PASSBOOKPRINTER", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 14:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_EXTERNALCARD", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 16:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_CASH", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 17:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_FINGERPRINT", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 18:
                            case 24:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_BARCODE", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 19:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_CASH_BASE", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 20:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_DISPLAY", packageName)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    granted = true;
                                }
                                break;
                            case 22:
                                pmPackageManager = this.context.getPackageManager();
                                if (pmPackageManager.checkPermission("android.permission.CLOUDPOS_BEEP", packageName) == PackageManager.PERMISSION_GRANTED){
                                    granted = true;
                                }
                                break;
                            // Types 25 and 26 are granted outright; falling into default only
                            // breaks.
                            case 25:
                            case 26:
                                // these devices need no permission
                                granted = true;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A failure during the lookup is logged and leaves granted false, so it ends
                    // in the SecurityException below.
                    LogUtil2.logError(TAG, "checkPermissions failed: " + packageName + ":" + DeviceDescriptor.DEVICE_NAMES[deviceType] + " " + e.getMessage());
                }

                if (!granted) {
					String message = String.format("Calling pkg:%s has no permission to access device:%s", new Object[] { this.context.getPackageName(), DeviceDescriptor.DEVICE_NAMES[deviceType] });
					LogUtil2.logError(TAG, message);
					throw new SecurityException(message);
				}
				// The connection is checked again under the monitor, because a disconnect can
				// clear remoteService after the availability check above.
				synchronized (this) {
					if (this.remoteService == null) {
						LogUtil2.logError(TAG, "Service is not connected");
						return null;
					}
					// The set receives one element, so the copied array has length 1.
					HashSet deviceSet = new HashSet();
					deviceSet.add(getDevice(deviceType));
					DeviceDescriptor[] devices = new DeviceDescriptor[deviceSet.size()];
					int index = 0;
					Iterator iterator = deviceSet.iterator();
					while (iterator.hasNext()) {
						devices[(index++)] = ((DeviceDescriptor)iterator.next());
					}
					return devices;
				}
			}
			LogUtil2.logError(TAG, "Device type not supported:" + deviceType);
			return null;
		}
		LogUtil2.logError(TAG, "No device type :" + deviceType);
		return null;
	}

	/**
	 * Builds each holder on first request and caches it in its own field, so repeated calls return
	 * the same object until resetState clears it. Types 1 and 14 get separate PrinterHolder
	 * instances, and types 5 and 23 separate DisplayHolder instances, each told its own type. A
	 * type with no case, such as 4, 6, 7, 15 or 21, gives null.
	 */
	public final DeviceDescriptor getDevice(int deviceType) {
		switch (deviceType) {
			case 0:
				if (this.contactlessCard == null)
					this.contactlessCard = new CardReaderHolder(this);
				return this.contactlessCard;
			case 1:
				if (this.msr == null)
					this.msr = new PrinterHolder(this, deviceType);
				return this.msr;
			case 2:
				if (this.printer == null)
					this.printer = new ImagePrinter(this);
				return this.printer;
			case 3:
				if (this.smartCard == null)
					this.smartCard = new SmartCardHolder(this);
				return this.smartCard;
			case 5:
				if (this.pinPad == null)
					this.pinPad = new DisplayHolder(this, deviceType);
				return this.pinPad;
			case 8:
				if (this.idCard == null)
					this.idCard = new IdCardHolder(this);
				return this.idCard;
			case 9:
				if (this.led == null)
					this.led = new LedHolder(this);
				return this.led;
			case 10:
				if (this.serial == null)
					this.serial = new SerialPortHolder(this);
				return this.serial;
			case 11:
				if (this.net == null)
					this.net = new NetHolder(this);
				return this.net;
			case 12:
				if (this.fileSystem == null)
					this.fileSystem = new ModelHolder(this);
				return this.fileSystem;
			case 13:
				if (this.passbookPrinter == null)
					this.passbookPrinter = new PassbookPrinterHolder(this);
				return this.passbookPrinter;
			case 14:
				if (this.externalCard == null)
					this.externalCard = new PrinterHolder(this, deviceType);
				return this.externalCard;
			case 16:
				if (this.cash == null)
					this.cash = new PosDeviceFactory(this);
				return this.cash;
			case 17:
				if (this.fingerprint == null)
					this.fingerprint = new FingerPrintHolder(this);
				return this.fingerprint;
			case 18:
				if (this.barcode == null)
					this.barcode = new BarcodeHolder(this);
				return this.barcode;
			case 19:
				if (this.cashBase == null)
					this.cashBase = new CashBoxHolder(this);
				return this.cashBase;

			case 20:
				if (this.display == null) {
					this.display = new SecondaryDisplayHolder(this);
				}
				return this.display;
			case 22:
				if (this.beep == null)
					this.beep = new BeepWrapperHolder(this);
				return this.beep;
			case 23:
				if (this.pinPadAlt == null)
					this.pinPadAlt = new DisplayHolder(this, deviceType);
				return this.pinPadAlt;
			case 24:
				if (this.barcodeAlt == null)
					this.barcodeAlt = new BarcodeAltHolder(this);
				return this.barcodeAlt;
			case 25:
				if (this.customerDisplay == null)
					this.customerDisplay = new CustomerDisplayHolder(this);
				return this.customerDisplay;
			case 26:
				if (this.cardReaderAlt == null)
					this.cardReaderAlt = new CardReaderAltHolder(this);
				return this.cardReaderAlt;
		}
		return null;
	}

	public boolean isDeviceSupported(int deviceType)
	{
		boolean supported = false;
		// The supported list is read again on every call, so the current property value always
		// decides.
		int[] ids = getSupportedDevices();
		if (ids == null)
			return supported;
		for (int val: ids) {
			if (deviceType == val) {
				supported = true;
				break;
			}
		}
		return supported;
	}

	/**
	 * Callers must hold a connection, because only RemoteException is caught. On a remote failure
	 * the error is logged and null is returned.
	 */
	public IBinder getDeviceBinder(int deviceType) {
		try {
			return ( (IDeviceManagerService.DeviceManagerServiceStub.DeviceManagerServiceProxy)this.remoteService).getService(deviceType);
		} catch (RemoteException e) {
			LogUtil2.logError(TAG, "getCposImpl error for device: " + DeviceDescriptor.DEVICE_NAMES[deviceType] + " " + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reuses any existing ServerConnection and binds to the server package's service with
	 * BIND_AUTO_CREATE, which starts that service if needed. true means only that the request was
	 * issued without throwing.
	 */
	public final boolean bindServerService() {
		try {
			if (this.connection == null)
				this.connection = new ServerConnection();
			ComponentName componentName = new ComponentName("com.calsadex.sdk.device.server", "com.calsadex.sdk.device.server.DeviceManagerService");
			Intent intent = new Intent();
			intent.setComponent(componentName);
			this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
			return true;
		} catch (Exception e) {
			LogUtil2.logError(TAG, "bindServiceLocked " + e.getMessage());
			e.printStackTrace(); }
		return false;
	}

	/**
	 * Sets available as a side effect: true when the server package is installed, false when
	 * PackageManager reports it missing.
	 */
	public final boolean checkServerPackage()
	{
		this.available = true;
		try {
			PackageManager packageManager = context.getPackageManager();
			packageManager.getPackageInfo("com.calsadex.sdk.device.server", PackageManager.GET_SERVICES);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil2.logError(TAG, "checkServerPkgExist-->" + e.getMessage());
			this.available = false;
		}
		return this.available;
	}

	/**
	 * Looks up the service registered as ztsdk in the hidden ServiceManager by reflection. Returns
	 * null when it is not registered or when any reflection step fails.
	 */
	public final IDeviceManagerService fetchRemoteService() {
		try {
			Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
			Method getServiceMethod = serviceManagerClass.getMethod("getService", new Class[] { String.class });
			IBinder iBinder = (IBinder)getServiceMethod.invoke(null, new Object[] { "ztsdk" });

			if (iBinder != null) {
				// The death recipient clears the connection and cached holders, then reports code
				// 1, so the listener learns of a crash even without a ServiceConnection. It runs
				// on a binder thread and does not take this monitor.
				iBinder.linkToDeath(new IBinder.DeathRecipient() {
					@Override
					public void binderDied() {
						DeviceManagerImpl.this.remoteService = null;
						DeviceManagerImpl.resetState(DeviceManagerImpl.this);
						if (DeviceManagerImpl.this.listener != null) {
							DeviceManagerImpl.this.listener.convert(1);
						}
					}
				}, 0);
				return IDeviceManagerService.DeviceManagerServiceStub.asInterface(iBinder);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Hands the callback stub and package name to the service. Returns false after logging if the
	 * call fails; both callers here ignore the result.
	 */
	public final boolean registerSelf()
	{
		try
		{
			((IDeviceManagerService.DeviceManagerServiceStub.DeviceManagerServiceProxy)this.remoteService).registerListener(this.callbackStub, this.context.getPackageName());
		} catch (Exception e) {
			LogUtil2.logError(TAG, "registerMySelf failed:" + e.getMessage() + this.context.getPackageName());
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Any failure from unbindService is only logged, so connection and remoteService are still
	 * cleared afterwards.
	 */
	public final void unbindServer() {
		try {
			this.context.unbindService(this.connection);
		} catch (Exception ex) {
			LogUtil2.logError(TAG, "unbindServiceLocked " + ex.getMessage());
			ex.printStackTrace();
		}

		this.connection = null;
		this.remoteService = null;
	}

	public static final String TAG = "SZZT" + DeviceManagerImpl.class.getSimpleName();

	/**
	 * Static, so one session is shared by every instance; getSession sets it lazily.
	 */
	public static CardReaderSession storage;

	/**
	 * The single connection listener. registerCallback replaces it, but on an existing connection
	 * only when the new callback is non-null; release clears it.
	 */
	public CodeConverter listener = null;

	public Context context;

	/**
	 * volatile because getDeviceBinder reads it without the monitor, and the death handler clears
	 * it from another thread.
	 */
	public volatile IDeviceManagerService remoteService = null;

	/**
	 * Set true by the registry route or by checkServerPackage; getDevices returns null while it is
	 * false.
	 */
	public boolean available;

	/**
	 * Types in this list pass getDevices without a PackageManager check; while it is null, every
	 * type is checked.
	 */
	public List<Integer> grantedDevices;

	/**
	 * Cleared when the service disconnects.
	 */
	public PendingState pending;

	public CustomerDisplayHolder customerDisplay;

	public CardReaderAltHolder cardReaderAlt;

	public ImagePrinter printer;

	public PrinterHolder msr;

	public SmartCardHolder smartCard;

	public CardReaderHolder contactlessCard;

	public DisplayHolder pinPad;

	public DisplayHolder pinPadAlt;

	public LedHolder led;

	public SerialPortHolder serial;

	public NetHolder net;

	public ModelHolder fileSystem;

	public PassbookPrinterHolder passbookPrinter;

	public PrinterHolder externalCard;

	public PosDeviceFactory cash;

	public IdCardHolder idCard;

	public FingerPrintHolder fingerprint;

	public BarcodeHolder barcode;

    public BarcodeAltHolder barcodeAlt;

	public CashBoxHolder cashBase;

	public SecondaryDisplayHolder display;

	public BeepWrapperHolder beep;

	/**
	 * Created by bindServerService and dropped by unbindServer.
	 */
	public ServiceConnection connection = null;

	/**
	 * Passed to registerListener on each registration; release sets it to null.
	 */
	public CallbackStub callbackStub;

	public class CallbackStub extends IDeviceManagerServiceListener.DeviceManagerServiceListenerStub {
	}

	public class ServerConnection implements ServiceConnection {
		public ServerConnection() {
		}

		/**
		 * Stores the service, compares its version with this SDK's, registers the stub and reports
		 * 0 when compatible or 2 when not. Registration happens even when the version is
		 * incompatible. A RemoteException while querying the version resets all state and reports
		 * 1 instead.
		 */
		@Override
		public void onServiceConnected(ComponentName componentName,
									   IBinder binder) {
			synchronized (DeviceManagerImpl.this) {
				DeviceManagerImpl.this.remoteService = IDeviceManagerService.DeviceManagerServiceStub
						.asInterface(binder);
				DeviceManagerImpl.this.initialized = true;
				try {
					String serviceVersion = ((IDeviceManagerService.DeviceManagerServiceStub.DeviceManagerServiceProxy)DeviceManagerImpl.this.remoteService).getVersion();
					String sdkVersion = DeviceManagerImpl.this.getVersion();
					boolean bool = DeviceManagerImpl.this.isVersionCompatible(
							serviceVersion, sdkVersion);
					LogUtil2.logWarning(TAG, "service version:"
							+ serviceVersion + " sdk version:" + sdkVersion + " compatable?"
							+ bool);
					DeviceManagerImpl.this.registerSelf();
					if (DeviceManagerImpl.this.listener != null) {
						// A service at 2.0 with an SDK at 1.9 compares 2 > 1, so the listener
						// receives 2.
						DeviceManagerImpl.this.listener.convert(bool ? 0 : 2);
					}

				} catch (RemoteException ex) {
					DeviceManagerImpl.resetState(DeviceManagerImpl.this);
					LogUtil2.logError(TAG, "onServiceConnected " + ex.getMessage());
					ex.printStackTrace();
					if (DeviceManagerImpl.this.listener != null) {
						DeviceManagerImpl.this.listener.convert(1);
					}

				}
			}
		}

		/**
		 * Runs when the bound service's process goes away. It clears the service and holders,
		 * reports 1, and marks the manager uninitialized with no pending state. The binding itself
		 * stays, so Android may call onServiceConnected again when the service restarts.
		 */
		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			synchronized (DeviceManagerImpl.this) {
				DeviceManagerImpl.this.remoteService = null;
				DeviceManagerImpl.resetState(DeviceManagerImpl.this);
				if (DeviceManagerImpl.this.listener != null) {
					DeviceManagerImpl.this.listener.convert(1);
				}

				DeviceManagerImpl.this.initialized = false;
				DeviceManagerImpl.this.pending = null;
			}
		}
	}
}
