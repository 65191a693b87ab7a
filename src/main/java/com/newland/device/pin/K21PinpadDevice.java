/*
 * Implements PIN-pad operations for a secure module on top of PinInputModule: loading and deleting
 * keys, computing MACs, encrypting data, reading and stepping DUKPT KSNs, reporting the TUSN with
 * a check value, placing a random keyboard layout, and PIN entry in blocking and listener-driven
 * forms. Most operations build a request object, send it through the inherited exchange, and turn
 * an answer code other than "00" into DeviceRTException -103, with text for codes 41, 43, 45, 46
 * and, for working keys, 47. Listener-driven PIN entry passes a ResponseHandler whose
 * parseResponse first waits through one of the handle*Response methods. It then maps notification
 * codes to step events, and result return codes to cancel, card or PIN-block events; each start
 * method stores its request in pendingInput. getTusnData calls the NDK directly, switches the key
 * owner and restores it in a finally block, while loadRandomKeyboard scales coordinates using the
 * display metrics captured by the constructor.
 */
package com.newland.device.pin;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import sys.build.info.BuildInfo;
import com.newland.core.command.pinpad.request.DynamicPinInputRequest;
import com.newland.core.command.pinpad.request.DynamicPinInputRequest.DynamicPinNotification;
import com.newland.core.command.pinpad.request.DynamicPinInputRequest.DynamicPinResult;
import com.newland.core.command.pinpad.request.FixedKeyPinInputRequest;
import com.newland.core.command.pinpad.request.FixedKeyPinInputRequest.FixedKeyPinNotification;
import com.newland.core.command.pinpad.request.FixedKeyPinInputRequest.FixedKeyPinResult;
import com.newland.core.command.pinpad.request.KeyDeleteCommands;
import com.newland.core.command.pinpad.request.LoadRandomKeyboardRequest;
import com.newland.core.command.pinpad.request.LoadRandomKeyboardRequest.LoadRandomKeyboardResponse;
import com.newland.core.command.pinpad.request.LoadWorkingKeyRequest;
import com.newland.core.command.pinpad.request.LoadWorkingKeyRequest.LoadWorkingKeyResponse;
import com.newland.core.command.pinpad.request.Sm4PinInputRequest;
import com.newland.core.command.pinpad.request.Sm4PinInputRequest.Sm4PinNotification;
import com.newland.core.command.pinpad.request.Sm4PinInputRequest.Sm4PinResult;
import com.newland.device.request.pin.CalcMacCommand;
import com.newland.device.request.pin.DataCipherCommand;
import com.newland.core.command.key.GetDukptKsnRequest;
import com.newland.core.command.key.GetDukptKsnRequest.GetDukptKsnResponse;
import com.newland.core.command.key.KsnIncreaseRequest;
import com.newland.device.request.pin.LoadMainKeyCommand;
import com.newland.device.request.pin.LoadMainKeyCommand.LoadMainKeyResponse;
import com.newland.core.command.terminal.TusnRequest;
import com.newland.core.command.terminal.TusnRequest.TusnResponse;
import com.newland.core.device.cardreader.CardReaderModule;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.EncryptAlgorithm;
import com.newland.mtype.module.common.pin.EncryptResult;
import com.newland.mtype.module.common.pin.K21Pininput;
import com.newland.mtype.module.common.pin.K21PininutEvent;
import com.newland.mtype.module.common.pin.KekUsingType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeySoundParams;
import com.newland.mtype.module.common.pin.KeyWorkingMode;
import com.newland.mtype.module.common.pin.KeyboardRandom;
import com.newland.mtype.module.common.pin.LoadPKResultCode;
import com.newland.mtype.module.common.pin.LoadPKType;
import com.newland.mtype.module.common.pin.MacAlgorithm;
import com.newland.mtype.module.common.pin.MacResult;
import com.newland.mtype.module.common.pin.PeripheralMonitor;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.PinInputEvent;
import com.newland.mtype.module.common.pin.TusnData;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceRequestHandler.ResponseHandler;
import com.newland.mtypex.command.CommandFuture;
import com.newland.ndk.NdkApiManager;
import com.newland.ndk.SecN;
import com.newland.ndk.h.ST_SEC_KCV_INFO;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * K21密码键盘模块
 */
public class K21PinpadDevice extends PinInputModule implements K21Pininput {

	/**
	 * Return codes carried in a PIN result: 0x06 is treated as a user cancel, 0x0b as a swiped
	 * magnetic card and 0x0c as an inserted IC card. The result branches of the PIN-entry handlers
	 * compare getReturnCode() against these.
	 */
	public static final int USER_CANCEL_CODE = 0x06,SWIPE_CARD_CODE= 0x0b,IC_CARD_CODE=0x0c;
	public DeviceLogger logger = DeviceLoggerFactory
			.getLogger(K21PinpadDevice.class);
	/**
	 * Same object as the DeviceContext given to the constructor; readTusnSerial and getTusnData
	 * read the serial number from its device info.
	 */
	public Device device;
	/**
	 * Screen size captured once at construction; loadRandomKeyboard divides by its widthPixels and
	 * heightPixels, so it must be filled before any keyboard layout is loaded.
	 */
	public DisplayMetrics displayMetrics;

	/**
	 * 构造器
	 * 
	 * @param deviceContext
	 *            装置上下文
	 * @param context
	 *            用于获取屏幕尺寸
	 */
	public K21PinpadDevice(DeviceContext deviceContext, Context context) {
		super(deviceContext);
		device = deviceContext;
		final WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		displayMetrics = new DisplayMetrics();
		// Metrics are read once here, so a later change of display size or orientation is not
		// reflected in keyboard scaling.
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
	}

	/**
	 * 获取自定义的ndk实现的tusn数据
	 */
	private String readTusnSerial() {
		// Answer code "00" returns the module's TUSN as is. Otherwise the result depends on the
		// code: "02" returns the bare serial; "01" and "03" return the bare serial unless the flag
		// file exists; any other code returns the prefixed form. Example: SN "ABC" with code "01"
		// and the file present gives "00000304ABC".
		TusnResponse tusnResponse = (TusnResponse) exchange(new TusnRequest());
		String resultCode = tusnResponse.getAnswerCode();
		String tusnSerial;
		if ("00".equals(resultCode)) {
			tusnSerial = tusnResponse.getTusn();

		} else {
			logger.debug("---->tusn answer code:" + resultCode);
			String sn = device.getDeviceInfo().getSN();
			// The prefixed value is built before the code checks, so every failure branch that
			// does not return the bare serial falls through to it at the end.
			tusnSerial = "000003" + "04" + sn;
			File file;
			if ("01".equals(resultCode)) {
				file = new File("/newland/factory/flag_sn_20");
				if (!file.exists()) {
					return sn;
				}
			} else if ("02".equals(resultCode)) {
				return sn;
			} else if ("03".equals(resultCode)) {
				logger.debug("-------->NDK版本低于1.0.08");
				file = new File("/newland/factory/flag_sn_20");
				if (!file.exists()) {
					return sn;
				}
			}

		}
		return tusnSerial;

	}

	/**
	 * 获取系统属性
	 * 
	 * @param key
	 *            平台属性的key
	 * @return 失败返回"unknown" 成功返回对应的属性值
	 */
	public static String getSystemProperty(String key) {
		String ret;
		try {
			// android.os.SystemProperties is a hidden platform class, so it is reached by
			// reflection. get(key, "unknown") returns the default when the property is unset, and
			// any reflection failure also yields "unknown", so callers never receive null from
			// this method.
			Class<?> SystemProperties = Class.forName("android.os.SystemProperties");

			Method get = SystemProperties.getMethod("get", new Class<?>[] { String.class,
					String.class });

			ret = (String) get.invoke(SystemProperties, new Object[] { key,
					"unknown" });
		} catch (Exception e) {
			ret = "unknown";
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Packs each pair of bytes into one big-endian 16-bit value, e.g. 0x01,0x2C becomes 300. The
	 * result has b.length / 2 entries, so a trailing odd byte is dropped. loadRandomKeyboard uses
	 * this to read coordinates and packs them back the same way.
	 */
	private int[] toShortArray(byte[] b) {

		int[] k = new int[b.length / 2];
		for (int i = 0; i < k.length; i++) {
			// The high byte keeps its sign while the low byte is masked with 0xff, so 0xFF,0x00
			// becomes -256 rather than 65280.
			k[i] = b[2 * i];
			k[i] = (k[i] << 8) | (b[2 * i + 1] & 0xff);
		}
		return k;

	}

	/** 处理接收到的密码输入响应 */
	public CommandFuture handleFixedPinResponse(CommandFuture res) {
		// Each handle*Response method only waits on the inherited awaitResponse; each one is
		// called by exactly one ResponseHandler in this class before that handler classifies the
		// result.
		return awaitResponse(res);
	}

	public CommandFuture handleDynamicPinResponse(CommandFuture res) {
		return awaitResponse(res);
	}

	public CommandFuture handleFixedKeyPinResponse(CommandFuture res) {
		return awaitResponse(res);
	}

	public CommandFuture handleSm4PinResponse(CommandFuture res) {
		return awaitResponse(res);
	}

	public CommandFuture handleEncryptedPinResponse(CommandFuture res) {
		return awaitResponse(res);
	}

	public CommandFuture handlePlainPinResponse(CommandFuture res) {
		return awaitResponse(res);
	}

	public CommandFuture handleOfflinePinResponse(CommandFuture res) {
		return awaitResponse(res);
	}

	@Override
	public MacResult calcMac(MacAlgorithm macAlgorithm,
			KeyManageType macMkskIndex,
			WorkingKey macKeyIndex, byte[] macBlockNo, byte[] macData) {
		// Sends the MAC request and waits for it. Any answer code other than "00" throws
		// DeviceRTException -103, with text for codes 41, 43, 45 and 46 and "Error" for the rest.
		CalcMacCommand.CalcMacResponse calcMacResponse = (CalcMacCommand.CalcMacResponse) exchange(new CalcMacCommand(
				macAlgorithm, macMkskIndex, macKeyIndex, macBlockNo, macData));
		String resultCode = calcMacResponse.getAnswerCode();
		if (!"00".equals(resultCode)) {
			String errorMsg = "Error";
			if ("41".equals(resultCode)) {
				errorMsg = "Kcv error";
			} else if ("43".equals(resultCode)) {
				errorMsg = "Invalid index";
			} else if ("45".equals(resultCode)) {
				errorMsg = "Mainkey data length error";
			} else if ("46".equals(resultCode)) {
				errorMsg = "Invalid TR31 format";
			}
			throw new DeviceRTException(-103,
					"calcMac failed: AnswerCode = " + resultCode + "，ERROR = "
							+ errorMsg);
		}
		return calcMacResponse.getMacResult();
	}

	@Override
	public boolean deleteIndexKey() {
		try {
			// Any exception from the exchange, such as a timeout or device error, is reported as
			// false. The response's answer code is not examined, so true only means the exchange
			// returned without throwing; the other delete methods follow the same rule.
			exchange(KeyDeleteCommands.indexKey());
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	@Override
	public boolean deleteKeyStore() {
		try {
			exchange(KeyDeleteCommands.keyStore());
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	@Override
	public boolean deleteMainKey(int mkskIndex) {
		try {
			// The single-argument overload always sends fixed=false.
			exchange(KeyDeleteCommands.mainKey(mkskIndex, false));
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean deleteMainKey(int mkskIndex, boolean fixed) {
		try {
			exchange(KeyDeleteCommands.mainKey(mkskIndex, fixed));
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean deleteWorkingKey(WorkingKeyType keyType, int wkIndex) {
		try {
			exchange(KeyDeleteCommands.workingKey(keyType, wkIndex));
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public EncryptResult encryptData(EncryptAlgorithm encryptAlgorithm,
			WorkingKey wkIndex, byte[] ksn, byte[] encryptData) {
		if (encryptAlgorithm == null) {
			throw new IllegalArgumentException("Encryption algorithm cannot be empty!");
		}
		// The mode byte joins two fields: the low bits are 0x02 for ECB and 0x01 for any other key
		// mode, and the algorithm adds a high nibble. Example: ECB with SM4 gives 0x02 | 0x40 =
		// 0x42, and non-ECB DUKPT gives 0x01 | 0x50 = 0x51; STANDARD leaves the low bits alone.
		int mode = encryptAlgorithm.getKeyMode() == EncryptAlgorithm.KeyMode.ECB ? 0x02
				: 0x01;
		switch (encryptAlgorithm.getAlgorithm()) {
			case STANDARD:
				mode |= 0x00;
				break;
			case UMS:
				mode |= 0x30;
				break;
			case HANYIN:
				mode |= 0x10;
				break;
			case DOUBLE_DISPERSE:
				mode |= 0x20;
				break;
			case DUKPT:
				mode |= 0x50;
				break;
			case SM4:
				mode |= 0x40;
				break;
			case AES:
				mode |= 0x60;
				break;
			default:
				// An algorithm not listed is rejected before anything is sent to the device.
				throw new IllegalArgumentException(
						"not support this encryption algorithm!");
		}
		DataCipherCommand.EncryptDataResponse resp = (DataCipherCommand.EncryptDataResponse) exchange(new DataCipherCommand(
				wkIndex, (byte) mode, ksn, encryptData));

		String resultCode = resp.getAnswerCode();
		if (!"00".equals(resultCode)) {
			String errorMsg = "Error";
			if ("41".equals(resultCode)) {
				errorMsg = "Kcv error";
			} else if ("43".equals(resultCode)) {
				errorMsg = "Invalid index";
			} else if ("45".equals(resultCode)) {
				errorMsg = "Mainkey data length error";
			} else if ("46".equals(resultCode)) {
				errorMsg = "Invalid TR31 format";
			}
			// Same answer-code translation as calcMac, with only the operation name in the message
			// changed.
			throw new DeviceRTException(-103,
					"encrypt failed: AnswerCode = " + resultCode + "，ERROR=" + errorMsg);
		}
		// The result carries both the ciphertext and the KSN returned by the module.
		return new EncryptResult(resp.getEncryptedData(),resp.getKsn());
	}
	
	
	@Override
	public byte[] getDukptKsn(int wkIndex) {
		GetDukptKsnResponse getDukptKsnResponse;
		try {
			// Null is returned both when the exchange throws and when it yields no response, so
			// callers cannot tell the two cases apart.
			getDukptKsnResponse = (GetDukptKsnResponse) exchange(new GetDukptKsnRequest(wkIndex));
			if (getDukptKsnResponse != null) {
				return getDukptKsnResponse.getKsn();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public TusnData getTusnData(String seed) {

		NdkApiManager ndkApi = NdkApiManager.getNdkApiManager();
		SecN secMId = ndkApi.getSecN();
		try {
			String version;
			String tusnSerial = null;
			int ret;
			try {
				// 检查ndk版本号
				byte[] outVer = new byte[16];
				// The NDK library version is read into 16 bytes and trimmed; the string decides
				// whether the TUSN comes from the serial number or from readTusnSerial.
				ret = ndkApi.getSysN().NDK_Getlibver(outVer);
				if (ret == 0) {
					version = new String(outVer).trim();
					logger.debug("当前机器的ndk版本号为：" + version);
					// Versions starting with "mNDK", or sorting before "NDK_V1.0.08", use the
					// serial number directly. The comparison is by characters, not by numeric
					// parts: "NDK_V1.0.07" compares greater than 0 and takes this branch, while
					// "NDK_V1.0.10" compares less than 0 and goes to readTusnSerial.
					if (version.startsWith("mNDK") || "NDK_V1.0.08".compareToIgnoreCase(version) > 0) {
						String sn = device.getDeviceInfo().getSN();
						tusnSerial = sn;
						File file = new File("/newland/factory/flag_sn_20");
						if (!file.exists()) {
							logger.debug("----------文件不存在");
							new TusnData("04", sn, null);
						} else {
							logger.debug("----------文件存在");
							// With the flag file present the serial gets the "00000304" prefix,
							// the same form readTusnSerial builds. Without it the bare serial is
							// kept.
							tusnSerial = "00000304" + sn;
						}
					} else {
						logger.debug("使用新方式");
						tusnSerial = readTusnSerial();
					}
				} else {
					// When the version cannot be read, the same flag-file rule as the old-version
					// branch decides the serial form.
					logger.debug("获取ndk版本号失败" + ret);
					String sn = device.getDeviceInfo().getSN();
					tusnSerial = sn;
					File file = new File("/newland/factory/flag_sn_20");
					if (!file.exists()) {
						logger.debug("----------文件不存在");
						new TusnData("04", sn, null);
					} else {
						logger.debug("----------文件存在");
						tusnSerial = "00000304" + sn;
					}

				}

				// Switches the key owner so the KCV and encryption calls below address that
				// owner's key area. The finally block sets the owner back to "*" whichever way the
				// method exits.
				ret = secMId.NDK_SecSetKeyOwner("_NL_TERM_MGR");
				if (ret != 0) {
					logger.error("切换人行21号表失败，固件不支持:" + ret);
					// Without the owner switch no check value can be computed, so only the serial
					// is returned.
					return new TusnData("04", tusnSerial, null);
				}

				ST_SEC_KCV_INFO stKcvInfo = new ST_SEC_KCV_INFO();
				stKcvInfo.nCheckMode = 0;
				// 获取SM4密钥kcv
				ret = secMId.NDK_SecGetKcv((byte) 0x44, (byte) 0xff, stKcvInfo);

				byte[] kcv = new byte[4];
				System.arraycopy(stKcvInfo.sCheckBuf, 0, kcv, 0, 4);
				if (ret != 0) {
					logger.debug("不存在密钥，未灌装密钥:" + ret);
					return new TusnData("04", tusnSerial, null);
				} else {
					byte[] inData = new byte[32];
					byte[] temp = new byte[16];

					// The MAC block starts as 32 zero bytes with the GBK bytes of serial plus seed
					// copied in; the log text gives 20 serial bytes and 6 seed bytes. Input longer
					// than 32 bytes makes arraycopy throw, which ends in the catch below with no
					// check value.
					byte[] serialByte = (tusnSerial + seed).getBytes("GBK");
					System.arraycopy(serialByte, 0, inData, 0, serialByte.length);

					logger.debug("a)由[硬件序列号+加密随机因子]构成MAC ELEMEMENT BLOCK（MAB）硬件序列号20+加密随机因子6:" + ISOUtils.hexString(inData));

					// The two 16-byte halves are XORed into one block; the zero padding leaves the
					// first-half bytes beyond the second half's data unchanged.
					for (int i = 0; i < 16; i++) {
						temp[i] =(byte) (inData[i] ^ inData[16+i]);
					}

					logger.debug("b)按每16个字节做异或，如果最后不满16个字节，则添加0X00:" + ISOUtils.hexString(temp));

					// The 16-byte block becomes a 32-character hex string, used as 32 ASCII bytes.
					// The first 16 are encrypted next, and the last 16 are XORed in after that.
					byte[] inByte = ISOUtils.hexString(temp).getBytes();

					logger.debug("c)将异或运算后的最后16个字节（RESULT BLOCK）转换成32 个HEXDECIMAL:" + ISOUtils.hexString(inByte));

					byte[] temp2 = new byte[16];
					inData = new byte[16];
					System.arraycopy(inByte, 0, inData, 0, inData.length);

					// First encryption of the leading 16 hex characters, using the same key
					// selectors as the KCV query.
					ret = secMId.NDK_SecCalcDes((byte) 0x44, (byte) 0xff, inData, 16, temp2, (byte) 16);
					if (ret == 0) {

						logger.debug("d)取前16 个字节用SM4加密:" + ISOUtils.hexString(temp2));

						Arrays.fill(temp, (byte) 0);

						for (int i = 0; i < 16; i++) {
							// The ciphertext is XORed with the second half of the hex text to form
							// the block for the second encryption.
							temp[i] =(byte)( temp2[i] ^ inByte[16+i]);
						}

						logger.debug("e)将加密后的结果与后16个字节异或:" + ISOUtils.hexString(temp));

						Arrays.fill(temp2, (byte) 0);
						ret = secMId.NDK_SecCalcDes((byte) 0x44, (byte) 0xff, temp, 16, temp2, (byte) 16);
						if (ret == 0) {
							logger.debug("f)用异或的结果TEMP BLOCK 再进行一次SM4密钥算法运算:" + ISOUtils.hexString(temp2));

							// The check value is the first 8 hex characters, that is 4 bytes, of
							// the second encryption's output.
							String outCheck = ISOUtils.hexString(temp2).substring(0, 8);
							return new TusnData("04", tusnSerial, outCheck);
						}
					}
				}
				// Reached when either encryption call returns non-zero; the serial is still
				// returned, without a check value.
				logger.error("人行密钥存在但加密失败!");
				return new TusnData("04", tusnSerial, null);
			} catch (Exception e1) {
				// Any exception here, including an over-long serial plus seed, produces a result
				// with the serial known so far and no check value.
				e1.printStackTrace();
				return new TusnData("04", tusnSerial, null);

			}

		} finally {
			logger.debug("####还原共享密钥区");
			// Runs on every exit from the try, restoring the owner that the calls above switched.
			secMId.NDK_SecSetKeyOwner("*");

		}
	}

	@Override
	public boolean ksnIncrease(int wkIndex) {
		try {
			// True only when the exchange completes without throwing; any failure is printed and
			// reported as false.
			KsnIncreaseRequest req = new KsnIncreaseRequest(wkIndex);
			exchange(req);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public byte[] loadMainKey(KekUsingType kekUsingType, int mkskIndex,
			byte[] kcv, byte[] mkDataBlock, int fixedkey, byte[] mksk) {
		// A null mksk falls back to the overload without that argument.
		if (mksk == null) {
			return loadMainKey(kekUsingType, mkskIndex, kcv, mkDataBlock, fixedkey);
		} else {
			// Indexes above 255 are rejected before any request is built.
			if (mkskIndex > 0xff) {
				throw new DeviceRTException(-103,
						"load main key failed: Index greater than 255");
			}
			// Only these two KEK types with an 8-byte mksk reach the device; every other
			// combination returns null without sending anything.
			if (kekUsingType == KekUsingType.ENCRYPT_TMK
					|| kekUsingType == KekUsingType.MAIN_KEY) {
				if (mksk.length == 8){
					LoadMainKeyResponse loadMainKeyResponse = (LoadMainKeyResponse) exchange(new LoadMainKeyCommand(kekUsingType, mkskIndex,
							kcv, mkDataBlock, fixedkey, mksk), 5, TimeUnit.SECONDS);
					String resultCode = loadMainKeyResponse.getAnswerCode();
					if (!"00".equals(resultCode)) {
						String errorMsg = "Error";
						if ("41".equals(resultCode)) {
							errorMsg = "Kcv error";
						} else if ("43".equals(resultCode)) {
							errorMsg = "Invalid index";
						} else if ("45".equals(resultCode)) {
							errorMsg = "Mainkey data length error";
						} else if ("46".equals(resultCode)) {
							errorMsg = "Invalid TR31 format";
						}
						throw new DeviceRTException(-103,
								"load main key failed: AnswerCode = " + resultCode
								+ ",ERROR = " + errorMsg);
					}
					// The check value from the module is logged as a hex dump and returned to the
					// caller for comparison.
					byte[] val = loadMainKeyResponse.getCheckValue();
					logger.debug("load mk check:" + Dump.getHexDump(val));
					return val;
				}
			}

			return null;
		}
	}

	@Override
	public LoadPKResultCode loadPublicKey(LoadPKType loadPkType, int index,
			String loadPkInfo, byte[] pkIntegrity, byte[] pKeyIntegrity, byte[] pkData, byte[] signature) {
		return super.loadPublicKey(loadPkType, index, loadPkInfo, pkIntegrity,
				pKeyIntegrity, pkData, signature);
	}

	@Override
	public byte[] loadRandomKeyboard(KeyboardRandom keyboardRandom) {

		Point point = new Point();
		String lcdSize = getSystemProperty("ro.boot.lcd_size");
		if (BuildInfo.DeviceModelInfo.model.equals("N900")) {
			point = new Point(540, 864);
		}else if (BuildInfo.DeviceModelInfo.model.equals("N850")||BuildInfo.DeviceModelInfo.model.equals("F7")) {
			point = new Point(600, 952);			
		} else if (BuildInfo.DeviceModelInfo.model.equals("N920")) {
			point = new Point(720, 1184);
		} else if (BuildInfo.DeviceModelInfo.model.equals("N910") && "5.5".equals(lcdSize)) {
			point = new Point(720, 1184);
		} else {// 没有适配到的模型，重新计算分辨率
			try {
				String lcdResolution = BuildInfo.DeviceModelInfo.resolution;
				int height =Integer.valueOf( lcdResolution.split("x")[0]);
				int width =Integer.valueOf(lcdResolution.split("x")[1]);
				logger.debug("k21分辨率height=" + height + ";width=" + width);
				point = new Point(width,height);
			}catch (Exception e) {
				e.getStackTrace();
			}
		}

		int[] arrs = toShortArray(keyboardRandom.getCoordinate());
		for (int i = 0; i < arrs.length; i++) {
			if (i % 2 == 0) {
				arrs[i] = arrs[i] * point.x / displayMetrics.widthPixels;
			} else {
				arrs[i] = arrs[i] * point.y / displayMetrics.heightPixels;
			}
		}

		byte[] bs = new byte[arrs.length * 2];
		int j = 0;
		for (int i = 0; i < arrs.length; i++) {
			bs[j++] = (byte) ((arrs[i] >> 8) & 0xff);
			bs[j++] = (byte) (arrs[i] & 0xff);
		}

		keyboardRandom.setCoordinate(bs);
		return ((LoadRandomKeyboardResponse) exchange(new LoadRandomKeyboardRequest(keyboardRandom))).getData();
	}

	@Override
	public byte[] loadRandomKeyboard(byte[] coordinate) {

		return ((LoadRandomKeyboardResponse) exchange(new LoadRandomKeyboardRequest(new KeyboardRandom(coordinate)))).getData();
	}

	@Override
	public byte[] loadWorkingKey(KeyWorkingMode keyWorkingMode,
			WorkingKeyType workingKeyType, int index, int mkskIndex,
			byte[] kcv, byte[] wkDataBlock) {

		// Same 255 limit on the main-key index as in the main-key loader.
		if (mkskIndex > 0xff) {
			throw new DeviceRTException(-103,
					"load working key failed: Index greater than 255");
		}
		LoadWorkingKeyResponse loadWorkingKeyResponse = (LoadWorkingKeyResponse) exchange(new LoadWorkingKeyRequest(
				keyWorkingMode, workingKeyType, index, mkskIndex, kcv, wkDataBlock));
		// Answer-code translation here also knows code 47, which the MAC and encryption paths do
		// not.
		String resultCode = loadWorkingKeyResponse.getAnswerCode();
		if (!"00".equals(resultCode)) {
			String errorMsg = "Error";
			if ("41".equals(resultCode)) {
				errorMsg = "Kcv error";
			} else if ("43".equals(resultCode)) {
				errorMsg = "Invalid index";
			} else if ("45".equals(resultCode)) {
				errorMsg = "Mainkey data length error";
			} else if ("47".equals(resultCode)) {
				errorMsg = "Read key records error";
			} else if ("46".equals(resultCode)) {
				errorMsg = "Invalid TR31 format";
			}
			throw new DeviceRTException(-103,
					"load working key failed: AnswerCode = " + resultCode
							+ "，ERROR=" + errorMsg);
		}
		// Returns the module's check value for the loaded working key.
		return loadWorkingKeyResponse.getCheckValue();
	}

	@Override
	public byte[] loadWorkingKey(WorkingKeyType workingKeyType, int index,
			int mkskIndex, byte[] kcv, byte[] wkDataBlock) {
		if (mkskIndex > 0xff) {
			throw new DeviceRTException(-103,
					"load working key failed: Index greater than 255");
		}
		// This overload always loads in ENCRYPT working mode.
		LoadWorkingKeyResponse loadWorkingKeyResponse = (LoadWorkingKeyResponse) exchange(new LoadWorkingKeyRequest(
				KeyWorkingMode.ENCRYPT, workingKeyType, index, mkskIndex, kcv,
				wkDataBlock));
		String resultCode = loadWorkingKeyResponse.getAnswerCode();
		if (!"00".equals(resultCode)) {
			String errorMsg = "Error";
			if ("41".equals(resultCode)) {
				errorMsg = "Kcv error";
			} else if ("43".equals(resultCode)) {
				errorMsg = "Invalid index";
			} else if ("45".equals(resultCode)) {
				errorMsg = "Mainkey data length error";
			} else if ("47".equals(resultCode)) {
				errorMsg = "Read key records error";
			} else if ("46".equals(resultCode)) {
				errorMsg = "Invalid TR31 format";
			}
			throw new DeviceRTException(-103,
					"load working key failed: AnswerCode = " + resultCode
							+ "，ERROR=" + errorMsg);
		}
		return loadWorkingKeyResponse.getCheckValue();
	}

	@Override
	public byte[] loadWorkingKey(WorkingKeyType workingKeyType, int index,
			int mkskIndex, byte[] kcv, byte[] wkDataBlock, byte[] mksk) {
		// A null mksk falls back to the overload without it.
		if (mksk == null) {
			return loadWorkingKey(workingKeyType, index, mkskIndex, kcv, wkDataBlock);
		}else {
			if (mkskIndex > 0xff) {
				throw new DeviceRTException(-103,
						"load working key failed: Index greater than 255");
			}
			// The condition is an OR: DATAENCRYPT, PININPUT and MAC keys are sent whatever the
			// mksk length, and any other type only when mksk is 8 bytes. Other cases return null
			// without contacting the device.
			if (workingKeyType == WorkingKeyType.DATAENCRYPT || workingKeyType == WorkingKeyType.PININPUT
					|| workingKeyType == WorkingKeyType.MAC || mksk.length == 8) {
				LoadWorkingKeyResponse loadWorkingKeyResponse = (LoadWorkingKeyResponse) exchange(new LoadWorkingKeyRequest(
						KeyWorkingMode.ENCRYPT, workingKeyType, index, mkskIndex, kcv,
						wkDataBlock, mksk));
				String resultCode = loadWorkingKeyResponse.getAnswerCode();
				if (!"00".equals(resultCode)) {
					String errorMsg = "Error";
					if ("41".equals(resultCode)) {
						errorMsg = "Kcv error";
					} else if ("43".equals(resultCode)) {
						errorMsg = "Invalid index";
					} else if ("45".equals(resultCode)) {
						errorMsg = "Mainkey data length error";
					} else if ("47".equals(resultCode)) {
						errorMsg = "Read key records error";
					} else if ("46".equals(resultCode)) {
						errorMsg = "Invalid TR31 format";
					}
					throw new DeviceRTException(-103,
							"load working key failed: AnswerCode = " + resultCode
									+ "，ERROR=" + errorMsg);
				}
				return loadWorkingKeyResponse.getCheckValue();
			}
			return null;
		}
	}

	@Override
	public void startStandardOfflinePinInput(int version, byte[] showInfo, PinConfirmType enter,
			long timeout, TimeUnit timeUnit, byte[] modulus, byte[] pinCaPublicKey, DeviceEventListener<K21PininutEvent> listener) {
		// The timeout is truncated to whole seconds, e.g. 1500 ms becomes 1 s. The exchange then
		// waits 3 s longer than the device's limit, e.g. 60 s becomes 63 s, so the exchange does
		// not expire before the device reports its own timeout.
		int timeoutSeconds = (int) timeUnit.toSeconds(timeout);
		DynamicPinInputRequest req = new DynamicPinInputRequest(version, enter, timeoutSeconds, showInfo, modulus, pinCaPublicKey);
		exchange(req, timeoutSeconds + 3, TimeUnit.SECONDS, listener, new ResponseHandler() {

			// Waits for the next response, then classifies it. Null gives an empty event; a
			// notification gives ENTER for 0x0d, BACKSPACE for 0x0a, and an error event for any
			// other code, with no CLEAR mapping on this path. A result gives a cancel, card or
			// PIN-block event.
			public K21PininutEvent parseResponse(CommandFuture future) {
				K21PininutEvent event;
				try {
					CommandFuture commandFuture = handleOfflinePinResponse(future);
					if (commandFuture == null) {
						event = new K21PininutEvent();
					} else if (commandFuture instanceof DynamicPinNotification) {
						DynamicPinNotification notify = (DynamicPinNotification) commandFuture;
						// 通知事件
						if (notify.getNotifyCode() == (byte) 0x0d) {
							event = new K21PininutEvent(PinInputEvent.NotifyStep.ENTER);
						} else if (notify.getNotifyCode() == (byte) 0x0a) {
							event = new K21PininutEvent(PinInputEvent.NotifyStep.BACKSPACE);
						} else {
							event = new K21PininutEvent(
								new DeviceInvokeException(
									"unknown notification type!"
											+ Dump
											.getHexDump(new byte[] { (byte) notify
													.getNotifyCode() })));
						}
					} else {
						// 结果事件
						DynamicPinResult result = (DynamicPinResult) commandFuture;
						if(USER_CANCEL_CODE ==result.getReturnCode()){
							logger.debug("user cancel input:return code:"+ result.getReturnCode());
							event = new K21PininutEvent();
						}else if(SWIPE_CARD_CODE==result.getReturnCode()){
							// Card events carry -1 as the input length and no PIN block or KSN.
							event = new K21PininutEvent(K21PininutEvent.PinState.SWIPCARD,-1,null,null);
						}else if (IC_CARD_CODE==result.getReturnCode()) {
							// After reporting an inserted card, the handler opens the IC card
							// reader module so that card processing can continue.
							event = new K21PininutEvent(K21PininutEvent.PinState.ICCARD,-1,null,null);
							((CardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER)).openCardReader(
									new ModuleType[] { ModuleType.COMMON_ICCARDREADER });
						} else {
							byte[] pinBlock = result.getPinBlock();
							// A missing PIN block is replaced by 8 zero bytes here; the other
							// handlers pass getPinBlock() through unchanged.
							byte[] realBlock = pinBlock == null ? new byte[8]
									: pinBlock;
							event = new K21PininutEvent(
		
								result.getInputLength(),
								realBlock,
								result.getKsn()
								);
						}
					}
				} catch (Exception e) {
					// Any exception during parsing, such as a failed cast or an error opening the
					// reader, becomes an error event for the listener instead of propagating.
					event = new K21PininutEvent(e);
				}
				return event;

			}

			@Override
			public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
				// The framework calls toDeviceEvent for each response, so the mapping lives in one
				// place.
				return parseResponse(cmdFuture);
			}

		});
		// pendingInput is assigned only after exchange returns.
		this.pendingInput = req;
	}

	@Override
	public PinInputEvent startStandardPinInput(WorkingKey workingKeyIndex,
			KeyManageType keyManageType, AccountInputType accountInputType,
			String acctInfo, int acctSymbol, byte[] engPwdLimits,
			boolean enter, String pinShowMsg, long timeout, TimeUnit timeUnit) {

		// The blocking overload uses the same whole-second truncation and 3-second margin as the
		// listener overloads.
		int timeoutSeconds = (int) timeUnit.toSeconds(timeout);
		int exchangeTimeout = timeoutSeconds + 3;
		if (KeyManageType.FIXED.equals(keyManageType)) {
			FixedKeyPinInputRequest pinInputRequest = new FixedKeyPinInputRequest(
				workingKeyIndex,
				keyManageType,
				accountInputType,
				acctInfo,
				acctSymbol,
				engPwdLimits,
				enter ? PinConfirmType.ENABLE_ENTER
						: PinConfirmType.DISABLE_ENTER, pinShowMsg,
				timeoutSeconds, null,
				null,
				null);
			// Stored before the exchange blocks, whereas the listener overloads store it after
			// exchange returns.
			pendingInput = pinInputRequest;
			CommandFuture res = exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS);
			if (res == null) {
				return null;
			} else {
				if (res instanceof FixedKeyPinNotification) {
					// A notification reaching the blocking call ends it with null rather than
					// waiting for the final result.
					logger.debug("not support notification using blocking method!");
					return null;
				}
				FixedKeyPinResult result = (FixedKeyPinResult) res;
				// A cancel falls through to the final return null, so null covers no response, a
				// notification and a cancel alike.
				if (USER_CANCEL_CODE ==result.getReturnCode()) {
					logger.debug("user cancel input:return code:"+ result.getReturnCode());
				} else
					return new PinInputEvent(result.getInputLength(),
						result.getPinBlock(),
						result.getKsn());
			}

		} else {
			// Every key type other than FIXED goes through the dynamic request, built with -1 as
			// its final argument.
			DynamicPinInputRequest pinInputRequest = new DynamicPinInputRequest(
				workingKeyIndex,
				keyManageType,
				accountInputType,
				acctInfo,
				acctSymbol,
				engPwdLimits,
				enter ? PinConfirmType.ENABLE_ENTER : PinConfirmType.DISABLE_ENTER,
					pinShowMsg,
				timeoutSeconds, null,
				null,
				null,
				-1);
			pendingInput = pinInputRequest;
			CommandFuture res = exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS);
			if (res == null) {
				return null;
			} else {
				if (res instanceof DynamicPinNotification) {
					logger.debug("not support notification using blocking method!");
					return null;
				}
				DynamicPinResult result = (DynamicPinResult) res;
				if (USER_CANCEL_CODE ==result.getReturnCode()) {
					logger.debug("user cancel input:return code:"+ result.getReturnCode());
				} else
					return new PinInputEvent(result.getInputLength(),
						result.getPinBlock(),
						result.getKsn());
			}
		}

		return null;
	}

	@Override
	public void startStandardPinInput(WorkingKey workingKeyIndex,
			KeyManageType keyManageType, AccountInputType accountInputType,
			String acctInfo, int acctSymbol, byte[] engPwdLimits,
			boolean enter, String pinShowMsg, long timeout, TimeUnit timeUnit,
			DeviceEventListener<PinInputEvent> listener) {

		// Listener overload without card states: only cancel is singled out, and any other return
		// code, including the swipe and IC codes, becomes a PIN-block event.
		int timeoutSeconds = (int) timeUnit.toSeconds(timeout);
		int exchangeTimeout = timeoutSeconds + 3;
		// 如果是固定密钥
		if (KeyManageType.FIXED.equals(keyManageType)) {
			FixedKeyPinInputRequest pinInputRequest = new FixedKeyPinInputRequest(
				workingKeyIndex,
				keyManageType,
				accountInputType,
				acctInfo,
				acctSymbol,
				engPwdLimits,
				enter ? PinConfirmType.ENABLE_ENTER
						: PinConfirmType.DISABLE_ENTER, pinShowMsg,
				timeoutSeconds, null,
				null,
				null);
			exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS, listener,
				new ResponseHandler() {

					public PinInputEvent parseResponse(CommandFuture cmdFuture) {
						PinInputEvent event;
						try {
							CommandFuture commandFuture = handleFixedPinResponse(cmdFuture);
							if (commandFuture == null) {
								event = new PinInputEvent();
							} else if (commandFuture instanceof FixedKeyPinNotification) {
								FixedKeyPinNotification notify = (FixedKeyPinNotification) commandFuture;
								// 通知事件
								if (notify.getNotifyCode() == (byte) 0x0d) {
									event = new PinInputEvent(PinInputEvent.NotifyStep.ENTER);
								} else if (notify.getNotifyCode() == (byte) 0x0a) {
									event = new PinInputEvent(PinInputEvent.NotifyStep.BACKSPACE);
								} else if (notify.getNotifyCode() == (byte) 0x0f) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.CLEAR);
								} else {
									event = new PinInputEvent(
										new DeviceInvokeException(
											"unknown notification type!"
													+ Dump
													.getHexDump(new byte[] { (byte) notify
															.getNotifyCode() })));
								}
							} else {
								// 结果事件
								FixedKeyPinResult result = (FixedKeyPinResult) commandFuture;
								if (USER_CANCEL_CODE ==result.getReturnCode()) {
									logger.debug("user cancel input:return code:"+ result.getReturnCode());
									event = new PinInputEvent();
								} else
									event = new PinInputEvent(
										result.getInputLength(),
										result.getPinBlock(),
										result.getKsn()
									);
							}
						} catch (Exception e) {
							event = new PinInputEvent(e);
						}
						return event;
					}

					@Override
					public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
						return parseResponse(cmdFuture);
					}

				});
			// Returns here so that the dynamic request below is built only for non-FIXED key
			// types.
			this.pendingInput = pinInputRequest;
			return;
		}

		// Non-FIXED key types, SM4 included, use the dynamic request on this overload.
		DynamicPinInputRequest pinInputRequest = new DynamicPinInputRequest(
			workingKeyIndex,
			keyManageType,
			accountInputType,
			acctInfo,
			acctSymbol,
			engPwdLimits,
			enter ? PinConfirmType.ENABLE_ENTER : PinConfirmType.DISABLE_ENTER,
				pinShowMsg,
			timeoutSeconds, null,
			null,
			null,
			-1);
		exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS, listener,
			new ResponseHandler() {

				public PinInputEvent parseResponse(CommandFuture cmdFuture) {
					PinInputEvent event;
					try {
						// Same mapping as the fixed-key handler, with CLEAR also recognised.
						CommandFuture commandFuture = handleDynamicPinResponse(cmdFuture);
						if (commandFuture == null) {
							event = new PinInputEvent();
						} else if (commandFuture instanceof DynamicPinNotification) {
							DynamicPinNotification notify = (DynamicPinNotification) commandFuture;
							// 通知事件
							if (notify.getNotifyCode() == (byte) 0x0d) {
								event = new PinInputEvent(PinInputEvent.NotifyStep.ENTER);
							} else if (notify.getNotifyCode() == (byte) 0x0a) {
								event = new PinInputEvent(PinInputEvent.NotifyStep.BACKSPACE);
							} else if (notify.getNotifyCode() == (byte) 0x0f) {
								event = new PinInputEvent(PinInputEvent.NotifyStep.CLEAR);
							} else {
								event = new PinInputEvent(
									new DeviceInvokeException(
										"unknown notification type!"
												+ Dump.getHexDump(new byte[] { (byte) notify
														.getNotifyCode() })));
							}
						} else {
							// 结果事件
							DynamicPinResult result = (DynamicPinResult) commandFuture;
							if (USER_CANCEL_CODE ==result.getReturnCode()) {
								logger.debug("user cancel input:return code:"+ result.getReturnCode());
								event = new PinInputEvent();
							} else
								event = new PinInputEvent(
									result.getInputLength(),
									result.getPinBlock(),
									result.getKsn()
								);
						}
					} catch (Exception e) {
						event = new PinInputEvent(e);
					}
					return event;
				}

				@Override
				public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
					return parseResponse(cmdFuture);
				}

			});
		this.pendingInput = pinInputRequest;
	}


	@Override
	public void startStandardPlainPinInput(String supportPlainPinInputType,
			WorkingKey workingKey, int accountSymbol, byte[] specialParam,
			byte[] panBlock, PinConfirmType pinConfirmType, long timeout,
			TimeUnit timeUnit,
			KeySoundParams keySoundParams, PeripheralMonitor[] peripheralMonitors,
			DeviceEventListener<K21PininutEvent> listener) {
		// Plain-PIN entry always uses MKSK with no account. supportPlainPinInputType is passed in
		// the position that other calls use for the display message, and the final argument is 1
		// where the other dynamic requests pass -1.
		int timeoutSecond=(int) timeUnit.toSeconds(timeout);
		DynamicPinInputRequest pinInputRequest=new DynamicPinInputRequest(
				workingKey,
				KeyManageType.MKSK,
				AccountInputType.UNUSE_ACCOUNT, null,
				accountSymbol,
				panBlock,
				pinConfirmType,
				supportPlainPinInputType,
				timeoutSecond,
				keySoundParams,
				peripheralMonitors,
				specialParam,
				1);		
		exchange(pinInputRequest,timeoutSecond+3, TimeUnit.SECONDS, listener,
				new ResponseHandler() {

					public K21PininutEvent parseResponse(CommandFuture cmdFuture) {
						K21PininutEvent event;
						try {
							// Only 0x0d and 0x0a are recognised as notifications here; 0x0f
							// produces an error event on this path.
							CommandFuture commandFuture = handlePlainPinResponse(cmdFuture);
							if (commandFuture == null) {
								event = new K21PininutEvent();
							} else if (commandFuture instanceof DynamicPinNotification) {
								DynamicPinNotification notify = (DynamicPinNotification) commandFuture;
								// 通知事件
								if (notify.getNotifyCode() == (byte) 0x0d) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.ENTER);
								} else if (notify.getNotifyCode() == (byte) 0x0a) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.BACKSPACE);
								} else {
									event = new K21PininutEvent(
										new DeviceInvokeException(
											"unknown notification type!"
													+ Dump
													.getHexDump(new byte[] { (byte) notify
															.getNotifyCode() })));
								}
							} else {
								// 结果事件
								DynamicPinResult result = (DynamicPinResult) commandFuture;
								if(USER_CANCEL_CODE ==result.getReturnCode()){
									logger.debug("user cancel input:return code:"+ result.getReturnCode());
									event = new K21PininutEvent();
								}else if(SWIPE_CARD_CODE==result.getReturnCode()){
									event = new K21PininutEvent(K21PininutEvent.PinState.SWIPCARD,-1,null,null);
								}else if (IC_CARD_CODE==result.getReturnCode()) {
									event = new K21PininutEvent(K21PininutEvent.PinState.ICCARD,-1,null,null);
									((CardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER)).openCardReader(
											new ModuleType[] { ModuleType.COMMON_ICCARDREADER });
								} else {
									event = new K21PininutEvent(
				
										result.getInputLength(),
										result.getPinBlock(),
										result.getKsn()
										);
								}
							}
						} catch (Exception e) {
							event = new K21PininutEvent(e);
						}
						return event;
					}

					@Override
					public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
						return parseResponse(cmdFuture);
					}

				});
		this.pendingInput = pinInputRequest;
	}
	@Override
	public void startStandardPinInput(String keyBoradShowMsg,
			WorkingKey workingKey,
			KeyManageType keyManageType,
			AccountInputType accountInputType,
			String acctInfo,
			int acctSymbol,
			byte[] specialParam,
			byte[] panBlock,
			PinConfirmType pinConfirmType,
			long timeout,
			TimeUnit timeUnit,
			KeySoundParams keySoundParams,
			PeripheralMonitor[] peripheralMonitors,
			DeviceEventListener<K21PininutEvent> listener) {
		int timeoutSeconds = (int) timeUnit.toSeconds(timeout);
		int exchangeTimeout = timeoutSeconds + 3;
		// A missing account is allowed only when the account type is UNUSE_ACCOUNT; otherwise the
		// call fails with -113 before anything is sent.
		if(null==acctInfo&&accountInputType!=AccountInputType.UNUSE_ACCOUNT){
				throw new DeviceRTException(-113,"startstandardPininput failed:acctSymbol" +
						" is null");
			
		}
				
		// 如果是固定密钥
		if (KeyManageType.FIXED.equals(keyManageType)) {
			FixedKeyPinInputRequest pinInputRequest = new FixedKeyPinInputRequest(
				workingKey,
				keyManageType,
				accountInputType,
				acctInfo,
				acctSymbol,
				panBlock,
				pinConfirmType,
				keyBoradShowMsg,
				timeoutSeconds,
				keySoundParams,
				peripheralMonitors,
				specialParam);

			exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS, listener,
				new ResponseHandler() {

					public K21PininutEvent parseResponse(CommandFuture cmdFuture) {
						K21PininutEvent event;
						try {
							CommandFuture commandFuture = handleFixedKeyPinResponse(cmdFuture);
							if (commandFuture == null) {
								event = new K21PininutEvent();
							} else if (commandFuture instanceof FixedKeyPinNotification) {
								FixedKeyPinNotification notify = (FixedKeyPinNotification) commandFuture;
								// 通知事件
								if (notify.getNotifyCode() == (byte) 0x0d) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.ENTER);
								} else if (notify.getNotifyCode() == (byte) 0x0a) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.BACKSPACE);
								} else if (notify.getNotifyCode() == (byte) 0x0f) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.CLEAR);
								} else {
									event = new K21PininutEvent(
										new DeviceInvokeException(
											"unknown notification type!"
													+ Dump
													.getHexDump(new byte[] { (byte) notify
															.getNotifyCode() })));
								}
							} else {
								// 结果事件
								FixedKeyPinResult result = (FixedKeyPinResult) commandFuture;
								// The PIN block is concatenated as an array reference, so this
								// debug line shows the array object rather than its bytes.
								logger.debug(
									"len=" + result.getInputLength() + "pinblock=" + result.getPinBlock() + "ksn="
											+ result.getKsn());
								if(USER_CANCEL_CODE ==result.getReturnCode()){
									logger.debug("user cancel input:return code:"+ result.getReturnCode());
									event = new K21PininutEvent();
								}else if(SWIPE_CARD_CODE==result.getReturnCode()){
									event = new K21PininutEvent(K21PininutEvent.PinState.SWIPCARD,-1,null,null);
								}else if (IC_CARD_CODE==result.getReturnCode()) {
									// As in the other card-aware handlers, an inserted-card result
									// also opens the IC card reader module.
									event = new K21PininutEvent(K21PininutEvent.PinState.ICCARD,-1,null,null);
									((CardReaderModule) getOwner().getStandardModule(	ModuleType.COMMON_CARDREADER)).openCardReader(
											new ModuleType[] { ModuleType.COMMON_ICCARDREADER });
								} else
									event = new K21PininutEvent(
										result.getInputLength(),
										result.getPinBlock(),
										result.getKsn()
									);
							}
						} catch (Exception e) {
							event = new K21PininutEvent(e);
						}
						return event;
					}

					@Override
					public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
						return parseResponse(cmdFuture);
					}

				});
			this.pendingInput = pinInputRequest;
			return;
		} else if (KeyManageType.SM4.equals(keyManageType)) {
			// The SM4 request takes the same arguments as the dynamic request, including -1 as its
			// last value.
			Sm4PinInputRequest pinInputRequest = new Sm4PinInputRequest(
				workingKey,
				keyManageType,
				accountInputType,
				acctInfo,
				acctSymbol,
				panBlock,
				pinConfirmType,
				keyBoradShowMsg,
				timeoutSeconds,
				keySoundParams,
				peripheralMonitors,
				specialParam,
				-1);
			exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS, listener,
				new ResponseHandler() {

					public K21PininutEvent parseResponse(CommandFuture cmdFuture) {
						K21PininutEvent event;
						try {
							// Notifications and results are mapped exactly as in the fixed-key
							// handler, using the SM4 response types.
							CommandFuture commandFuture = handleSm4PinResponse(cmdFuture);
							if (commandFuture == null) {
								event = new K21PininutEvent();
							} else if (commandFuture instanceof Sm4PinNotification) {
								Sm4PinNotification notify = (Sm4PinNotification) commandFuture;
								// 通知事件
								if (notify.getNotifyCode() == (byte) 0x0d) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.ENTER);
								} else if (notify.getNotifyCode() == (byte) 0x0a) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.BACKSPACE);
								} else if (notify.getNotifyCode() == (byte) 0x0f) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.CLEAR);
								} else {
									event = new K21PininutEvent(
										new DeviceInvokeException(
											"unknown notification type!"
													+ Dump
													.getHexDump(new byte[] { (byte) notify
															.getNotifyCode() })));
								}
							} else {
								// 结果事件
								Sm4PinResult result = (Sm4PinResult) commandFuture;
								if(USER_CANCEL_CODE ==result.getReturnCode()){
									logger.debug("user cancel input:return code:"+ result.getReturnCode());
									event = new K21PininutEvent();
								}else if(SWIPE_CARD_CODE==result.getReturnCode()){
									event = new K21PininutEvent(K21PininutEvent.PinState.SWIPCARD,-1,null,null);
								}else if (IC_CARD_CODE==result.getReturnCode()) {
									event = new K21PininutEvent(K21PininutEvent.PinState.ICCARD,-1,null,null);
									((CardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER)).openCardReader(
											new ModuleType[] { ModuleType.COMMON_ICCARDREADER });
								} else
									event = new K21PininutEvent(
										result.getInputLength(),
										result.getPinBlock(),
										result.getKsn()
									);
							}
						} catch (Exception e) {
							event = new K21PininutEvent(e);
						}
						return event;
					}

					@Override
					public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
						return parseResponse(cmdFuture);
					}

				});
			this.pendingInput = pinInputRequest;
			return;

		} else {
			// Every key type other than FIXED and SM4, MKSK and DUKPT included, goes through the
			// dynamic request.
			DynamicPinInputRequest pinInputRequest = new DynamicPinInputRequest(
				workingKey,
				keyManageType,
				accountInputType,
				acctInfo,
				acctSymbol,
				panBlock,
				pinConfirmType,
				keyBoradShowMsg,
				timeoutSeconds,
				keySoundParams,
				peripheralMonitors,
				specialParam,
				-1);
			exchange(pinInputRequest, exchangeTimeout, TimeUnit.SECONDS, listener,
				new ResponseHandler() {

					public K21PininutEvent parseResponse(CommandFuture cmdFuture) {
						K21PininutEvent event;
						try {
							// Same classification as the SM4 handler, applied to dynamic
							// notifications and results.
							CommandFuture commandFuture = handleEncryptedPinResponse(cmdFuture);
							if (commandFuture == null) {
								event = new K21PininutEvent();
							} else if (commandFuture instanceof DynamicPinNotification) {
								DynamicPinNotification notify = (DynamicPinNotification) commandFuture;
								// 通知事件
								if (notify.getNotifyCode() == (byte) 0x0d) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.ENTER);
								} else if (notify.getNotifyCode() == (byte) 0x0a) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.BACKSPACE);
								} else if (notify.getNotifyCode() == (byte) 0x0f) {
									event = new K21PininutEvent(PinInputEvent.NotifyStep.CLEAR);
								} else {
									event = new K21PininutEvent(
										new DeviceInvokeException(
											"unknown notification type!"
													+ Dump
													.getHexDump(new byte[] { (byte) notify
															.getNotifyCode() })));
								}
							} else {
								// 结果事件
								DynamicPinResult result = (DynamicPinResult) commandFuture;
								if(USER_CANCEL_CODE ==result.getReturnCode()){
									logger.debug("user cancel input:return code:"+ result.getReturnCode());
									event = new K21PininutEvent();
								}else if(SWIPE_CARD_CODE==result.getReturnCode()){
									event = new K21PininutEvent(K21PininutEvent.PinState.SWIPCARD,-1,null,null);
								}else if (IC_CARD_CODE==result.getReturnCode()) {
									event = new K21PininutEvent(K21PininutEvent.PinState.ICCARD,-1,null,null);
									((CardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER)).openCardReader(
											new ModuleType[] { ModuleType.COMMON_ICCARDREADER });
								} else
									event = new K21PininutEvent(
										result.getInputLength(),
										result.getPinBlock(),
										result.getKsn()
									);
							}
						} catch (Exception e) {
							event = new K21PininutEvent(e);
						}
						return event;
					}

					@Override
					public DeviceEvent toDeviceEvent(CommandFuture cmdFuture) {
						return parseResponse(cmdFuture);
					}

				});
			// As in the other listener overloads, the request is stored after exchange has
			// returned.
			this.pendingInput = pinInputRequest;
			return;
		}

	}

}
