/*
 * Builds the device command with code bytes 241, 4, which either generates or checks
 * authentication data, and describes its reply. The constructor turns the two enum arguments into
 * one-byte codes and stores the other five values unchanged in the annotated fields, which are
 * laid out by their index attributes. The reply is read into AuthResponse, whose two-byte result
 * code is turned into an AuthenticationResult.ResultCode through AuthResultCodeConverter.
 * Unsupported enum values stop construction with a DeviceInvokeException.
 */
package com.newland.me.authentication;

import com.newland.me.card.codec.ByteArrayFieldCodec;
import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.module.common.security.AuthDataMode;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtype.module.common.security.AuthenticationType;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.mtypex.converter.EnumBytesConverter;
import com.newland.mtypex.request.AbstractRequest;

@CommandEntity(code = {(byte) 241, (byte) 4}, responseClass = AuthRequest.AuthResponse.class)
public class AuthRequest extends AbstractRequest {

	@CommandField(name = "认证类型", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte authType;

	@CommandField(name = "数据模式", index = 1, maxLen = 1, minLen = 1,codec = ByteFieldCodec.class)
	public byte authDataMode;

	// Held as an int but declared with a fixed length of 1, as is keyIndex below.
	@CommandField(name = "返回数据长度", index = 2, maxLen = 1, minLen = 1,codec = IntFieldCodec.class)
	public int returnDataLen;

	@CommandField(name = "密钥索引", index = 3, maxLen = 1, minLen = 1,codec = IntFieldCodec.class)
	public int keyIndex;

	// Variable length up to 32 bytes; unlike the one-byte fields it declares no minimum length.
	@CommandField(name = "工作密钥", index = 4, maxLen = 32, codec = ByteArrayFieldCodec.class)
	public byte[] workKey;

	@CommandField(name = "认证数据", index = 5, maxLen = 256, codec = ByteArrayFieldCodec.class)
	public byte[] authData;

	@CommandField(name = "随机数", index = 6, maxLen = 256, codec=ByteArrayFieldCodec.class)
	public byte[] randomNum;


	public AuthRequest(AuthenticationType authType, AuthDataMode dataMode, int returnDataLen,
					   int keyIndex, byte[] workKey, byte[] authData, byte[] randomNum) {
		// Switching on a null authType throws NullPointerException before the default branch is
		// reached; for example, MAKE_DATA becomes 0x01 and CHECK_DATA becomes 0x02.
		switch (authType) {
			// 生成数据
			case MAKE_DATA:
				this.authType = 0x01;
				break;
			// 校验数据
			case CHECK_DATA:
				this.authType = 0x02;
				break;
			default :
				throw new DeviceInvokeException("illegal argument!" + authType);
		}
		// Maps the data mode to a one-byte code: ECB_TDES is 0x01, PUBLIC_KEY is 0x02 and
		// PRIVATE_KEY is 0x03; a null dataMode throws NullPointerException.
		switch (dataMode) {
			case ECB_TDES:
				this.authDataMode = 0x01;
				break;
			// 公钥加密
			case PUBLIC_KEY:
				this.authDataMode = 0x02;
				break;
			// 私钥加密
			case PRIVATE_KEY:
				this.authDataMode = 0x03;
				break;
			default :
				throw new DeviceInvokeException("illegal argument!" + authType);
		}
		this.returnDataLen = returnDataLen;
		this.keyIndex = keyIndex;
		// The three arrays are stored by reference, so changes the caller makes to them later are
		// seen by this request.
		this.workKey = workKey;
		this.authData = authData;
		this.randomNum = randomNum;
	}

	@ResponseEntity
	public static class AuthResponse extends CommandResponse {

		/**
		 * Exactly two bytes, decoded by AuthResultCodeConverter rather than kept as raw bytes.
		 */
		@CommandField(name = "认证结果", index = 0, maxLen = 2, minLen = 2, codec=AuthResultCodeConverter.class)
		public AuthenticationResult.ResultCode resultCode;

		@CommandField(name = "认证数据", index = 1, maxLen = 256, codec=ByteArrayFieldCodec.class)
		public byte[] resultData;

		/**
		 * @return resultCode
		 */
		public AuthenticationResult.ResultCode getResultCode() {
			return resultCode;
		}

		/**
		 * @return resultData
		 */
		public byte[] getResultData() {
			return resultData;
		}

	}

	public static class AuthResultCodeConverter extends EnumBytesConverter {
		public AuthResultCodeConverter() {

			// Passes the ResultCode enum class and six two-byte rows to EnumBytesConverter; each
			// row has the fixed length of 2 that the resultCode field declares.
			super(AuthenticationResult.ResultCode.class,new byte[][]{
					{0x30, 0x30},{0x30, 0x32},
					{0x34, 0x31},{0x34, 0x33},
					{0x34, 0x35},{0x34, 0x37}
			});
		}
	}

}
