/*
 * Implements the PIN pad operations: key loading, MAC calculation, encryption and decryption, PIN
 * block encryption and interactive PIN entry. Each call builds one device command and sends it
 * through the inherited execute, executeWithTimeout or executeAsync. The key-load, MAC and crypto
 * methods that read an answer code treat "00" as success and otherwise throw DeviceRTException
 * with code -103 and a description from result2String. PIN entry stores the in-flight command in
 * currentRequest, which cancelPinInput reads, clears and cancels. The blocking entry sets
 * currentRequest before sending, while the asynchronous entry sets it only after executeAsync
 * returns.
 */
package com.newland.me.module.pin;

import com.newland.me.card.key.check.CheckKeyCommand;
import com.newland.device.request.pin.CalcMacCommand;
import com.newland.me.card.pin.EncryptCommand;
import com.newland.device.request.pin.EncryptPinCommand;
import com.newland.me.card.pin.LoadKsnKeyCommand;
import com.newland.device.request.pin.LoadMainKeyCommand;
import com.newland.device.request.pin.LoadPublicKeyCommand;
import com.newland.device.request.pin.LoadWorkingKeyCommand;
import com.newland.device.request.pin.StandardPinInputCommand;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.CheckKeyResult;
import com.newland.mtype.module.common.pin.EncryptAlgorithm;
import com.newland.mtype.module.common.pin.EncryptType;
import com.newland.mtype.module.common.pin.KSNKeyType;
import com.newland.mtype.module.common.pin.KSNLoadResult;
import com.newland.mtype.module.common.pin.KekUsingType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeyType;
import com.newland.mtype.module.common.pin.LoadPKResultCode;
import com.newland.mtype.module.common.pin.LoadPKType;
import com.newland.mtype.module.common.pin.MacAlgorithm;
import com.newland.mtype.module.common.pin.MacResult;
import com.newland.mtype.module.common.pin.PinInput;
import com.newland.mtype.module.common.pin.PinInputEvent;
import com.newland.mtype.module.common.pin.PinInputResult;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtype.util.Dump;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;
import com.newland.mtypex.DeviceRequestHandler;
import com.newland.mtypex.command.CommandFuture;
import com.newland.mtypex.request.DeviceRequest;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class PinInputModule2 extends DeviceModule implements PinInput {
	public static final int MAX_DATA_LENGTH = 1024;

	/**
	 * CANCEL_COMMAND_CODE is the code handed to DeviceRequest.cancel. CANCEL_RETURN_CODE is the
	 * PIN response return code that marks a user cancel, which the entry methods turn into null or
	 * an empty event.
	 */
	public static final int CANCEL_COMMAND_CODE = 2;
	public static final int CANCEL_RETURN_CODE = 6;

	public DeviceLogger logger = DeviceLoggerFactory.getLogger(PinInputModule2.class);

	/**
	 * Shared by both startStandardPinInput methods and cancelPinInput; a null value means
	 * cancelPinInput has nothing to cancel.
	 */
	public DeviceRequest currentRequest = null;

	public PinInputModule2(DeviceContext context) {
		super(context);
	}

	@Override
	public KSNLoadResult loadIPEK(KSNKeyType ksnIndex, int index, byte[] ksnValue, byte[] value, int count, byte[] macValue) {
		LoadKsnKeyCommand.LoadKsnKeyResult result = (LoadKsnKeyCommand.LoadKsnKeyResult) execute(
				new LoadKsnKeyCommand(
						ksnIndex,
						index,
						ksnValue,
						value,
						count,
						macValue));
		// Returns null when execute gives no result; unlike the other loaders, no answer code is
		// checked here.
		if (null == result) {
			return null;
		}
		return result.getLoadResult();
	}

	@Override
	public byte[] loadMainKey(KekUsingType kekType, int keyIndex, byte[] keyValue, byte[] kcvValue, int ksnMode) {
		// Indexes above 255 are rejected before anything is sent; negative indexes are not checked
		// here.
		if (keyIndex > 255) {
			throw new DeviceRTException(-103, "load main key failed: Index greater than 255");
		}
		// Waits at most 5 seconds for the device, while the other key and crypto commands use
		// plain execute.
		LoadMainKeyCommand.LoadMainKeyResult result = (LoadMainKeyCommand.LoadMainKeyResult) executeWithTimeout(
				new LoadMainKeyCommand(
						kekType,
						keyIndex,
						keyValue,
						kcvValue,
						ksnMode), 5, TimeUnit.SECONDS);
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "load main key failed: AnswerCode = " + answerCode + "," + "ERROR = " + result2String(answerCode));
		}
		// The check value returned by the device is logged in hex and handed to the caller to
		// compare.
		byte[] kctValue = result.getCheckValue();
		logger.debug("load mk check:" + Dump.getHexDump(kctValue));
		return kctValue;
	}

	@Override
	public byte[] loadWorkingKey(WorkingKeyType wkType, int keyIndex, int mainKeyIndex, byte[] keyValue, byte[] kcvValue) {
		// Only mainKeyIndex is range-checked; keyIndex goes to the command unchecked.
		if (mainKeyIndex > 255) {
			throw new DeviceRTException(-103, "load working key failed: Index greater than 255");
		}
		LoadWorkingKeyCommand.LoadWorkingKeyResult result = (LoadWorkingKeyCommand.LoadWorkingKeyResult) execute(new LoadWorkingKeyCommand(wkType, keyIndex, mainKeyIndex, keyValue, kcvValue));
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "load working key failed: AnswerCode = " + answerCode + "，" + "ERROR=" + result2String(answerCode));
		}
		byte[] kctValue = result.getCheckValue();
		logger.debug("load wk check:" + Dump.getHexDump(kctValue));
		return kctValue;
	}

	@Override
	public MacResult calcMac(MacAlgorithm macAlgorithm, KeyManageType keyManageType, WorkingKey workingKey, byte[] caculateData) {
		CalcMacCommand.CalcMacResult result = (CalcMacCommand.CalcMacResult) execute(new CalcMacCommand(macAlgorithm, keyManageType, workingKey, caculateData));
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "calcMac failed: " + "AnswerCode = " + answerCode + "，" + "ERROR = " + result2String(answerCode));
		}
		return result.getMacResult();
	}

	@Override
	public byte[] encrypt(WorkingKey workingKey, EncryptType encryptType, byte[] dataKey, byte[] data) {
		EncryptCommand.EncryptResult result = (EncryptCommand.EncryptResult) execute(new EncryptCommand(workingKey, encryptType, dataKey, data));
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "encrypt failed: AnswerCode = " + answerCode + "，" + "ERROR=" + result2String(answerCode));
		}
		return result.getData();
	}

	@Override
	public byte[] encrypt(EncryptAlgorithm algorithm, WorkingKey workingKey, byte[] dataKey, byte[] data) {
		if (algorithm == null) {
			throw new IllegalArgumentException("Encryption algorithm cannot be empty!");
		}
		// The low nibble selects direction and key mode: 1 for non-ECB encryption, 2 for ECB
		// encryption.
		byte mode = 1;
		if (algorithm.getKeyMode() == EncryptAlgorithm.KeyMode.ECB) {
			mode = 2;
		}
		// The high nibble selects the algorithm family. For example, SM4 with ECB gives 2 | (4 <<
		// 4) = 0x42, while STANDARD without ECB stays at 0x01.
		switch (algorithm.getAlgorithm()) {
			case STANDARD:
				mode |= (0 << 4);
				break;
			case HANYIN:
				mode |= (1 << 4);
				break;
			case DOUBLE_DISPERSE:
				mode |= (2 << 4);
				break;
			case UMS:
				mode |= (3 << 4);
				break;
			case SM4:
				mode |= (4 << 4);
				break;
			case DUKPT:
				mode |= (5 << 4);
				break;
			default:
				throw new IllegalArgumentException("not support this encryption algorithm!");
		}
		EncryptCommand.EncryptResult result = (EncryptCommand.EncryptResult) execute(new EncryptCommand(workingKey, mode, dataKey, data));
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "encrypt failed: " + "AnswerCode = " + answerCode + "ERROR = " + result2String(answerCode));
		}
		return result.getData();
	}

	@Override
	public byte[] decrypt(WorkingKey workingKey, EncryptType decryptType, byte[] dataKey, byte[] data) {
		// Uses the same EncryptCommand as encryption; the direction comes entirely from
		// decryptType.
		EncryptCommand.EncryptResult result = (EncryptCommand.EncryptResult) execute(new EncryptCommand(workingKey, decryptType, dataKey, data));
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "decrypt failed: " + "AnswerCode = " + answerCode + "，" + "ERROR=" + result2String(answerCode));
		}
		return result.getData();
	}

	@Override
	public byte[] decrypt(EncryptAlgorithm algorithm, WorkingKey workingKey, byte[] dataKey, byte[] cipher) {
		if (algorithm == null) {
			throw new IllegalArgumentException("Encryption algorithm cannot be empty!");
		}
		// Decryption uses 3 without ECB or 4 with ECB in the low nibble, with the same high-nibble
		// families as encrypt. For example, DUKPT with ECB gives 4 | (5 << 4) = 0x54.
		byte mode = 3;
		if (algorithm.getKeyMode() == EncryptAlgorithm.KeyMode.ECB) {
			mode = 4;
		}
		switch (algorithm.getAlgorithm()) {
			case STANDARD:
				mode |= (0 << 4);
				break;
			case HANYIN:
				mode |= (1 << 4);
				break;
			case DOUBLE_DISPERSE:
				mode |= (2 << 4);
				break;
			case UMS:
				mode |= (3 << 4);
				break;
			case SM4:
				mode |= (4 << 4);
				break;
			case DUKPT:
				mode |= (5 << 4);
				break;
			default:
				throw new IllegalArgumentException("not support this encryption algorithm!");
		}
		EncryptCommand.EncryptResult result = (EncryptCommand.EncryptResult) execute(new EncryptCommand(workingKey, mode, dataKey, cipher));
		String answerCode = result.getAnswerCode();
		if (!"00".equals(answerCode)) {
			throw new DeviceRTException(-103, "encrypt failed: " + "AnswerCode = " + answerCode + "ERROR = " + result2String(answerCode));
		}
		return result.getData();
	}

	@Override
	public PinInputEvent startStandardPinInput(
			WorkingKey workingKey,
			KeyManageType keyManageType,
			AccountInputType accountInputType,
			String cardNo,
			int pinpadFlag,
			byte[] nationCodeByte,
			boolean lastPinFlag,
			String wantPinLenStr,
			long timeout, TimeUnit timeUnit) {
		// TimeUnit.toSeconds truncates, so for example 1500 milliseconds becomes 1 second, and any
		// value under a second becomes 0.
		int timeOutSecond = (int) timeUnit.toSeconds(timeout);
		// The device is told timeOutSecond, and the host waits 3 seconds longer. currentRequest is
		// assigned inside the argument, before the blocking send, so cancelPinInput can reach the
		// command while this thread waits.
		CommandFuture commandFuture = executeWithTimeout(
				currentRequest = (new StandardPinInputCommand(
						workingKey,
						keyManageType,
						accountInputType,
						cardNo,
						pinpadFlag,
						nationCodeByte,
						lastPinFlag,
						wantPinLenStr,
						timeOutSecond)),
				timeOutSecond + 3,
				TimeUnit.SECONDS
		);
		if (null == commandFuture) {
			return null;
		}
		// A keypress notification cannot be reported through a blocking call, so it yields null
		// just like a missing reply.
		if (commandFuture instanceof StandardPinInputCommand.PinInputNotification) {
			logger.debug("not support notification using blocking method!");
			return null;
		}
		StandardPinInputCommand.PinInputResponse pinInputResponse = (StandardPinInputCommand.PinInputResponse) commandFuture;
		if (CANCEL_RETURN_CODE == pinInputResponse.getReturnCode()) {
			logger.debug("user cancel input:return code:" + pinInputResponse.getReturnCode());
			return null;
		}
		// A completed entry carries the encrypted PIN, the number of digits entered and the KSN.
		return new PinInputEvent(pinInputResponse.getEncryptedPin(), pinInputResponse.getInputLength(), pinInputResponse.getKsn());
	}

	@Override
	public void startStandardPinInput(
			WorkingKey workingKey,
			KeyManageType keyManageType,
			AccountInputType accountInputType,
			String cardNo, int pinpadFlag,
			byte[] nationCodeByte,
			boolean lastPinFlag,
			String wantPinLenStr,
			long timeout,
			TimeUnit timeUnit,
			DeviceEventListener<PinInputEvent> listener) {
		int timeOutSecond = (int) timeUnit.toSeconds(timeout);
		StandardPinInputCommand command = new StandardPinInputCommand(workingKey, keyManageType, accountInputType,
				cardNo, pinpadFlag, nationCodeByte, lastPinFlag, wantPinLenStr, timeOutSecond);
		// The response handler turns every future reaching it into a PinInputEvent for the
		// listener, so failures reach the listener as events rather than as exceptions thrown to
		// this method's caller.
		executeAsync(command, timeOutSecond + 3, TimeUnit.SECONDS, listener, new DeviceRequestHandler.ResponseHandler() {
			public PinInputEvent toPinInputEvent(CommandFuture commandFuture0) {
				PinInputEvent pinInputEvent;
				try {
					// The future passes through exchange before it is inspected; a null from
					// exchange gives an empty event, the same as a user cancel.
					CommandFuture commandFuture = exchange(commandFuture0);
					if (null == commandFuture) {
						pinInputEvent = new PinInputEvent();
					} else if (commandFuture instanceof StandardPinInputCommand.PinInputNotification) {
						StandardPinInputCommand.PinInputNotification notification = (StandardPinInputCommand.PinInputNotification) commandFuture;
						// Notify code 0x0d maps to ENTER and 0x0a to BACKSPACE. Any other code
						// becomes an error event whose message holds the code in hex.
						if (notification.getNotifyCode() == 0x0d) {
							pinInputEvent = new PinInputEvent(PinInputEvent.NotifyStep.ENTER);
						} else if (notification.getNotifyCode() == 0x0a) {
							pinInputEvent = new PinInputEvent(PinInputEvent.NotifyStep.BACKSPACE);
						} else {
							DeviceInvokeException exception = new DeviceInvokeException("unknown notification type!" + Dump
									.getHexDump(new byte[]{(byte) notification.getNotifyCode()}));
							pinInputEvent = new PinInputEvent(exception);
						}
					} else {
						StandardPinInputCommand.PinInputResponse pinInputResponse = (StandardPinInputCommand.PinInputResponse) commandFuture;
						if (CANCEL_RETURN_CODE == pinInputResponse.getReturnCode()) {
							PinInputModule2.this.logger.debug("user cancel input:return code:" + pinInputResponse.getReturnCode());
							pinInputEvent = new PinInputEvent();
						} else {
							PinInputEvent pinInputEvent2 = new PinInputEvent(pinInputResponse.getEncryptedPin(), pinInputResponse.getInputLength(),
									pinInputResponse.getKsn());
							pinInputEvent = pinInputEvent2;
						}
					}

				} catch (Exception e) {
					// Any exception from exchange or a failed cast is wrapped into the event
					// instead of escaping the handler.
					pinInputEvent = new PinInputEvent(e);
				}
				return pinInputEvent;
			}

			@Override
			public DeviceEvent handleResponse(CommandFuture commandFuture) {
				return toPinInputEvent(commandFuture);
			}
		});
		// Assigned only after executeAsync returns, so a cancel issued before then sees the
		// previous request or null.
		currentRequest = command;
	}

	@Override
	public void cancelPinInput() {
		// Reads into a local and clears the field before cancelling, so a second cancelPinInput
		// call finds null and does nothing.
		DeviceRequest request = currentRequest;
		if (null != request) {
			currentRequest = null;
			request.cancel(CANCEL_COMMAND_CODE);
		}

	}

	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_PININPUT;
	}

	@Override
	public CheckKeyResult checkKeyIsExist(KeyType keyType, int keyIndex, byte[] keyCheckVaule) {
		CheckKeyCommand.CheckKeyResponse result = (CheckKeyCommand.CheckKeyResponse) execute(new CheckKeyCommand(keyType, keyIndex, keyCheckVaule));
		// Result code 0 means the key exists; the device's check value is returned in either case.
		return new CheckKeyResult(result.getResultCode() == 0, result.getCheckValue());
	}

	@Override
	public PinInputResult encryptPIN(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String cardNo, byte[] buffer) {
		EncryptPinCommand.EncryptPinResult result = (EncryptPinCommand.EncryptPinResult) execute(new EncryptPinCommand(workingKey, keyManageType, accountInputType, cardNo, buffer));
		// Success only when the result code is exactly one zero byte; for example {0, 0} or an
		// empty array gives null, as does any other failure.
		if (Arrays.equals(new byte[]{0}, result.getResultCode())) {
			byte[] pinBlock = result.getPinBlock();
			byte[] ksn      = result.getKsn();
			return new PinInputResult(pinBlock, ksn);
		}
		return null;
	}

	@Override
	public LoadPKResultCode loadPublicKey(LoadPKType integrityCheckMethod, int publickeyIndex, String publickeyType, byte[] publicModulus, byte[] publicExponent, byte[] mReverse, byte[] signature) {
		LoadPublicKeyCommand.LoadPublicKeyResult result0 = (LoadPublicKeyCommand.LoadPublicKeyResult) execute(new LoadPublicKeyCommand(integrityCheckMethod, publickeyIndex, publickeyType,
				publicModulus, publicExponent, mReverse, signature));
		// Stays null when execute returns nothing, so callers must handle a null result code.
		LoadPKResultCode res = null;
		if (result0 != null) {

			res = result0.getResultCode();
		}
		return res;
	}

	// Maps a device answer code to an error description.
	private static String result2String(String answerCode) {
		// Only codes 41, 43, 45 and 46 have their own text, and everything else falls back to
		// "Error". The callers check for "00" first, so success never reaches this method.
		if ("41".equals(answerCode)) {
			return "Kcv error";
		}
		if ("43".equals(answerCode)) {
			return "Invalid index";
		}
		if ("45".equals(answerCode)) {
			return "Mainkey data length error";
		}
		if ("46".equals(answerCode)) {
			return "Invalid TR31 format";
		}
		return "Error";
	}

}
