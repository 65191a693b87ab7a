/*
 * Exposes the device's PIN pad and key store: key loading, MAC calculation, data encryption and
 * decryption, PIN block encryption and on-screen PIN entry. Each method builds a request command,
 * runs it through the inherited execute, executeWithTimeout or executeAsync, and casts the
 * returned future to that command's response type. Answer code "00" means success, while other
 * codes raise a DeviceRTException with code -103 whose message is picked from codes 41, 43, 45 and
 * 46. PIN entry keeps the running command in pendingInput so cancelPinInput can abort it. Some
 * methods return null instead of throwing when the device reports failure or gives no response.
 */
package com.newland.device.pin;

import com.newland.device.request.pin.CalcMacCommand;
import com.newland.device.request.pin.DataCipherCommand;
import com.newland.device.request.pin.EncryptPinCommand;
import com.newland.device.request.pin.LoadIpekCommand;
import com.newland.device.request.pin.LoadMainKeyCommand;
import com.newland.device.request.pin.LoadPublicKeyCommand;
import com.newland.device.request.pin.LoadWorkingKeyCommand;
import com.newland.device.request.pin.StandardPinInputCommand;
import com.newland.me.card.key.check.CheckKeyCommand;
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
import com.newland.mtypex.DeviceInvoker;
import com.newland.mtypex.DeviceModule;
import com.newland.mtypex.request.DeviceRequest;
import com.newland.mtypex.command.CommandFuture;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * PIN输入模块实现
 */
public class PinInputModule extends DeviceModule implements PinInput {

	// 用户取消
	public static final int USER_CANCEL_CODE = 0x06;

	/**
	 * Holds the PIN entry command most recently started by either startStandardPinInput overload
	 * until cancelPinInput takes and clears it; nothing else resets it when an entry finishes.
	 */
	public DeviceRequest pendingInput;
	public DeviceLogger logger = DeviceLoggerFactory.getLogger(PinInputModule.class);

	public PinInputModule(DeviceContext ctx) {
		super(ctx);
	}

	@Override
	public MacResult calcMac(MacAlgorithm macAlgorithm, KeyManageType keyType, WorkingKey workingKey, byte[] macData) {
		// The cast assumes execute returns this command's own response type; any other answer type
		// fails with ClassCastException before the answer code is read.
		CalcMacCommand.CalcMacResponse response = (CalcMacCommand.CalcMacResponse) execute(
				new CalcMacCommand(macAlgorithm, keyType, workingKey, macData));
		String AnswerCode=response.getAnswerCode();
		// Any answer code other than "00" throws; the lookup names 41, 43, 45 and 46 and falls
		// back to a generic text, so an unknown code such as "99" still throws, with "Error".
		if (!"00".equals(AnswerCode)) {
			String error;
            if ("41".equals(AnswerCode)) {
                error = "Kcv error";
            } else if ("43".equals(AnswerCode)) {
                error = "Invalid index";
            } else if ("45".equals(AnswerCode)) {
                error = "Mainkey data length error";
            } else if ("46".equals(AnswerCode)) {
                error = "Invalid TR31 format";
            } else {
                error = "Error";
            }
			throw new DeviceRTException(-103, "calcMac failed: AnswerCode = " + AnswerCode + "，ERROR = " + error);
		}
		return response.getMacResult();
	}

	@Override
	public void cancelPinInput() {
		// The field is cleared before cancel is called, so a repeated call finds null and does
		// nothing instead of cancelling the same request again.
		if (pendingInput != null) {
			DeviceRequest p = pendingInput;
			pendingInput = null;
			p.cancel();
		}
	}

	@Override
	public CheckKeyResult checkKeyIsExist(KeyType keyType, int keyIndex, byte[] checkValueData) {
		CheckKeyCommand.CheckKeyResult2 response = (CheckKeyCommand.CheckKeyResult2) execute(
				new CheckKeyCommand(keyType, keyIndex, checkValueData));
		int code = response.getResultCode();
		boolean checkSuccess = false;
		// Only result code 0x00 counts as success; the device's check value is returned in both
		// cases, so callers still get it when verification fails.
		if (code == 0x00) {
			//验证成功
			checkSuccess = true;
		} else {
			//验证失败
			int status = response.getResultCode();
		}
		return new CheckKeyResult(checkSuccess, response.getCheckValue());
	}

	@Override
	public byte[] decrypt(EncryptAlgorithm encryptAlgorithm, WorkingKey workingKey, byte[] encryptData, byte[] cbcInit) {
		byte encryptAlgorithmByte;
		// Null is rejected up front because the key mode and algorithm are read from it to build
		// the mode byte.
		if (encryptAlgorithm == null) {
			throw new IllegalArgumentException("Encryption algorithm cannot be empty!");
		}

		// The low nibble selects decryption, 0x04 for ECB and 0x03 otherwise, and the switch then
		// ORs the algorithm into the high nibble; for example SM4 in CBC gives 0x03 | 0x40 = 0x43,
		// and AES in ECB gives 0x04 | 0x60 = 0x64.
		encryptAlgorithmByte = (byte) (encryptAlgorithm.getKeyMode() == EncryptAlgorithm.KeyMode.ECB ? 0x04 : 0x03);

		switch (encryptAlgorithm.getAlgorithm()) {
		case STANDARD:
			encryptAlgorithmByte |= 0x00;
			break;
		case DOUBLE_DISPERSE:
			encryptAlgorithmByte |= 0x20;
			break;
		case UMS:
			encryptAlgorithmByte |= 0x30;
			break;
		case HANYIN:
			encryptAlgorithmByte |= 0x10;
			break;
		case SM4:
			encryptAlgorithmByte |= 0x40;
			break;
		case DUKPT :
            encryptAlgorithmByte |= 0x50;
            break;
        case AES:
            encryptAlgorithmByte |= 0x60;
            break;
        default:
            // Algorithms outside these seven cases fail here, before anything is sent to the
            // device.
            throw new IllegalArgumentException("not support this encryption algorithm!");
		}

		// Unlike encrypt, no IV length check is made before the command is sent.
		DataCipherCommand.EncryptDataResponse response = (DataCipherCommand.EncryptDataResponse) execute(
				new DataCipherCommand(workingKey, encryptAlgorithmByte, encryptData, cbcInit));
		String  check_code= response.getAnswerCode();
		if (!"00".equals(check_code)) {
			String str;
			if ("41".equals(check_code)) {
				str = "Kcv error";
			} else if ("43".equals(check_code)) {
				str = "Invalid index";
			} else if ("45".equals(check_code)) {
				str = "Mainkey data length error";
			} else if ("46".equals(check_code)) {
				str = "Invalid TR31 format";
			} else
				str = "Error";
			throw new DeviceRTException(-103, "encrypt failed: AnswerCode = " + check_code + "ERROR = " + str);
		}
		return response.getData();
	}

	@Override
	public byte[] decrypt(WorkingKey workingKey, EncryptType encryptAlgorithm, byte[] encryptData, byte[] cbcInit) {
		DataCipherCommand.EncryptDataResponse response = (DataCipherCommand.EncryptDataResponse) execute(
				new DataCipherCommand(workingKey, encryptAlgorithm, encryptData, cbcInit));
		String check_code= response.getAnswerCode();
		if (!"00".equals(check_code)) {
			String str;
			if ("41".equals(check_code)) {
				str = "Kcv error";
			} else if ("43".equals(check_code)) {
				str = "Invalid index";
			} else if ("45".equals(check_code)) {
				str = "Mainkey data length error";
			} else if ("46".equals(check_code)) {
				str = "Invalid TR31 format";
			} else
				str = "Error";
			throw new DeviceRTException(-103, "decrypt failed: AnswerCode = " + check_code + "，ERROR=" + str);
		}
		return response.getData();
	}

	@Override
	public byte[] encrypt(EncryptAlgorithm encryptAlgorithm, WorkingKey workingKey, byte[] encryptData,
			byte[] cbcInit) {
		byte encryptAlgorithmByte;
		if (encryptAlgorithm == null) {
			throw new IllegalArgumentException("Encryption algorithm cannot be empty!");
		}

		// Encryption puts 0x02 for ECB and 0x01 otherwise in the low nibble and uses the same
		// algorithm high nibble as decrypt; UMS in CBC, for example, gives 0x01 | 0x30 = 0x31.
		encryptAlgorithmByte = encryptAlgorithm.getKeyMode() == EncryptAlgorithm.KeyMode.ECB ? (byte) 0x02 : (byte) 0x01;

		switch (encryptAlgorithm.getAlgorithm()) {
		case STANDARD:
			encryptAlgorithmByte |= 0x00;
			break;
		case DOUBLE_DISPERSE:
			encryptAlgorithmByte |= 0x20;
			break;
		case UMS:
			encryptAlgorithmByte |= 0x30;
			break;
		case HANYIN:
			encryptAlgorithmByte |= 0x10;
			break;
		case SM4:
			encryptAlgorithmByte |= 0x40;
			break;
		case DUKPT :
            encryptAlgorithmByte |= 0x50;
            break;
        case AES:
            encryptAlgorithmByte |= 0x60;
            break;
        default:
            throw new IllegalArgumentException("not support this encryption algorithm!");
		}
		
        // CBC mode: check the length of the initial vector
        if((encryptAlgorithmByte & 0x0F) == 0x01){
            // Masking with 0x0F isolates the mode nibble set above, which is 0x01 only for non-ECB
            // modes. SM4 and AES then need a 16-byte IV and every other algorithm needs 8 bytes,
            // and cbcInit must be non-null here because its length is read.
            EncryptAlgorithm.ManufacturerAlgorithm algorithm = encryptAlgorithm.getAlgorithm();
            if ((algorithm == EncryptAlgorithm.ManufacturerAlgorithm.SM4 || algorithm == EncryptAlgorithm.ManufacturerAlgorithm.AES) && cbcInit.length != 16) {
                throw new IllegalArgumentException("CbcInit's length must be 16 !");
            }
            if (algorithm != EncryptAlgorithm.ManufacturerAlgorithm.SM4 && algorithm != EncryptAlgorithm.ManufacturerAlgorithm.AES && cbcInit.length != 8) {
                throw new IllegalArgumentException("CbcInit's length must be 8 !");
            }
        }
		DataCipherCommand.EncryptDataResponse response = (DataCipherCommand.EncryptDataResponse) execute(
				new DataCipherCommand(workingKey, encryptAlgorithmByte, encryptData, cbcInit));
		String check_code=response.getAnswerCode();
		if (!"00".equals(check_code)) {
			String str;
			if ("41".equals(check_code)) {
				str = "Kcv error";
			} else if ("43".equals(check_code)) {
				str = "Invalid index";
			} else if ("45".equals(check_code)) {
				str = "Mainkey data length error";
			} else if ("46".equals(check_code)) {
				str = "Invalid TR31 format";
			} else
				str = "Error";
			throw new DeviceRTException(-103, "encrypt failed: AnswerCode = " + check_code + "ERROR = " + str);
		}
		return response.getData();
	}

	/**
	 * Like the matching decrypt overload, this passes the EncryptType straight through, with no
	 * local mode or IV length check.
	 */
	@Override
	public byte[] encrypt(WorkingKey workingKey, EncryptType encryptAlgorithm, byte[] encryptData, byte[] cbcInit) {
		DataCipherCommand.EncryptDataResponse response = (DataCipherCommand.EncryptDataResponse) execute(
				new DataCipherCommand(workingKey, encryptAlgorithm, encryptData, cbcInit));
		String check_code=response.getAnswerCode();
		if (!"00".equals(check_code)) {
			String str;
			if ("41".equals(check_code)) {
				str = "Kcv error";
			} else if ("43".equals(check_code)) {
				str = "Invalid index";
			} else if ("45".equals(check_code)) {
				str = "Mainkey data length error";
			} else if ("46".equals(check_code)) {
				str = "Invalid TR31 format";
			} else
				str = "Error";
			throw new DeviceRTException(-103, "encrypt failed: AnswerCode = " + check_code + "，ERROR=" + str);
		}
		return response.getData();
	}

	@Override
	public PinInputResult encryptPIN(WorkingKey workingKey, KeyManageType keyType, AccountInputType accountInputType,
			String accountNo, byte[] pinInputData) {
		EncryptPinCommand.EncryptPinResponse response = (EncryptPinCommand.EncryptPinResponse) execute(
				new EncryptPinCommand(workingKey, keyType, accountInputType, accountNo, pinInputData));
		
		// Success requires the result code to be exactly the one-byte array {0x00}; any other
		// code, a longer array or a null result code yields null rather than an exception, so
		// callers must test for null.
		if(Arrays.equals(new byte[]{0x00},response.getResultCode())){
			byte[] keysn = response.getKsn();
			byte[] encryptPin = response.getEncryptedPin();
			return new PinInputResult(keysn,encryptPin);
		}
		
		return null;
	}

	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_PININPUT;
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public KSNLoadResult loadIPEK(KSNKeyType ksnKeyType, int ksnIndex, byte[] ksn, byte[] plainIpekData, int loadIndex,
			byte[] checkValueData) {
		LoadIpekCommand.LoadIpekResponse response = (LoadIpekCommand.LoadIpekResponse) execute(
				new LoadIpekCommand(ksnKeyType, ksnIndex, ksn, plainIpekData, loadIndex, checkValueData));
		// A null response yields null; otherwise the handling below depends on whether and how
		// checkValueData was supplied.
		if (null != response) {
			KSNLoadResult ksnLoadResult = response.getLoadResult();
			byte[] checkValue;
			// With a 4-byte check value, a copy is compared to the device's value; a mismatch
			// throws, and a match replaces the returned check value with four zero bytes. A null
			// checkValueData skips verification and returns the device's value unchanged, and any
			// other length throws after the device call has already run.
			if (null != checkValueData && checkValueData.length == 4) {
				checkValue = new byte[4];
				System.arraycopy(checkValueData, 0, checkValue, 0, 4);
				if(!Arrays.equals(checkValue, ksnLoadResult.getCheckValue())){
					throw new DeviceRTException(-103, "load loadIPEK key failed:ERROR=Kcv error");
				}
				ksnLoadResult.setCheckValue(new byte[] { 0x00, 0x00, 0x00, 0x00 });
			} else if (null != checkValueData && checkValueData.length != 4) {
				throw new DeviceRTException(-103, "load loadIPEK key failed: checkValue lenth error.");
			}
			return ksnLoadResult;
		}
		return null;
	}

	@Override
	public byte[] loadMainKey(KekUsingType kekUsingType, int keyIndex, byte[] oldKey, byte[] plainkDataOrCipherkData,
			int checkMode) {
        // Indexes above 255 are rejected before any command is built.
        if (keyIndex > 255) {
            throw new DeviceRTException(-103, "load main key failed: Index greater than 255");
        }        
        // Main key loading waits at most 5 seconds for the device, unlike the plain execute calls
        // elsewhere in this class.
        LoadMainKeyCommand.LoadMainKeyResponse response = (LoadMainKeyCommand.LoadMainKeyResponse) executeWithTimeout(
				new LoadMainKeyCommand(kekUsingType, keyIndex, oldKey, plainkDataOrCipherkData, checkMode), 5,
				TimeUnit.SECONDS);
		String check_code=response.getAnswerCode();
		if (!"00".equals(check_code)) {
			String str;
			if ("41".equals(check_code)) {
				str = "Kcv error";
			} else if ("43".equals(check_code)) {
				str = "Invalid index";
			} else if ("45".equals(check_code)) {
				str = "Mainkey data length error";
			} else if ("46".equals(check_code)) {
				str = "Invalid TR31 format";
			} else
				str = "Error";
			throw new DeviceRTException(-103, "load main key failed: AnswerCode = " + check_code + ",ERROR = " + str);
		}
		// The device's check value is logged as hex and returned so the caller can verify the
		// loaded key itself.
		byte[] checkCode = response.getCheckValue();
		logger.debug("load mk check:" + Dump.getHexDump(checkCode));
		return checkCode;
	}

	@Override
	public LoadPKResultCode loadPublicKey(LoadPKType loadPublicKeyType, int keyIndex, String exponent,
			byte[] plaintextOrCiphertextModulusData, byte[] ramKeyIndex, byte[] cyphertextMainKeyOrRamKeyIndex,
			byte[] signData) {
		LoadPublicKeyCommand.LoadPublicKeyResponse response = (LoadPublicKeyCommand.LoadPublicKeyResponse) execute(
				new LoadPublicKeyCommand(loadPublicKeyType, keyIndex, exponent, plaintextOrCiphertextModulusData,
						ramKeyIndex, cyphertextMainKeyOrRamKeyIndex, signData));
		if (null != response) {
			return response.getResultCode();
		}
		return null;
	}

	@Override
	public byte[] loadWorkingKey(WorkingKeyType workingKeyType,
			int workingKeyIndex, int mainKeyIndex, byte[] cipherWorkingKey,
			byte[] checkValueData) {
        // Only the main key index is bounded here.
        if (mainKeyIndex > 255) {
            throw new DeviceRTException(-103, "load working key failed: Index greater than 255");
        }        
        LoadWorkingKeyCommand.LoadWorkingKeyResponse response = (LoadWorkingKeyCommand.LoadWorkingKeyResponse) execute(
				new LoadWorkingKeyCommand(workingKeyType, workingKeyIndex, mainKeyIndex, cipherWorkingKey,
						checkValueData));
		String check_code=response.getAnswerCode();
		if (!"00".equals(check_code)) {
			String str;
			if ("41".equals(check_code)) {
				str = "Kcv error";
			} else if ("43".equals(check_code)) {
				str = "Invalid index";
			} else if ("45".equals(check_code)) {
				str = "Mainkey data length error";
			} else if ("46".equals(check_code)) {
				str = "Invalid TR31 format";
			} else
				str = "Error";
			throw new DeviceRTException(-103, "load working key failed: AnswerCode = " + check_code + "，ERROR=" + str);
		}
		byte[] checkCode = response.getCheckValue();
		logger.debug("load wk check:" + Dump.getHexDump(checkCode));
		return checkCode;
	}

	@Override
	public PinInputEvent startStandardPinInput(WorkingKey workingKey, KeyManageType keyType,
			AccountInputType accountInputType, String accountNo, int pinKeyIndex, byte[] screenInfo, boolean isOnline,
			String promptInfo, long timeout, TimeUnit t) {
		// The timeout is cut to whole seconds and cast to int, so 1500 ms becomes 1 second and
		// anything under a second becomes 0; this value goes to the command as the input window.
		int to = (int) t.toSeconds(timeout);
		StandardPinInputCommand commandObject = new StandardPinInputCommand(workingKey, keyType,
				accountInputType, accountNo, pinKeyIndex, screenInfo, isOnline, promptInfo, to);
		//make timeout > input timeout
		CommandFuture commandFuture = executeWithTimeout(pendingInput = commandObject, to + 3, TimeUnit.SECONDS);
		// Null is returned for a missing answer, for an intermediate key notification (which this
		// blocking form cannot deliver) and for the user-cancel return code; only a final response
		// with any other code becomes a PinInputEvent.
		if (commandFuture == null) {
			return null;
		} else if (commandFuture instanceof StandardPinInputCommand.PinInputNotification) {
			logger.debug("not support notification using blocking method!");
			return null;
		} else {
			StandardPinInputCommand.PinInputResponse pinInputResponse = (StandardPinInputCommand.PinInputResponse) commandFuture;
			if (PinInputModule.USER_CANCEL_CODE == pinInputResponse.getReturnCode()) {
				logger.debug("user cancel input:" + "return code:" + pinInputResponse.getReturnCode());
				return null;
			} else {
				return new PinInputEvent(pinInputResponse.getEncryptedPin(),
						pinInputResponse.getInputLength(), pinInputResponse.getKsn());
			}
		}
	}

	@Override
	public void startStandardPinInput(final WorkingKey workingKey, final KeyManageType keyType,
			final AccountInputType accountInputType, final String accountNo, final int pinKeyIndex,
			final byte[] screenInfo, final boolean isOnline, final String promptInfo, long timeout, TimeUnit t,
			final DeviceEventListener<PinInputEvent> listener) {
		// Uses the same whole-second conversion and 3-second margin as the blocking overload, but
		// the result reaches listener through the handler below instead of being returned.
		int to = (int) t.toSeconds(timeout);
		StandardPinInputCommand commandObject = new StandardPinInputCommand(workingKey, keyType,
				accountInputType, accountNo, pinKeyIndex, screenInfo, isOnline, promptInfo, to);
		//make timeout > input timeout
		executeAsync(commandObject, to + 3, TimeUnit.SECONDS, listener, new DeviceInvoker.ResponseHandler() {
			@Override
			public DeviceEvent toDeviceEvent(CommandFuture commandFuture) {
				return toPinInputEvent(commandFuture);
			}

			// Converts each future delivered by the async call into an event; handleResponse runs
			// first, and any exception from it or from the casts becomes an error event, so
			// failures surface to the listener as events.
			public PinInputEvent toPinInputEvent(CommandFuture commandFuture) {
				PinInputEvent deviceEvent = null;
				try {
					CommandFuture commandFutureInner = PinInputModule.this.handleResponse(commandFuture);
					// A null result and a user cancel both produce an empty PinInputEvent, so the
					// listener cannot tell them apart.
					if(commandFutureInner == null){
						deviceEvent = new PinInputEvent();
					}else if(commandFutureInner instanceof StandardPinInputCommand.PinInputNotification){
						StandardPinInputCommand.PinInputNotification notification = (StandardPinInputCommand.PinInputNotification) commandFutureInner;
						if(notification.getKeyCode() == 0x0D){
							//need to notify enter
							deviceEvent = new PinInputEvent(PinInputEvent.NotifyStep.ENTER);
						}else if(notification.getKeyCode() == 0x0A){
							//need to notify backspace
							deviceEvent = new PinInputEvent(PinInputEvent.NotifyStep.BACKSPACE);
						}else{
							// Key codes other than enter (0x0D) and backspace (0x0A) become an
							// error event carrying the code in hex.
							DeviceInvokeException deviceInvokeException = new DeviceInvokeException("unknown notification type!"+Dump.getHexDump(new byte[]{(byte) notification.getKeyCode()}));
							deviceEvent = new PinInputEvent(deviceInvokeException);
						}
					}else{
						StandardPinInputCommand.PinInputResponse pinInputResponse = (StandardPinInputCommand.PinInputResponse) commandFutureInner;
						if (PinInputModule.USER_CANCEL_CODE == pinInputResponse.getReturnCode()) {
							logger.debug("user cancel input:" + "return code:"+pinInputResponse.getReturnCode());
							deviceEvent = new PinInputEvent();
						} else {
							deviceEvent = new PinInputEvent(pinInputResponse.getEncryptedPin(),pinInputResponse.getInputLength(), pinInputResponse.getKsn());
						}
					}
				} catch (Exception e) {
					deviceEvent = new PinInputEvent(e);
				}
				return deviceEvent;
			}
		});
		// pendingInput is set only after executeAsync returns, so a cancelPinInput made before
		// then finds the previous value or null.
		pendingInput = commandObject;
	}

}
