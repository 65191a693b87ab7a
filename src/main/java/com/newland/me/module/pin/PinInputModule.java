/*
 * Implements the PIN pad operations of the K21Pininput interface on top of the inherited command
 * executor: key deletion, working-key loading, MAC calculation, random-keyboard layout loading, a
 * value derived from the device serial number and a caller-supplied random string, and PIN entry.
 * Most methods build a command object, pass it to the inherited blocking execute or listener-based
 * executeAsync, and turn its result or answer code into the interface's return types or
 * exceptions. PIN entry picks a fixed-key, SM4 or default command by key management type. Each
 * async variant supplies a response handler that maps device notifications and final results into
 * events for the listener, and every PIN-entry method records the command it sent in the inherited
 * currentRequest field. The constructor captures the default display metrics that
 * loadRandomKeyboard later needs, while getTusnData calls the native security API directly and
 * resets its key owner in a finally block.
 */
package com.newland.me.module.pin;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import sys.build.info.BuildInfo;
import com.newland.core.device.cardreader.CardReaderModule;
import com.newland.device.request.pin.CalcMacCommand;
import com.newland.me.card.pin.command.FixedPinInputCommand;
import com.newland.me.card.pin.command.KeyDeleteCommand;
import com.newland.me.card.pin.command.LoadRandomKeyboardCommand;
import com.newland.device.request.pin.LoadWorkingKeyCommand;
import com.newland.me.card.pin.command.PinInputCommand;
import com.newland.me.card.pin.command.Sm4PinInputCommand;
import com.newland.me.module.cardreader.CommonCardReaderModule;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.EncryptAlgorithm;
import com.newland.mtype.module.common.pin.EncryptResult;
import com.newland.mtype.module.common.pin.K21Pininput;
import com.newland.mtype.module.common.pin.K21PininutEvent;
import com.newland.mtype.module.common.pin.K21PininutEvent.PinState;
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
import com.newland.mtype.module.common.pin.PinInputEvent.NotifyStep;
import com.newland.mtype.module.common.pin.TusnData;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceRequestHandler;
import com.newland.mtypex.command.CommandFuture;
import com.newland.mtypex.request.DeviceRequest;
import com.newland.ndk.NdkApiManager;
import com.newland.ndk.SecN;
import com.newland.ndk.h.ST_SEC_KCV_INFO;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * execute, executeWithTimeout, executeAsync, resolveResponse, getOwner and currentRequest are not
 * declared here, so they come from PinInputModule2 or its ancestors; the rest of the class routes
 * all device commands through them.
 */
public class PinInputModule extends PinInputModule2 implements K21Pininput {

	/**
	 * Return codes compared against PIN command results: 6 is handled as a user cancel, and 11 and
	 * 12 as a request to switch to the magnetic stripe or IC card reader.
	 */
	public static final int CANCEL_CODE = 6;
	public static final int SWIPCARD_CODE = 11;
	public static final int ICCARD_CODE = 12;
	
	/**
	 * Largest number of bytes calcMac sends in one CalcMacCommand; longer input is split into
	 * first, next and last blocks.
	 */
	public static final int BLOCK_SIZE = 1024;
	public Device device;
	/**
	 * Pixel size of the default display at construction time, used as the source scale when
	 * loadRandomKeyboard rescales touch coordinates.
	 */
	public DisplayMetrics dm;
	public DeviceLogger logger = DeviceLoggerFactory.getLogger(PinInputModule.class);

	/**
	 * The DeviceContext doubles as the Device, so getTusnData can read the serial number through
	 * it. parentContext must be able to supply the window service, because the display metrics are
	 * read here once and are not refreshed later.
	 */
	public PinInputModule(DeviceContext context, Context parentContext) {
		super(context);
		device = context;
		WindowManager  wm = (WindowManager) parentContext.getSystemService(Context.WINDOW_SERVICE);
		dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
	}
	
	/**
	 * Reads a system property through reflection on the non-public
	 * android.os.SystemProperties.get(key, default). The result is "unknown" both when the
	 * property is absent and when the reflective lookup or call throws. Passing the Class object
	 * as the receiver has no effect because get is static.
	 */
	public static String getSystemProperty(String key){
		String value = "unknown";
        try{
        	Class<?>c=Class.forName("android.os.SystemProperties");
        	Method get =c.getMethod("get",String.class, String.class );
        	value = (String)(get.invoke(c, key, "unknown" ));
        }
        catch(Exception e){
        		e.printStackTrace();
        }
        return value;
	}
	
	/**
	 * Decodes pairs of bytes as big-endian 16-bit values, with the first byte high and the second
	 * masked to unsigned. For example 0x01,0x2C gives 300. An odd trailing byte is dropped because
	 * the array length is data.length/2.
	 */
	private int[] toIntArray(byte[] data){
		int[] ret = new int[data.length/2];
		for(int i=0;i<ret.length;i++){
			ret[i] = (((data[2*i]) << 8) | (data[2*i+1] & 0xFF));
		}
		return ret;
	}
	
	/**
	 * Sends the data to the device in chunks of at most BLOCK_SIZE and returns the MAC and check
	 * value from the final response only. Each chunk is sent with the same initVector, so chaining
	 * between chunks is left to the device.
	 */
	@Override
	public MacResult calcMac(MacAlgorithm algorithm, KeyManageType idxKeyType, WorkingKey workingKey, byte[] calcData, byte[] initVector) {
		// Null data or data of at most 1024 bytes skips chunking and goes out as a single
		// ONLY_BLOCK command.
		if(calcData != null && calcData.length > BLOCK_SIZE) {
			boolean first = true;
			CalcMacCommand.Result result;
			do {
				CalcMacCommand command;
				if(first) {
					byte[] firstData = new byte[BLOCK_SIZE];
					System.arraycopy(calcData, 0, firstData, 0, firstData.length);
					byte[] restData = new byte[calcData.length - firstData.length];
					System.arraycopy(calcData, firstData.length, restData, 0, restData.length);
					// Trace for 2500 bytes: FIRST_BLOCK carries bytes 0–1023 and leaves 1476. The
					// next pass sends NEXT_BLOCK with 1024 and leaves 452. LAST_BLOCK then sends
					// 452, calcData becomes empty and the loop ends. For 1025 bytes the sequence
					// is FIRST with 1024, then LAST with 1.
					command = new CalcMacCommand(CalcMacCommand.BlockType.FIRST_BLOCK,algorithm,idxKeyType,workingKey,firstData,initVector);
					calcData = restData;
					first = false;
				} else {
					byte[] nextData;
					// A remainder of exactly 1024 bytes counts as the last block. So 2048 bytes
					// are sent as FIRST plus LAST, with no NEXT block.
					if (calcData.length <= BLOCK_SIZE) {
						command = new CalcMacCommand(CalcMacCommand.BlockType.LAST_BLOCK,algorithm,idxKeyType,workingKey,calcData,initVector);
						nextData = new byte[0];
					} else {
						byte[] nextBlock = new byte[BLOCK_SIZE];
						System.arraycopy(calcData, 0, nextBlock, 0, nextBlock.length);
						nextData = new byte[calcData.length - nextBlock.length];
						System.arraycopy(calcData, nextBlock.length, nextData, 0, nextData.length);
						command = new CalcMacCommand(CalcMacCommand.BlockType.NEXT_BLOCK,algorithm,idxKeyType,workingKey,nextBlock,initVector);
					}
					calcData = nextData;
				}

				// result is overwritten on every pass, and any exception from execute ends the
				// whole MAC calculation. Only the response to the LAST_BLOCK command reaches the
				// MacResult.
				result = (CalcMacCommand.Result) execute(command);
			} while (calcData.length > 0);
			return new MacResult(result.getMac(),result.getCheckValue());
		} else {
			CalcMacCommand.Result result = (CalcMacCommand.Result) execute(new CalcMacCommand(CalcMacCommand.BlockType.ONLY_BLOCK
					,algorithm,idxKeyType,workingKey, calcData,initVector));
			return new MacResult(result.getMac(),result.getCheckValue());
		}
	}
	

	/**
	 * Each delete method maps any exception from the device command to false and a normal return
	 * to true. The device's reason for a failure is therefore not passed on.
	 */
	@Override
	public boolean deleteIndexKey() {
		try {
			execute(KeyDeleteCommand.indexKey());
			return true;
		}catch (Exception e){
			return false;
		}
	}
	@Override
	public boolean deleteKeyStore() {
		try {
			execute(KeyDeleteCommand.keyStore());
			return true;
		}catch (Exception e){
			return false;
		}
	}
	@Override
	public boolean deleteMainKey(int mainKeyIdx) {
		try {
			execute(KeyDeleteCommand.mainKey(mainKeyIdx));
			return true;
		}catch (Exception e){
			return false;
		}
	}
	/**
	 * When isPersistenceOnly is true, this returns false without sending any command. Otherwise it
	 * behaves like the single-argument version.
	 */
	@Override
	public boolean deleteMainKey(int mainKeyIdx, boolean isPersistenceOnly) {
		if(isPersistenceOnly) return false;
		return deleteMainKey(mainKeyIdx);
	}

	@Override
	public boolean deleteWorkingKey(WorkingKeyType idxKeyType, int workingKeyIdx) {
		try {
			execute(KeyDeleteCommand.workingKey(idxKeyType,workingKeyIdx));
			return true;
		}catch (Exception e){
			return false;
		}
	}
	
	/**
	 * Delegates to the inherited encrypt and wraps its bytes with an empty string as the
	 * EncryptResult's second value.
	 */
	@Override
	public EncryptResult encryptData(EncryptAlgorithm alg, WorkingKey key, byte[] plainData, byte[] initValue) {
		return new EncryptResult(encrypt(alg,key,plainData,initValue),"");
	}

	/**
	 * DUKPT key serial numbers are not available through this module; callers always get
	 * UnsupportedOperationException.
	 */
	@Override
	public byte[] getDukptKsn(int dhkIdx) {
		throw new UnsupportedOperationException("not supported this method!");
	}

	/**
	 * Computes a short value from the serial number and random using the device's SM4 key held
	 * under a special key owner. The key owner is switched before use and reset to "*" in the
	 * finally block on every path. Native errors and exceptions produce a TusnData whose third
	 * value is null rather than an exception.
	 */
	@Override
	public TusnData getTusnData(String random) {
		SecN instance = NdkApiManager.getNdkApiManager().getSecN();
		String sn = device.getDeviceInfo().getSN();
		String TusnType = "04";
		// The flag file check below decides whether the plain serial number or this prefixed form
		// is used as the serial in the MAC input and in the returned TusnData.
		String TusnNum = "000003" + TusnType + sn;
		//出错时返回的序列号，检查标志文件时出错则为空
		String errorSn = "";
		try {
			// When the file is missing, sn stays the plain device serial number.
			File fileFlag = new File("/newland/factory/flag_sn_20");
			if (!fileFlag.exists()) {
				logger.debug("----------文件不存在");
				new TusnData(TusnType, sn, null);
			} else {
				logger.debug("----------文件存在");
				sn = TusnNum;
			}
			// errorSn is set only after sn has been chosen. An exception thrown earlier, such as a
			// failed getSN, returns an empty serial in the catch block.
			errorSn = sn;
			// A non-zero return means the key owner could not be switched, so the method returns
			// without a derived value. The finally block still resets the owner.
			int rt = instance.NDK_SecSetKeyOwner("_NL_TERM_MGR");
			if (rt != 0) {
				logger.debug("切换人行21号表失败，固件不支持:"+rt);
				return new TusnData(TusnType, sn, null);
			}
			
			ST_SEC_KCV_INFO stSecKcvInfo = new ST_SEC_KCV_INFO();
			stSecKcvInfo.nCheckMode = 0;
			// Asks for the key check value of the key used later for encryption. A non-zero nRet
			// is treated as that key not being present.
			int nRet = instance.NDK_SecGetKcv((byte) 0x44, (byte) 0xFF, stSecKcvInfo);
			byte[] K = new byte[4];
			System.arraycopy(stSecKcvInfo.sCheckBuf, 0, K, 0, 4);
			if (nRet != 0) {
				logger.error("不存在密钥，未灌装密钥:"+nRet);
				return new TusnData(TusnType, sn, null);
			}
			//1. 加密随机因子采用SM4算法
			//1.1. 采用硬件序列号+加密随机因子构成MAC ELEMEMENT BLOCK（MAB）
			byte[] mabSrc = new byte[32];
			// mabSrc is a 32-byte zero-filled block, so serial plus random shorter than 32 bytes
			// is padded with 0x00.
			byte[] mabTemp = new byte[16];
		    // The encoded length must not exceed 32 bytes. Otherwise the arraycopy below throws,
		    // and the catch block returns errorSn with no value.
		    byte[] macElement = (sn + random).getBytes("GBK");
		    System.arraycopy(macElement, 0, mabSrc, 0, macElement.length);
		    logger.debug("a)由[硬件序列号+加密随机因子]构成MAC ELEMEMENT BLOCK（MAB）硬件序列号" +
			  "20+加密随机因子6:"+ISOUtils.hexString(mabSrc));
			//1.2. 按每16个字节做异或，如果最后不满16个字节，则添加0X00
			for (int i = 0; i < 16; i++) {
				// Folds the 32-byte block into 16 bytes by XOR-ing byte i with byte i+16.
				mabTemp[i] =(byte) (mabSrc[i] ^ mabSrc[i + 16]);
		    }
			logger.debug("b)按每16个字节做异或，如果最后不满16个字节，则添加0X00:"+ISOUtils.hexString(mabTemp));
			//1.3. 将异或运算后的最后16个字节（RESULT BLOCK）转换成32 个HEXDECIMAL
			String hmacSrc = ISOUtils.hexString(mabTemp);
		    // The 16 folded bytes become 32 hex characters, and their character codes form
		    // hmacRaw. The first 16 characters are encrypted, and the last 16 are used in the XOR
		    // step.
		    byte[] hmacRaw = hmacSrc.getBytes();
			logger.debug("c)将异或运算后的最后16个字节（RESULT BLOCK）转换成32 个HEXDECIMAL:"+ISOUtils.hexString(hmacRaw));
			int result = -1;
			result = instance.NDK_SecSetKeyOwner("_NL_TERM_MGR");
			byte[] Ktemp = new byte[16];
			byte[] Kout = new byte[16];
			byte[] cTemp = new byte[16];
			// cTemp holds the first 16 hex characters, which are the input to the first SM4
			// operation.
			System.arraycopy(hmacRaw, 0, cTemp, 0, cTemp.length);
			//取前16个字节用sm4加密
			result = instance.NDK_SecCalcDes((byte) 0x44,(byte) 0xFF, cTemp, 16, Kout, (byte) 16);
			// Each encryption call must return 0. A failure at either stage yields TusnData
			// without a derived value.
			if (result == 0) {
				logger.debug("d)取前16 个字节用SM4加密:"+ISOUtils.hexString(Kout));
				//两个16个字节异或
				Arrays.fill(Ktemp, (byte) 0);
				for (int i = 0; i < 16; i++) {
					// Result of the first encryption XOR the second half of the hex characters
					// (hmacRaw[16..31]) forms the block for the second encryption.
					Ktemp[i] =(byte) (Kout[i] ^ hmacRaw[i + 16]);
			    }
				logger.debug("e)将加密后的结果与后16个字节异或:"+ISOUtils.hexString(Ktemp));
				//异或的结果再进行一次加密
				Arrays.fill(Kout, (byte) 0);
				// Kout is cleared first, so a partial write by the native call cannot leave bytes
				// from the first encryption in it.
				result = instance.NDK_SecCalcDes((byte) 0x44,(byte) 0xFF, Ktemp, 16, Kout,(byte) 16);
				if (result == 0) {
					logger.debug("f)用异或的结果TEMP BLOCK 再进行一次SM4密钥算法运算:"+ISOUtils.hexString(Kout));
					// Only the first 4 bytes of the second ciphertext are kept, as 8 hex
					// characters.
					String seKey = ISOUtils.hexString(Kout).substring(0, 8);
					return new TusnData(TusnType, sn, seKey);
				}else {
					logger.error("人行密钥存在但加密失败!");
					return new TusnData(TusnType, sn, null);
				}
			}else {
				logger.error("人行密钥存在但加密失败!");
				return new TusnData(TusnType, sn, null);
			}
		}catch (Exception e){
			e.printStackTrace();
			// Reached for any exception, including an encoding failure or an oversized MAB, and
			// reports errorSn as it stood when the exception occurred.
			return new TusnData(TusnType, errorSn, null);
		}finally {
			logger.debug("####还原共享密钥区");
		   // Runs after every return and exception path above, so the native key owner is reset to
		   // "*" even when the method exits early.
		   instance.NDK_SecSetKeyOwner("*");
		}
	}

	/**
	 * KSN increment always reports false and sends no command.
	 */
	@Override
	public boolean ksnIncrease(int dhkIdx) {
		return false;
	}

	/**
	 * A non-null dukptKsn is rejected. A null one falls through to the inherited five-argument
	 * loadMainKey.
	 */
	@Override
	public byte[] loadMainKey(KekUsingType keyUsage, int keyIndex, byte[] rs2, byte[] checkData, int checkMode,byte[] dukptKsn) {
		if (dukptKsn != null) {
			throw new UnsupportedOperationException("not supported this method!");
		}
		return loadMainKey(keyUsage,keyIndex,rs2,checkData,checkMode);
	}

	@Override
	public LoadPKResultCode loadPublicKey(LoadPKType loadType, int rsaKeyIdx, String signType, byte[] keyLabel, byte[] keyExtension, byte[] moudLen, byte[] exponentLen) {
		return super.loadPublicKey(loadType, rsaKeyIdx, signType, keyLabel, keyExtension, moudLen, exponentLen);
	}

	
	/**
	 * Rescales the caller's keyboard coordinates from the app display's pixel size (dm) to a
	 * per-model target size, re-encodes them and loads them into the device. The device's
	 * coordinate data is returned.
	 */
	@Override
	public byte[] loadRandomKeyboard(KeyboardRandom randomKeyboard) {
		Point point = new Point();
		// The LCD size property is read only to tell the 5.5-inch N910 apart. If the property is
		// missing, "unknown" makes that test fail and the resolution fallback is used.
		String lcdSize = getSystemProperty("ro.boot.lcd_size");
		// Known models use fixed target sizes. Any other model parses BuildInfo's resolution
		// string in the form "AxB".
		if(BuildInfo.DeviceModelInfo.model.equals("N900")) {
			point = new Point(540, 864);
		} else if(BuildInfo.DeviceModelInfo.model.equals("N850")) {
			point = new Point(600, 952);
		} else if(BuildInfo.DeviceModelInfo.model.equals("N920")) {
			point = new Point(720, 1184);
		} else if(BuildInfo.DeviceModelInfo.model.equals("N910") && "5.5".equals(lcdSize)) {
			point = new Point(720, 1184);
		}else {
			try {
				// The first number of the resolution becomes the y target and the second the x
				// target. If parsing throws, point stays at (0,0) and every coordinate below
				// scales to 0.
				String resolution = BuildInfo.DeviceModelInfo.resolution;
				String[] split = resolution.split("x");
				int x = Integer.valueOf(split[0]);
				int y = Integer.valueOf(split[1]);
				point = new Point(y, x);
			}catch (Exception e){
				e.getStackTrace();
			}
		}
		// Coordinates alternate x,y, so even indices scale by width and odd indices by height.
		int[] coordinate = toIntArray(randomKeyboard.getCoordinate());
		for(int i=0;i<coordinate.length;i++) {
			if(i%2==0) {
				// Integer math truncates. For example, on an N900 with a 1080-pixel-wide display,
				// x=540 becomes 540*540/1080 = 270. The multiplication happens before the
				// division, so precision is kept until the final step.
				coordinate[i] = coordinate[i]*point.x/dm.widthPixels;
			}else {
				coordinate[i] = coordinate[i]*point.y/dm.heightPixels;
			}
		}

		// Re-encodes each scaled value as two big-endian bytes, mirroring toIntArray. The caller's
		// KeyboardRandom is modified in place before being sent.
		byte[] data = new byte[2*coordinate.length];
		int j=0;
		for(int i=0;i<coordinate.length;i++) {
			data[j++] = (byte) ((coordinate[i] >> 8) & 0XFF);
			data[j++] = (byte) (coordinate[i] & 0XFF);
		}
		randomKeyboard.setCoordinate(data);
		LoadRandomKeyboardCommand.Response response = (LoadRandomKeyboardCommand.Response) execute(new LoadRandomKeyboardCommand(randomKeyboard));
		return response.getCoordinateData();
	}
	@Override
	public byte[] loadRandomKeyboard(byte[] bytes) {
		LoadRandomKeyboardCommand.Response response = (LoadRandomKeyboardCommand.Response) execute(new LoadRandomKeyboardCommand(new KeyboardRandom(bytes)));
		return response.getCoordinateData();
	}
	/**
	 * Main key indexes above 255 are rejected before any command is sent, with the same -103 code
	 * used for device-side failures.
	 */
	@Override
	public byte[] loadWorkingKey(KeyWorkingMode keyMode, WorkingKeyType keyType, int rs1, int mainKeyIdx, byte[] rs2, byte[] bytes3) {
		if(mainKeyIdx > 255) {
			throw new DeviceRTException(-103, "load working key failed: Index greater than 255");
		}
		LoadWorkingKeyCommand.Response res = (LoadWorkingKeyCommand.Response) execute(
				new LoadWorkingKeyCommand(keyMode,keyType, rs1,mainKeyIdx, rs2,bytes3));
			String answerCode = res.getAnswerCode();
			// Any answer code other than "00" throws. Known codes get a readable reason, and any
			// other code is reported as the generic "Error" alongside the raw code.
			if(!"00".equals(answerCode)) {
				StringBuilder error = new StringBuilder("Error");
				if("41".equals(answerCode)) {
					error = new StringBuilder("Kcv error");
				}else if("43".equals(answerCode)) {
					error = new StringBuilder("Invalid index");
				}else if("45".equals(answerCode)) {
					error = new StringBuilder("Mainkey data length error");
				}else if("46".equals(answerCode)) {
					error = new StringBuilder("Invalid TR31 format");
				}else if("47".equals(answerCode)) {
					error = new StringBuilder("Read key records error");
				}
				throw new DeviceRTException(-103, "load working key failed: AnswerCode = " + answerCode + "，ERROR=" + error);
			}
			return res.getKeyData();
	}

	/**
	 * Same as the mode-taking overload with the working mode fixed to ENCRYPT, including the index
	 * limit and answer code mapping.
	 */
	@Override
	public byte[] loadWorkingKey(WorkingKeyType workingKeyType, int rs1, int mainKeyIdx, byte[] rs2, byte[] bytes3) {
		if(mainKeyIdx > 255) {
			throw new DeviceRTException(-103, "load working key failed: Index greater than 255");
		}
		LoadWorkingKeyCommand.Response res = (LoadWorkingKeyCommand.Response) execute(
				new LoadWorkingKeyCommand(KeyWorkingMode.ENCRYPT
						,workingKeyType, rs1,mainKeyIdx, rs2,bytes3));
		String answerCode = res.getAnswerCode();
		if(!"00".equals(answerCode)) {
			StringBuilder error = new StringBuilder("Error");
			if("41".equals(answerCode)) {
				error = new StringBuilder("Kcv error");
			}else if("43".equals(answerCode)) {
				error = new StringBuilder("Invalid index");
			}else if("45".equals(answerCode)) {
				error = new StringBuilder("Mainkey data length error");
			}else if("46".equals(answerCode)) {
				error = new StringBuilder("Invalid TR31 format");
			}else if("47".equals(answerCode)) {
				error = new StringBuilder("Read key records error");
			}
			throw new DeviceRTException(-103, "load working key failed: AnswerCode = " + answerCode + "，ERROR=" + error);
		}
		return res.getKeyData();
	}

	/**
	 * A non-null DUKPT KSN is rejected. A null one falls through to the five-argument overload.
	 */
	@Override
	public byte[] loadWorkingKey(WorkingKeyType workingKeyType, int rs1, int mainKeyIdx, byte[] rs2, byte[] bytes3, byte[] dukptKsn) {
		if(dukptKsn != null) {
			throw new UnsupportedOperationException("not supported this method!");
		}
		return loadWorkingKey(workingKeyType,rs1,mainKeyIdx,rs2,bytes3);
	}

	/**
	 * Offline PIN entry is not supported: the listener is told at once, on the calling thread,
	 * through an event carrying an exception. new Handler() requires the calling thread to have a
	 * Looper.
	 */
	@Override
	public void startStandardOfflinePinInput(int randomKeyIndex,
											 byte[] offlinePinRandom, PinConfirmType confirmMode, long timeout,
											 TimeUnit timeUnit, byte[] rsaData, byte[] expotRsa,
											 DeviceEventListener<K21PininutEvent> listener) {
		K21PininutEvent pininutEvent = new K21PininutEvent(new DeviceInvokeException("unsupport exception!"));
		listener.onEvent(pininutEvent,new Handler());
	}

	/**
	 * Blocking PIN entry. It returns null on timeout (no future), on a notification, or on a user
	 * cancel, and otherwise returns the PIN data, length and KSN from the result.
	 */
	@Override
	public PinInputEvent startStandardPinInput(WorkingKey workingKey, KeyManageType keyMgtType, AccountInputType acctType,
											   String acctSymbol, int userPinLen, byte[] randomData,  boolean displayary, String fillChar, long timeout, TimeUnit timeUnit) {

		// Sub-second timeouts truncate to 0. The host waits 3 seconds longer than the device
		// timeout, so a 60-second timeout is sent as 60 and waited for 63.
		int timeoutSec = (int) (timeUnit.toSeconds(timeout));
		int blockSec = timeoutSec + 3;
		final PinInputEvent pinInputEvent;
		CommandFuture commandFuture = null;
		// FIXED key management uses FixedPinInputCommand and every other type uses
		// PinInputCommand. The displayary flag becomes ENABLE_ENTER or DISABLE_ENTER.
		if(KeyManageType.FIXED.equals(keyMgtType)){
			DeviceRequest command = new FixedPinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData, displayary ? PinConfirmType.ENABLE_ENTER : PinConfirmType.DISABLE_ENTER, fillChar, timeoutSec, null,null,null);
			currentRequest = command;
			// currentRequest is set before the blocking call, so it already names this command
			// while the call waits.
			commandFuture = executeWithTimeout(command, blockSec, TimeUnit.SECONDS);
			if (commandFuture == null) {
				return null;
			}
			// The blocking path cannot deliver keypress notifications, so receiving one ends the
			// call with null.
			if (commandFuture instanceof FixedPinInputCommand.Notification) {
				logger.debug("not support notification using blocking method!");
				return null;
			} else {
				FixedPinInputCommand.Result result = (FixedPinInputCommand.Result) commandFuture;
				// Any return code other than 6 is treated as a completed entry, including codes 11
				// and 12, which the listener-based overloads handle separately.
				if (CANCEL_CODE != result.getReturnCode()) {
					pinInputEvent = new PinInputEvent(result.getPinData(), result.getPinLength(), result.getKsn());
					return pinInputEvent;
				} else {
					logger.debug("user cancel input:return code:" + result.getReturnCode());
					return null;
				}
			}
		}else{
			// Same flow as the FIXED branch using PinInputCommand, whose last argument here is -1.
			DeviceRequest command = new PinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData, displayary ? PinConfirmType.ENABLE_ENTER : PinConfirmType.DISABLE_ENTER, fillChar, timeoutSec, null,null,null, -1);
			currentRequest = command;
			commandFuture = executeWithTimeout(command, blockSec, TimeUnit.SECONDS);
			if (commandFuture == null) {
				return null;
			}
			if (commandFuture instanceof PinInputCommand.Notification) {
				logger.debug("not support notification using blocking method!");
				return null;
			} else {
				PinInputCommand.Result result = (PinInputCommand.Result) commandFuture;
				if (CANCEL_CODE != result.getReturnCode()) {
					pinInputEvent = new PinInputEvent(result.getPinData(), result.getPinLength(), result.getKsn());
					return pinInputEvent;
				} else {
					logger.debug("user cancel input:return code:" + result.getReturnCode());
					return null;
				}
			}
		}
	}

	/**
	 * Listener-based PIN entry. The response handler runs for each future the device produces, so
	 * the listener can receive several notification events before the final result.
	 */
	@Override
	public void startStandardPinInput(final WorkingKey workingKey, final KeyManageType keyMgtType,
									  AccountInputType acctType, final String acctSymbol, int userPinLen, final byte[] randomData,
									  final boolean displayary, final String fillChar, long timeout, TimeUnit timeUnit, DeviceEventListener<PinInputEvent> pinInputListener) {
		int timeoutSec = (int) (timeUnit.toSeconds(timeout));
		int blockSec = timeoutSec + 3;

		DeviceRequest command;
		long delay;
		TimeUnit timeUnit1;
		DeviceRequestHandler.ResponseHandler<PinInputEvent> responseHandler;
		if(KeyManageType.FIXED.equals(keyMgtType)){
			command = new FixedPinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData, displayary ? PinConfirmType.ENABLE_ENTER : PinConfirmType.DISABLE_ENTER, fillChar, timeoutSec, null,null,null);
			delay = blockSec;
			timeUnit1 = TimeUnit.SECONDS;
			// The handler never throws. A missing response or a cancel becomes an empty
			// PinInputEvent, and any exception is wrapped in an event.
			responseHandler = new DeviceRequestHandler.ResponseHandler<PinInputEvent>() {
				@Override
				public PinInputEvent handle(CommandFuture future) {
					PinInputEvent pinInputEvent;
					try {
						CommandFuture commandFuture = resolveResponse(future);
						if (commandFuture == null) {
							pinInputEvent = new PinInputEvent();
						} else if (commandFuture instanceof FixedPinInputCommand.Notification) {
							FixedPinInputCommand.Notification notification = (FixedPinInputCommand.Notification) commandFuture;
							// Notification code 13 maps to ENTER, 10 to BACKSPACE and 0x0F to
							// CLEAR. Any other code becomes an error event containing its hex
							// dump.
							if (notification.getCode() == 13) {
								pinInputEvent = new PinInputEvent(NotifyStep.ENTER);
							} else if (notification.getCode() == 10) {
								pinInputEvent = new PinInputEvent(NotifyStep.BACKSPACE);
							} else if (notification.getCode() == 0x0F) {
								// CLEAR is reported with K21PininutEvent, which must be a
								// PinInputEvent subtype since it is assigned here.
								pinInputEvent = new K21PininutEvent(NotifyStep.CLEAR);
							} else {
								pinInputEvent = new PinInputEvent(new DeviceInvokeException("unknown notification type!" + Dump.getHexDump(new byte[]{(byte) notification.getCode()})));
							}
						} else {
							FixedPinInputCommand.Result result = (FixedPinInputCommand.Result) commandFuture;
							// Code 6 is reported as an empty event rather than an exception.
							if (CANCEL_CODE == result.getReturnCode()) {
								logger.debug("user cancel input:return code:" + result.getReturnCode());
								pinInputEvent = new PinInputEvent();
							} else {
								pinInputEvent = new PinInputEvent(result.getPinData(), result.getPinLength(), result.getKsn());
							}
						}
					} catch (Exception e) {
						pinInputEvent = new PinInputEvent(e);
					}
					return pinInputEvent;
				}
			};
		}else{
			command = new PinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData, displayary ? PinConfirmType.ENABLE_ENTER : PinConfirmType.DISABLE_ENTER, fillChar, timeoutSec, null,null,null, -1);
			delay = blockSec;
			timeUnit1 = TimeUnit.SECONDS;
			responseHandler = new DeviceRequestHandler.ResponseHandler<PinInputEvent>(){
				@Override
				public PinInputEvent handle(CommandFuture future) {
					PinInputEvent pinInputEvent;
					try {
						CommandFuture commandFuture = resolveResponse(future);
						if (commandFuture == null) {
							pinInputEvent = new PinInputEvent();
						} else if (commandFuture instanceof PinInputCommand.Notification) {
							PinInputCommand.Notification notification = (PinInputCommand.Notification) commandFuture;
							if (notification.getCode() == 13) {
								pinInputEvent = new PinInputEvent(NotifyStep.ENTER);
							} else if (notification.getCode() == 10) {
								pinInputEvent = new PinInputEvent(NotifyStep.BACKSPACE);
							} else if (notification.getCode() == 0x0F) {
								pinInputEvent = new K21PininutEvent(NotifyStep.CLEAR);
							} else {
								pinInputEvent = new PinInputEvent(new DeviceInvokeException("unknown notification type!" + Dump.getHexDump(new byte[]{(byte) notification.getCode()})));
							}
						} else {
							PinInputCommand.Result result = (PinInputCommand.Result) commandFuture;
							if (CANCEL_CODE == result.getReturnCode()) {
								logger.debug("user cancel input:return code:" + result.getReturnCode());
								pinInputEvent = new PinInputEvent();
							} else {
								pinInputEvent = new PinInputEvent(result.getPinData(), result.getPinLength(), result.getKsn());
							}
						}
					} catch (Exception e) {
						pinInputEvent = new PinInputEvent(e);
					}
					return pinInputEvent;
				}
			};
		}
		// The async call is started before currentRequest is assigned, unlike the blocking
		// overload, which assigns it first.
		executeAsync(command,delay,timeUnit1,pinInputListener,responseHandler);
		currentRequest = command;
	}

	/**
	 * Richer PIN entry with sound, peripheral-monitoring and input-key options. Card-switch return
	 * codes are reported as SWIPCARD or ICCARD states, and an IC card switch also activates the IC
	 * card reader.
	 */
	@Override
	public void startStandardPinInput(String plainAcctSymbol, WorkingKey workingKey,
									  KeyManageType keyMgtType, AccountInputType acctType, final String acctSymbol,
									  int userPinLen, final byte[] inputKey, final byte[] randomData, PinConfirmType confirmMode, long timeout,
									  TimeUnit timeUnit, KeySoundParams keySoundParams, PeripheralMonitor[] paramArray,
									  DeviceEventListener<K21PininutEvent> pinInputListener) {
		int timeoutSec = (int) (timeUnit.toSeconds(timeout));
		int blockSec = timeoutSec + 3;
		// An account symbol is required unless the account type is UNUSE_ACCOUNT, and the check
		// runs before any command is built.
		if (null == acctSymbol && acctType != AccountInputType.UNUSE_ACCOUNT) {
			throw new DeviceRTException(-113, "startstandardPininput failed:acctSymbol is null");
		}

		DeviceRequest command;
		long delay;
		TimeUnit timeUnit1;
		DeviceRequestHandler.ResponseHandler<K21PininutEvent> responseHandler;

		// FIXED, SM4 and any other key management type each get their own command class.
		// plainAcctSymbol goes where the simpler overloads pass fillChar.
		if (KeyManageType.FIXED.equals(keyMgtType)) {
			command = new FixedPinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData,
					confirmMode, plainAcctSymbol, timeoutSec, keySoundParams, paramArray, inputKey);
			delay = blockSec;
			timeUnit1 = TimeUnit.SECONDS;
			responseHandler = new DeviceRequestHandler.ResponseHandler<K21PininutEvent>() {
				@Override
				public K21PininutEvent handle(CommandFuture future) {
					K21PininutEvent pinInputEvent;
					try {
						CommandFuture commandFuture = resolveResponse(future);
						if (commandFuture == null) {
							pinInputEvent = new K21PininutEvent();
						} else if (commandFuture instanceof FixedPinInputCommand.Notification) {
							FixedPinInputCommand.Notification notification = (FixedPinInputCommand.Notification) commandFuture;
							if (notification.getCode() == 13) {
								pinInputEvent = new K21PininutEvent(NotifyStep.ENTER);
							} else if (notification.getCode() == 10) {
								pinInputEvent = new K21PininutEvent(NotifyStep.BACKSPACE);
							} else if (notification.getCode() == 0x0F) {
								pinInputEvent = new K21PininutEvent(NotifyStep.CLEAR);
							} else {
								pinInputEvent = new K21PininutEvent(new DeviceInvokeException("unknown notification type!" + Dump.getHexDump(new byte[]{(byte) notification.getCode()})));
							}
						} else {
							FixedPinInputCommand.Result result = (FixedPinInputCommand.Result) commandFuture;
							if (CANCEL_CODE == result.getReturnCode()) {
								logger.debug("user cancel input:return code:" + result.getReturnCode());
								// For the card-switch cases the event carries length -1 and no PIN
								// data or KSN.
								pinInputEvent = new K21PininutEvent();
							} else if (SWIPCARD_CODE == result.getReturnCode()) {
								/** 返回切换磁卡结果*/
								pinInputEvent = new K21PininutEvent(PinState.SWIPCARD,-1,null,null);
							} else if (ICCARD_CODE == result.getReturnCode()){
								/** 返回切换IC卡结果，并激活IC卡*/
								pinInputEvent = new K21PininutEvent(PinState.ICCARD,-1,null,null);
								// The IC card reader is activated from inside the response
								// handler, through the owner's common card reader module, before
								// the event reaches the listener.
								CommonCardReaderModule commonCardReaderModule =(CommonCardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER);
								commonCardReaderModule.activateModules(ModuleType.COMMON_ICCARDREADER);
							}else {
								pinInputEvent = new K21PininutEvent(result.getPinData(), result.getPinLength(), result.getKsn());
							}
						}
					} catch (Exception e) {
						pinInputEvent = new K21PininutEvent(e);
					}
					return pinInputEvent;
				}
			};
		} else if (KeyManageType.SM4.equals(keyMgtType)) {
			// The device timeout is computed again from timeUnit, which gives the same whole
			// seconds as timeoutSec.
			command = new Sm4PinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData, confirmMode, plainAcctSymbol,
					(int) timeUnit.toSeconds(timeout), keySoundParams, paramArray, inputKey, -1);

			delay = blockSec;
			timeUnit1 = TimeUnit.SECONDS;

			responseHandler = new DeviceRequestHandler.ResponseHandler<K21PininutEvent>() {
				@Override
				public K21PininutEvent handle(CommandFuture future) {
					K21PininutEvent pinInputEvent;
					try {
						CommandFuture commandFuture = resolveResponse(future);
						if (commandFuture == null) {
							pinInputEvent = new K21PininutEvent();
						} else if (commandFuture instanceof Sm4PinInputCommand.Notification) {
							Sm4PinInputCommand.Notification notification = (Sm4PinInputCommand.Notification) commandFuture;
							if (notification.getCode() == 13) {
								pinInputEvent = new K21PininutEvent(NotifyStep.ENTER);
							} else if (notification.getCode() == 10) {
								pinInputEvent = new K21PininutEvent(NotifyStep.BACKSPACE);
							} else if (notification.getCode() == 0x0F) {
								pinInputEvent = new K21PininutEvent(NotifyStep.CLEAR);
							} else {
								pinInputEvent = new K21PininutEvent(new DeviceInvokeException("unknown notification type!" + Dump.getHexDump(new byte[]{(byte) notification.getCode()})));
							}
						} else {
							Sm4PinInputCommand.Result result = (Sm4PinInputCommand.Result) commandFuture;
							if (CANCEL_CODE == result.getReturnCode()) {
								logger.debug("user cancel input:return code:" + result.getReturnCode());
								pinInputEvent = new K21PininutEvent();
							} else if (SWIPCARD_CODE == result.getReturnCode()) {
								/** 返回切换磁卡结果*/
								pinInputEvent = new K21PininutEvent(PinState.SWIPCARD,-1,null,null);
							} else if (ICCARD_CODE == result.getReturnCode()){
								/** 返回切换IC卡结果，并激活IC卡*/
								pinInputEvent = new K21PininutEvent(PinState.ICCARD,-1,null,null);
								// The SM4 branch casts the card reader module to CardReaderModule,
								// whereas the other branches use CommonCardReaderModule. The cast
								// must match the registered module or the resulting exception
								// becomes an error event.
								CardReaderModule cardReaderModule =(CardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER);
								cardReaderModule.activateModules(ModuleType.COMMON_ICCARDREADER);
							}else {
								pinInputEvent = new K21PininutEvent(result.getPinData(), result.getPinLength(), result.getKsn());
							}
						}
					} catch (Exception e) {
						pinInputEvent = new K21PininutEvent(e);
					}
					return pinInputEvent;
				}
			};
		} else {
			// The default branch uses PinInputCommand with -1 as its last argument, as the simpler
			// overloads do.
			command = new PinInputCommand(workingKey, keyMgtType, acctType, acctSymbol, userPinLen, randomData,
					confirmMode, plainAcctSymbol, (int) timeUnit.toSeconds(timeout), keySoundParams, paramArray, inputKey, -1);
			delay = blockSec;
			timeUnit1 = TimeUnit.SECONDS;
			responseHandler = new DeviceRequestHandler.ResponseHandler<K21PininutEvent>() {
				@Override
				public K21PininutEvent handle(CommandFuture future) {
					K21PininutEvent pinInputEvent;
					try {
						CommandFuture commandFuture = resolveResponse(future);
						if (commandFuture == null) {
							pinInputEvent = new K21PininutEvent();
						} else if (commandFuture instanceof PinInputCommand.Notification) {
							PinInputCommand.Notification notification = (PinInputCommand.Notification) commandFuture;
							if (notification.getCode() == 13) {
								pinInputEvent = new K21PininutEvent(NotifyStep.ENTER);
							} else if (notification.getCode() == 10) {
								pinInputEvent = new K21PininutEvent(NotifyStep.BACKSPACE);
							} else if (notification.getCode() == 0x0F) {
								pinInputEvent = new K21PininutEvent(NotifyStep.CLEAR);
							} else {
								pinInputEvent = new K21PininutEvent(new DeviceInvokeException("unknown notification type!" + Dump.getHexDump(new byte[]{(byte) notification.getCode()})));
							}
						} else {
							PinInputCommand.Result result = (PinInputCommand.Result) commandFuture;
							if (CANCEL_CODE == result.getReturnCode()) {
								logger.debug("user cancel input:return code:" + result.getReturnCode());
								pinInputEvent = new K21PininutEvent();
							} else if (SWIPCARD_CODE == result.getReturnCode()) {
								/** 返回切换磁卡结果*/
								pinInputEvent = new K21PininutEvent(PinState.SWIPCARD,-1,null,null);
							} else if (ICCARD_CODE == result.getReturnCode()){
								/** 返回切换IC卡结果，并激活IC卡*/
								pinInputEvent = new K21PininutEvent(PinState.ICCARD,-1,null,null);
								CommonCardReaderModule commonCardReaderModule =(CommonCardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER);
								commonCardReaderModule.activateModules(ModuleType.COMMON_ICCARDREADER);
							}else {
								pinInputEvent = new K21PininutEvent(result.getPinData(), result.getPinLength(), result.getKsn());
							}
						}
					} catch (Exception e) {
						pinInputEvent = new K21PininutEvent(e);
					}
					return pinInputEvent;
				}
			};
		}
		executeAsync(command, delay, timeUnit1, pinInputListener, responseHandler);
		currentRequest = command;
	}

	/**
	 * Plain PIN entry sends PinInputCommand with MKSK key management, no account, a null account
	 * symbol and 1 as its last argument, instead of -1.
	 */
	@Override
	public void startStandardPlainPinInput(String plainAcctSymbol, WorkingKey workingKey,
			int userPinLen, final byte[] inputKey, final byte[] randomData, PinConfirmType confirmMode, long timeout,
			TimeUnit timeUnit, KeySoundParams keySoundParams, PeripheralMonitor[] paramArray,
			DeviceEventListener<K21PininutEvent> pinInputListener) {

		DeviceRequest command = new PinInputCommand(workingKey,KeyManageType.MKSK,AccountInputType.UNUSE_ACCOUNT, null, userPinLen, 
				randomData, confirmMode,plainAcctSymbol,(int)timeUnit.toSeconds(timeout), keySoundParams, paramArray, inputKey, 1);
		// Computed inline, this is the same device timeout plus a 3-second margin used by the
		// other PIN-entry methods.
		long delay = (int)timeUnit.toSeconds(timeout) + 3;
		TimeUnit timeUnit1 = TimeUnit.SECONDS;
		DeviceRequestHandler.ResponseHandler<K21PininutEvent> responseHandler = new DeviceRequestHandler.ResponseHandler<K21PininutEvent>() {
			@Override
			public K21PininutEvent handle(CommandFuture future) {
				K21PininutEvent pinInputEvent;
				try {
					CommandFuture commandFuture = resolveResponse(future);
					if (commandFuture == null) {
						pinInputEvent = new K21PininutEvent();
					} else if (commandFuture instanceof PinInputCommand.Notification) {
						PinInputCommand.Notification notification = (PinInputCommand.Notification) commandFuture;
						if (notification.getCode() == 13) {
							pinInputEvent = new K21PininutEvent(NotifyStep.ENTER);
						} else if (notification.getCode() == 10) {
							pinInputEvent = new K21PininutEvent(NotifyStep.BACKSPACE);
						} else {
							// This handler maps only codes 13 and 10. Code 0x0F, which the other
							// handlers report as CLEAR, ends up here as an error event.
							pinInputEvent = new K21PininutEvent(new DeviceInvokeException("unknown notification type!" + Dump.getHexDump(new byte[]{(byte) notification.getCode()})));
						}
					} else {
						PinInputCommand.Result result = (PinInputCommand.Result) commandFuture;
						if (CANCEL_CODE == result.getReturnCode()) {
							logger.debug("user cancel input:return code:" + result.getReturnCode());
							pinInputEvent = new K21PininutEvent();
						} else if (SWIPCARD_CODE == result.getReturnCode()) {
							/** 返回切换磁卡结果*/
							pinInputEvent = new K21PininutEvent(PinState.SWIPCARD,-1,null,null);
						} else if (ICCARD_CODE == result.getReturnCode()){
							/** 返回切换IC卡结果，并激活IC卡*/
							pinInputEvent = new K21PininutEvent(PinState.ICCARD,-1,null,null);
							CommonCardReaderModule commonCardReaderModule =(CommonCardReaderModule) getOwner().getStandardModule(ModuleType.COMMON_CARDREADER);
							commonCardReaderModule.activateModules(ModuleType.COMMON_ICCARDREADER);
						}else {
							pinInputEvent = new K21PininutEvent(result.getPinData(), result.getPinLength(), result.getKsn());
						}
					}
				} catch (Exception e) {
					pinInputEvent = new K21PininutEvent(e);
				}
				return pinInputEvent;
			}
		};
		// As in the other async overloads, the command is recorded in currentRequest only after
		// executeAsync returns.
		executeAsync(command,delay,timeUnit1,pinInputListener,responseHandler);
		currentRequest = command;
	}
}
