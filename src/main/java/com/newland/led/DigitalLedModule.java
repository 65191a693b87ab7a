/*
 * Drives a customer-facing digital LED display with a keypad. Version, brightness, plain digit
 * display and turn-off go out as requests through execute, while text, numbers, key tone and the
 * keypad go through LedDriver. Keypad input runs in a phase: startKeyboardInput arms an optional
 * timeout Timer and a background thread that reads key bytes, maps them to KeyBoardCode values,
 * filters them through validKeys and reports them to the listener. stopKeyboardInput, the timer,
 * or a read error ends that phase. The static thread and running flag are shared by all instances,
 * and apiLock, keyLock and runningLock guard the display calls, the key filter and the flag.
 */
package com.newland.led;

import android.content.Context;

import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.externalGuestDisplay.DigitalLedKeyboardListener;
import com.newland.mtype.module.common.externalGuestDisplay.ExternalGuestDisplay;
import com.newland.mtype.module.common.externalGuestDisplay.KeyBoardCode;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;
import com.newland.readcard.request.led.GetVersionRequest;
import com.newland.readcard.request.led.SetBrightnessRequest;
import com.newland.readcard.request.led.ShowDigitalLedRequest;
import com.newland.readcard.request.led.TurnOffLedRequest;
import com.newland.common.io.FileChecker;
import com.newland.common.io.FileCopier;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listener callbacks run on the key thread, and the display methods tell that thread apart from
 * callers by comparing thread names with keyCodeThreadName.
 */
public class DigitalLedModule extends DeviceModule implements
		ExternalGuestDisplay {

	public DeviceLogger logger = DeviceLoggerFactory
			.getLogger(DigitalLedModule.class.getSimpleName());

	public Timer timer;

	public Context context;

	/**
	 * Accepts up to 6 digits, or up to 5 digits with either a trailing dot or a dot and 1–2
	 * decimals, so "12345.67" matches and "1234567" does not.
	 */
	public Pattern digitPattern = Pattern
			.compile("([0-9]{1,5}\\.[0-9]{1,2})|([0-9]{1,6})|([0-9]{1,5}\\.?)");

	/**
	 * Used with matches(), so the whole string must be a digit run with at most one dot, for
	 * example "3", "3." or "3.25".
	 */
	public Pattern numberPattern = Pattern
			.compile("(([0-9]+\\.?[0-9]+)|([0-9]+\\.?)|([0-9]+))");

	public Pattern chinesePattern = Pattern.compile("[\\u4e00-\\u9fa5]+");

	/**
	 * Splits text into runs of CJK ideographs and runs of digit/dot characters; showKeyboardMsg
	 * then checks each run separately.
	 */
	public Pattern textPattern = Pattern
			.compile("[\\u4e00-\\u9fa5]+|[\\.|\\d]+");

	public LedDriver driver;

	/**
	 * Static, so a keyboard thread started from one instance is seen by all; it is set to null
	 * when the thread ends or fails.
	 */
	public static Thread keyCodeThread = null;
	public static boolean keyboardRunning = false;

	/**
	 * Set to 1 after a text message is shown and reset to 0 when keyboard input starts; it is not
	 * read elsewhere in this class.
	 */
	public int displayMode = 0;

	public static boolean externalCall;

	/**
	 * apiLock serializes display and keyboard start/stop calls, keyLock guards validKeys, and
	 * runningLock guards keyboardRunning.
	 */
	public static Object apiLock = new Object();
	public static Object keyLock = new Object();
	public static Object runningLock = new Object();

	public DigitalLedModule(DeviceContext deviceContext, Context context) {
		super(deviceContext);
		this.context = context;
		driver = new LedDriver(context);
	}

	@Override
	public String getDigitalLedVersion() {
		try {
			// Any failure, including a response of another type, is caught and turned into a null
			// version.
			GetVersionRequest.Response response = (GetVersionRequest.Response) execute(new GetVersionRequest());
			return response.getVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getExModuleType() {
		return "GUEST_DISPLAY";
	}

	@Override
	public ModuleType getStandardModuleType() {
		return null;
	}

	@Override
	public boolean isEnabled() {
		try {
			// While a keyboard session is active the module reports enabled without asking the
			// driver.
			if(isKeyboardRunning())
				return true;
			
			return driver.isEnabled();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public boolean setDigitalLedBrightness(int brightness) {
		// Only levels 0 through 7 are sent; anything else returns false without sending a request.
		if (brightness < 0 || brightness > 7)
			return false;
		try {
			SetBrightnessRequest.Response response = (SetBrightnessRequest.Response) execute(new SetBrightnessRequest(
					(byte) brightness));
			return response.isSuccess();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void setKeyTone(boolean status) {
		try {
			if (!keyCodeThreadName.equals(Thread.currentThread().getName()))
				externalCall = true;

			synchronized (apiLock) {
				driver.setKeyTone(status);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public boolean setScanLed(boolean status) {
		// The sysfs node is written only if it exists, so on devices without it the call returns
		// false.
		if (FileChecker.exists("/sys/class/scan_ctrl/scan_status_led")) {
			return FileCopier.write("/sys/class/scan_ctrl/scan_status_led",
					(status ? "1" : "0"));
		}
		return false;
	}

	/**
	 * Default filter holding all ten key codes, so every key is reported until the set is
	 * narrowed.
	 */
	public KeyBoardCode[] validKeys = new KeyBoardCode[] {
			KeyBoardCode.KEY_NUM, KeyBoardCode.KEY_DOT, KeyBoardCode.KEY_OK,
			KeyBoardCode.KEY_BACKSPACE, KeyBoardCode.KEY_CANCEL,
			KeyBoardCode.KEY_INVALID, KeyBoardCode.KEY_FUN1,
			KeyBoardCode.KEY_FUN2, KeyBoardCode.KEY_FUN3,
			KeyBoardCode.KEY_FUN4 };
	
	@Override
	public void setValidKeys(KeyBoardCode[] validKeys) {
		synchronized (keyLock) {
			// A null array is ignored and the current set stays in force.
			if (validKeys == null) {
				return;
			}

			try {
				for (int i = 0; i < validKeys.length; i++) {
					// A null element fails instanceof, so an array containing null leaves the
					// previous set unchanged.
					if (!(validKeys[i] instanceof KeyBoardCode)) {
						return;
					}
				}

				this.validKeys = validKeys;
			} catch (Exception e) {
				e.printStackTrace();
				// On any exception the filter falls back to all ten key codes.
				this.validKeys = new KeyBoardCode[] { KeyBoardCode.KEY_NUM,
						KeyBoardCode.KEY_DOT, KeyBoardCode.KEY_OK,
						KeyBoardCode.KEY_BACKSPACE, KeyBoardCode.KEY_CANCEL,
						KeyBoardCode.KEY_INVALID, KeyBoardCode.KEY_FUN1,
						KeyBoardCode.KEY_FUN2, KeyBoardCode.KEY_FUN3,
						KeyBoardCode.KEY_FUN4 };
			}
		}
	}

	@Override
	public boolean showDigitalLed(String strValue) {
		try {
			logger.debug("showValue=" + strValue);
			Matcher digitMatcher = digitPattern.matcher(strValue);
			// The whole string must fit digitPattern; the bytes are sent unchanged only after this
			// check.
			if (!digitMatcher.matches()) {
				logger.debug("showValue is valid 1");
				return false;
			}
			ShowDigitalLedRequest.Response response = (ShowDigitalLedRequest.Response) execute(new ShowDigitalLedRequest(
					strValue.getBytes()));
			return response.isSuccess();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean showKeyboardMsg(String strValue) {
		try {
			boolean isSameThread = keyCodeThreadName.equals(Thread.currentThread().getName());
			if (!isSameThread)
				externalCall = true;
			logger.debug(">>>showKeyboardMsg msg pre "
					+ isSameThread);
		} catch (Exception e) {
			e.printStackTrace();
		}

		synchronized (apiLock) {
			try {
				logger.debug(">>>showKeyboardMsg msg..." + "=" + strValue);
				if (strValue == null) {
					return false;
				} else if (strValue.equals("")) {
					driver.clearDisplay();
					return true;
				} else if (strValue.length() > 10) {
					return false;
				}

				Matcher textMatcher = textPattern.matcher(strValue);
				boolean bFindGroup = false;
				// find() skips characters that fit neither run, so "a12" is shown because its run
				// "12" is valid, while "abc" yields no run and is rejected below.
				while (textMatcher.find()) {
					String str = textMatcher.group();
					logger.debug("showKeyboardMsg str=" + str);
					char c = str.charAt(0);
					// The first character chooses the check: digit/dot runs must fit
					// numberPattern, and other runs must be pure CJK.
					if ((c >= '0' && c <= '9') || (c == '.')) {
						Matcher numberMatcher = numberPattern.matcher(str);
						if (!numberMatcher.matches()) {
							logger.debug("showKeyboardMsg is valid1");
							return false;
						}
					} else {
						Matcher chineseMatcher = this.chinesePattern.matcher(str);
						if (!chineseMatcher.matches()) {
							logger.debug("showKeyboardMsg is valid2");
							return false;
						}
					}
					bFindGroup = true;
				}
				if (!bFindGroup) {
					logger.debug("showKeyboardMsg is valid3");
					return false;
				}

				// The font file is opened from the app assets on every call and handed to the
				// driver together with the full string.
				displayMode = 1;
				driver.showMessage(strValue, context.getResources().getAssets()
						.open("BmpFonts.DZK"));
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean showKeyboardNumber(String strValue) {
		try {
			boolean isSameThread = keyCodeThreadName.equals(Thread.currentThread().getName());
			if (!isSameThread)
				externalCall = true;
			logger.debug(">>>showKeyboardNumber msg pre "
					+ isSameThread);
		} catch (Exception e) {
			e.printStackTrace();
		}

		synchronized (apiLock) {
			try {
				logger.debug(">>>showKeyboardNumber num..." + "="
						+ strValue);

				if (strValue == null) {
					return false;
				} else if (strValue.equals("")) {
					driver.clearDisplay();
					return true;
				} else if (strValue.length() > 10) {
					return false;
				}

				Matcher digitMatcher = this.numberPattern.matcher(strValue);
				if (!digitMatcher.matches()) {
					logger.debug("showKeyboardNumber is valid1");
					return false;
				}

				driver.showNumber(strValue);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Holds the key thread's own name while it runs and is reset to this placeholder when it exits
	 * normally.
	 */
	public String keyCodeThreadName = "keyCodeThreadName";

	@Override
	public boolean startKeyboardInput(final int waitDuration,
			final DigitalLedKeyboardListener listener) {

		synchronized (apiLock) {
			// 是否已经启动起来键盘线程
			if (isKeyboardRunning()) {
				logger.debug(">>>StartKeyboardInput already start.");
				return false;
			}

			if (listener == null) {
				logger.debug(">>>StartKeyboardInput error. listener="
						+ listener);
				return false;
			}

			// Fails on a negative timeout or a disabled driver; on success the running flag is
			// already true and any timer is armed.
			boolean status = startInputTimer(waitDuration, listener);
			if (!status) {
				logger.debug(">>>StartKeyboardInput error. " + status);
				return false;
			}

			// Each new session starts with all ten keys reported, discarding any filter set
			// earlier.
			setValidKeys(new KeyBoardCode[] { KeyBoardCode.KEY_NUM,
					KeyBoardCode.KEY_DOT, KeyBoardCode.KEY_OK,
					KeyBoardCode.KEY_BACKSPACE, KeyBoardCode.KEY_CANCEL,
					KeyBoardCode.KEY_INVALID, KeyBoardCode.KEY_FUN1,
					KeyBoardCode.KEY_FUN2, KeyBoardCode.KEY_FUN3,
					KeyBoardCode.KEY_FUN4 });

			int count = 0;
			// Waits for an earlier key thread to notice the cleared running flag and exit, polling
			// at most 13 times 50 ms (about 650 ms); if it is still there, the start fails.
			while (keyCodeThread != null && count < 13) {
				logger.debug("KeyCodeThreadExitWait......waitCount=" + count
						+ " currentThreadName="
						+ Thread.currentThread().getName() + " keyCodeThread="
						+ keyCodeThread);
				count++;
				try {
					setKeyboardRunning(false);
					Thread.sleep(50);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (keyCodeThread != null) {
				logger.debug(">>>KeyboardThreadRuning Already Open ......");
				return false;
			}

			// Set again because the wait loop above cleared the flag that startInputTimer had set.
			setKeyboardRunning(true);

			keyCodeThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(5);
						// Records its name so calls made from listener callbacks are recognized as
						// coming from this thread.
						keyCodeThreadName = Thread.currentThread().getName();
						logger.debug(">>>keyCodeThreadName=" + keyCodeThreadName);
						driver.openKeyboard();
						// onStart fires only if no stop happened while the keyboard was being
						// opened.
						if (isKeyboardRunning()) {
							listener.onStart();
						}

						while (isKeyboardRunning()) {
							byte[] keyCodeBytes = new byte[1];

							int retStatus = driver
									.readKey(keyCodeBytes);
							// -1 and -2 end the input as a communication error, -3 pauses reading
							if ((retStatus == -1)
									|| (retStatus == -2)) {
								logger.debug(">>>comm error!!!");
								keyCodeThread = null;
								stopKeyboardInput();
								listener.onError();
								break;
							}
							// Status 0 with a zero byte means no key was pressed, so the loop
							// polls again.
							if (retStatus == 0
									&& keyCodeBytes[0] == 0)
								continue;
							if (retStatus == -3) {
								logger.debug(">>>Pause get key code.");
								Thread.sleep(20);
								continue;
							}

							logger.debug(">>>Input keyCode="
									+ keyCodeBytes[0]);
							// Bytes from 42 to 63 count as number keys, except 46, which is the
							// dot; 10, 13, 27, 1, 9, 2 and 3 map to backspace, OK, cancel and
							// FUN1–FUN4; any other byte becomes KEY_INVALID. Each key is reported
							// only if it is in validKeys.
							if (keyCodeBytes[0] > 41 && keyCodeBytes[0] < 64) {
								if (keyCodeBytes[0] == 46) {
									if (isKeyValid(KeyBoardCode.KEY_DOT))
										listener.onKeyInput(KeyBoardCode.KEY_DOT,
												".");
								} else if (isKeyValid(KeyBoardCode.KEY_NUM)) {

									// The single byte becomes a one-character string that is
									// parsed as an integer and passed on as text.
									listener.onKeyInput(KeyBoardCode.KEY_NUM,
											"" + Integer.valueOf(new String(keyCodeBytes)));
								}
							} else if (keyCodeBytes[0] == 10) {
								if (isKeyValid(KeyBoardCode.KEY_BACKSPACE))
									listener.onKeyInput(
											KeyBoardCode.KEY_BACKSPACE, "");
							} else if (keyCodeBytes[0] == 13) {
								if (isKeyValid(KeyBoardCode.KEY_OK))
									listener.onKeyInput(KeyBoardCode.KEY_OK, "");
							} else if (keyCodeBytes[0] == 27) {
								if (isKeyValid(KeyBoardCode.KEY_CANCEL))
									listener.onKeyInput(KeyBoardCode.KEY_CANCEL,
											"");
							} else if (keyCodeBytes[0] == 1) {
								if (isKeyValid(KeyBoardCode.KEY_FUN1))
									listener.onKeyInput(KeyBoardCode.KEY_FUN1,
											"");
							} else if (keyCodeBytes[0] == 9) {
								if (isKeyValid(KeyBoardCode.KEY_FUN2))
									listener.onKeyInput(KeyBoardCode.KEY_FUN2,
											"");
							} else if (keyCodeBytes[0] == 2) {
								if (isKeyValid(KeyBoardCode.KEY_FUN3))
									listener.onKeyInput(KeyBoardCode.KEY_FUN3,
											"");
							} else if (keyCodeBytes[0] == 3) {
								if (isKeyValid(KeyBoardCode.KEY_FUN4))
									listener.onKeyInput(KeyBoardCode.KEY_FUN4,
											"");
							} else {
								if (isKeyValid(KeyBoardCode.KEY_INVALID))
									listener.onKeyInput(
											KeyBoardCode.KEY_INVALID, "");
							}
						}
						// Normal exit after the running flag is cleared: the name is reset so
						// later callers are no longer treated as the key thread.
						keyCodeThreadName = "keyCodeThreadName";
						keyCodeThread = null;
						logger.debug(">>>Exit KeyCodeThread!!!");
					} catch (Exception e) {
						e.printStackTrace();
						// Cleared before stopKeyboardInput so that call does not try to join this
						// thread.
						keyCodeThread = null;
						stopKeyboardInput();
						listener.onError();
					}
				}
			});
			keyCodeThread.start();
		}
		return true;
	}

	/**
	 * Linear scan of the current filter under keyLock; on an exception it restores the ten
	 * defaults and reports the key as not wanted.
	 */
	private boolean isKeyValid(KeyBoardCode code) {
		synchronized (keyLock) {
			try {
				for (int i = 0; i < validKeys.length; i++) {
					if (validKeys[i].equals(code)) {
						return true;
					}
				}
				logger.debug(">>>No callback required. " + code.toString());
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				validKeys = new KeyBoardCode[] { KeyBoardCode.KEY_NUM,
						KeyBoardCode.KEY_DOT, KeyBoardCode.KEY_OK,
						KeyBoardCode.KEY_BACKSPACE, KeyBoardCode.KEY_CANCEL,
						KeyBoardCode.KEY_INVALID, KeyBoardCode.KEY_FUN1,
						KeyBoardCode.KEY_FUN2, KeyBoardCode.KEY_FUN3,
						KeyBoardCode.KEY_FUN4 };
				return false;
			}
		}
	}

	private boolean startInputTimer(final int timeoutSec,
			final DigitalLedKeyboardListener listener) {
		try {
			// Zero means no timeout, and a negative value fails. For 30 the task fires after 30 ×
			// 1000 = 30000 ms.
			if (timeoutSec < 0) {
				logger.debug(">>>StartKeyboardInput timeoutSec=" + timeoutSec);
				return false;
			}

			if (!driver.isEnabled()) {
				logger.debug(">>>StartKeyboardInput disEnabled.");
				return false;
			}
			setKeyboardRunning(true);

			if (timeoutSec > 0) {
				timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						logger.debug(">>>stopKeyboardInputForDigitalLed timeOut."
								+ Thread.currentThread().getName());
						stopKeyboardInput();
						listener.onTimeOut();
					}
				}, timeoutSec * 1000);
			} else {
				// With no timeout, a timer left from an earlier session is cancelled so it cannot
				// stop this one.
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
			}
			this.displayMode = 0;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean stopKeyboardInput() {
		synchronized (apiLock) {
			try {
				boolean isSameThread = false;

				// Clearing the flag first makes the key thread's loop end on its next check.
				setKeyboardRunning(false);
				isSameThread = keyCodeThreadName.equals(Thread.currentThread()
						.getName());
				logger.debug(">>>stopKeyboard  keyCodeThread="
						+ keyCodeThread + " KeyboardRuning="
						+ keyboardRunning + " mTimer=" + this.timer);
				logger.debug("currentThreadName="
						+ Thread.currentThread().getName() + " keyCodeThreadName="
						+ keyCodeThreadName + " isSameThread="
						+ isSameThread);
				// The join is skipped when the key thread itself calls stop, since it would only
				// wait on itself; other callers wait up to 2000 ms and then drop the reference.
				if ((keyCodeThread != null) && (!isSameThread)) {
					logger.debug(">>>keyCodeThread.join");
					keyCodeThread.join(2000);
					keyCodeThread = null;
				}

				if (this.timer != null) {
					this.timer.cancel();
					this.timer = null;
				}

				// The keyboard is closed even if the thread did not finish within the join
				// timeout.
				driver.closeKeyboard();
				logger.debug(">>>stopKeyboard keyCodeThread="
						+ keyCodeThread);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Returns true even when an exception was caught above.
		return true;
	}

	@Override
	public boolean turnOffDigitalLed() {
		try {
			TurnOffLedRequest.Response response = (TurnOffLedRequest.Response) execute(new TurnOffLedRequest());
			return response.isSuccess();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private boolean sendCommand(byte[] bytes) {
		try {
			ShowDigitalLedRequest.Response response = (ShowDigitalLedRequest.Response) execute(new ShowDigitalLedRequest(bytes));
			return response.isSuccess();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Static and locked, so any thread sees the latest value written through setKeyboardRunning.
	 */
	public static boolean isKeyboardRunning() {
		synchronized (runningLock) {
			return keyboardRunning;
		}
	}

	private void setKeyboardRunning(boolean val) {
		synchronized (runningLock) {
			keyboardRunning = val;
		}
	}

}
