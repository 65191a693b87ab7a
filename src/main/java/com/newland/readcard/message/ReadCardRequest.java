/*
 * Builds the card-read command (code 0x11 0x02) from module types, timeout, algorithm name,
 * working key and transaction data, and decodes the device reply into ReadCardResult. The
 * constructor turns module types into a bit mask and resolves the algorithm name through
 * algorithmMapping, which the static block fills at class load. Fields go out in their
 * CommandField index order. ReadCardResult accessors split the reply into module types, swipe
 * status, account, tracks, expiry date and service code.
 */
package com.newland.readcard.message;

import app.text.AppUtils;
import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.Account;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.request.DeviceRequest;
import com.newland.mtypex.codec.FieldCodec;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.DeviceCommand;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.readcard.request.ReadModeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 读卡请求码
 * 
 */
@CommandCode(code = { 0x11, 0x02 }, response = ReadCardRequest.ReadCardResult.class)
public class ReadCardRequest extends DeviceRequest
{

	public static final int DATA_WITHOUT_PADDING = 0;
	public static final int DATA_WITH_PADDING = 1;

	// These bits are set by the constructor when it builds modelMask and tested by
	// ReadCardResult.getModuleTypes when it decodes the reply, so both sides must keep the same
	// values.
	public static final int MASK_SWIPER = 0x01;
	public static final int MASK_ICCARD = 0x02;
	public static final int MASK_NC_ICCARD = 0x04;

	public static final int MASK_IC_SECONDTRACK = 0x12;
	// MASK_FIRSTTRACK shares the value 0x01 with MASK_SWIPER; the default readModel combines it
	// with the IC bits into 0x07.
	public static final int MASK_FIRSTTRACK = 0x01;
	public static final int MASK_SECONDTRACK = 0x02;
	public static final int MASK_THIRDTRACK = 0x04;
	/**
	 * 读卡结果
	 * 
	 */
	@ResponseEntity
	public static final class ReadCardResult extends CommandResponse
	{

		public static final long serialVersionUID = 7980345612313197152L;

		/**
		 * One byte, read by getModuleTypes and getSwipResult; a value of 0x11 makes getSwipResult
		 * report failure while getModuleTypes still lists the swiper, because bit 0x01 is set.
		 */
		@CommandField(description = "开启的读卡模式", index = 0, codec = ByteFieldCodec.class, maxLen = 1, fixedLen = 1)
		public byte modelMask;

		/**
		 * BcdCodec reads at most 10 bytes here, i.e. up to 20 digits before 'F' truncation.
		 */
		@CommandField(description = "主账号",index=1,codec=BcdCodec.class,maxLen=10)
		public String account;

		@CommandField(description = "1磁道", index = 2, codec = BytesFieldCodec.class, maxLen = 256)
		public byte[] firstTrackData;

		@CommandField(description = "2磁道", index = 3, codec = BytesFieldCodec.class, maxLen = 256)
		public byte[] secondTrackData;

		@CommandField(description = "3磁道", index = 4, codec = BytesFieldCodec.class, maxLen = 256)
		public byte[] thirdTrackData;

		/**
		 * Exactly seven characters: the first four feed getExpiryDate and the last three feed
		 * getServiceCode.
		 */
		@CommandField(description = "二磁的有效期+服务代码", index = 5, codec = StringFieldCodec.class, maxLen = 7)
		public String validService;


		@CommandField(description = "ksn", index = 6, codec = BytesFieldCodec.class, maxLen = 10)
		public byte[] ksn;


		@CommandField(description = "附加信息", index = 7, codec = BytesFieldCodec.class, maxLen = 256)
		public byte[] extInfo;


		/**
		 * Each mask bit is tested on its own, so every module type whose bit is set is returned,
		 * in the order swiper, contact IC, contactless.
		 */
		public ModuleType[] getModuleTypes()
		{

			List<ModuleType> moduleTypes = new ArrayList<ModuleType>();
			if ((modelMask & MASK_SWIPER) != 0)
			{
				moduleTypes.add(ModuleType.COMMON_SWIPER);
			}
			if ((modelMask & MASK_ICCARD) != 0)
			{
				moduleTypes.add(ModuleType.COMMON_ICCARDREADER);
			}
			if ((modelMask & MASK_NC_ICCARD) != 0)
			{
				moduleTypes.add(ModuleType.COMMON_RFCARDREADER);
			}

			return moduleTypes.toArray(new ModuleType[moduleTypes.size()]);
		}

		public SwipResultType getSwipResult()
		{
			// Masking with 0xff compares the unsigned value, so the sign of the byte field cannot
			// affect the test.
			if((modelMask&0xff)==0x11)
				return SwipResultType.SWIP_FAILED;
			else
				return SwipResultType.SUCCESS;
		}

		public Account getAccount()
		{
			return new Account(account,"");
		}

		public byte[] getFirstTrackData()
		{
			return firstTrackData;
		}

		public byte[] getSecondTrackData()
		{
			return secondTrackData;
		}

		public byte[] getThirdTrackData()
		{
			return thirdTrackData;
		}

		public String getExpiryDate()
		{
			// Any value that is not exactly seven characters yields "" here and in getServiceCode,
			// e.g. "2512201" gives "2512", while "25122" gives "".
			if(validService == null || "".equals(validService) || validService.length() != 7)
			{
				return "";
			}
			return validService.substring(0,4);

		}

		public String getServiceCode()
		{
			if(validService == null || "".equals(validService) || validService.length() != 7)
			{
				return "";
			}
			return validService.substring(4);
		}

		public byte[] getKsn()
		{
			return ksn;
		}

		public byte[] getExtInfo()
		{
			return extInfo;
		}
	}
	// Decode-only codec for the account field; encode always throws.
	public static class BcdCodec implements FieldCodec {

		/** BCD 转字符串，'E' 显示为 '*'，遇到填充的 'F' 截断 */
		@Override
		public Object decode(byte[] input, int offset, int len)
		{

			// Each byte gives two digits, so len bytes yield len*2 characters; e.g. 0x62 0x22 0xEF
			// becomes "6222EF", then "6222*F", and is cut at the 'F' to "6222*".
			String s = ISOUtils.bcd2str(input, offset, len*2, false).replace('E','*');
			int i = s.indexOf(0x46);
			// Only an 'F' after the first character truncates; with none the whole string is
			// returned.
			return (i>0)?s.substring(0, i):s;
		}
	
		@Override
		public byte[] encode(Object arg0)
		{
			throw new UnsupportedOperationException("not supported this method!");
		}
	}
	/**
	 * 加密算法映射
	 */
	public static final Map<String, AlgorithmInfo> algorithmMapping = new HashMap<String, AlgorithmInfo>();
	// 类初始化开始
	static
	{
		// Each call registers one algorithm name with two numeric codes; the constructor looks
		// names up here, so a name missing from this block makes construction throw.
		AppUtils.putCodeEntry(0xff, 0, algorithmMapping, "BY_FULLTRACK_ENCRYPT_MODEL");
		AppUtils.putCodeEntry(0xff, 0, algorithmMapping, "BY_FUIOU_MODEL");
		AppUtils.putCodeEntry(0xff, 1, algorithmMapping, "BY_UNIONPAY_MODEL");
		AppUtils.putCodeEntry(0xff, 2, algorithmMapping, "BY_MINIPAY_MODEL");
		AppUtils.putCodeEntry(0xff, 3, algorithmMapping, "BY_ICARDPAY_MODEL");
		AppUtils.putCodeEntry(0xff, 4, algorithmMapping, "BY_ALLINPAY_MODEL");
		AppUtils.putCodeEntry(0xff, 5, algorithmMapping, "BY_QDONE_MODEL");
		AppUtils.putCodeEntry(1, 6, algorithmMapping, "BY_99BILL_MODEL");
		AppUtils.putCodeEntry(0xff, 7, algorithmMapping, "BY_CHINAUMS_BOX_MODEL");
		AppUtils.putCodeEntry(0xff, 8, algorithmMapping, "BY_HEFU_MODEL");
		AppUtils.putCodeEntry(2, 9, algorithmMapping, "BY_HANDPAY_MODEL");
		AppUtils.putCodeEntry(2, 10, algorithmMapping, "BY_LAKALA_KAIDIANBAO_MODEL");
		AppUtils.putCodeEntry(0xff, 11, algorithmMapping, "BY_GUOTONGFY_MODEL");
		AppUtils.putCodeEntry(0xff, 12, algorithmMapping, "BY_DIANYIN_MODEL");
		AppUtils.putCodeEntry(0xff, 13, algorithmMapping, "BY_HANXIN_MODEL");
		AppUtils.putCodeEntry(0xff, 14, algorithmMapping, "BY_YIFUBAO_MODEL");
		AppUtils.putCodeEntry(2, 14, algorithmMapping, "BY_EPTOK_MODEL");
		AppUtils.putCodeEntry(0xff, 15, algorithmMapping, "BY_SHENGJU_MODEL");
		AppUtils.putCodeEntry(0xff, 16, algorithmMapping, "BY_ZHONGFUTONG_MODEL");
		AppUtils.putCodeEntry(2, 17, algorithmMapping, "BY_EPTOK_MODEL2");
	}
	// 类初始化结束

	/**
	 * 标志
	 */
	public static final class ReadCardFlags
	{
		/** 第一位置1 */
		public static final int FLAG_ONE = 1;
		/** 第二位置1 */
		public static final int FLAG_TWO = 2;
		/** 全部置1 */
		public static final int FLAG_ALL = 255;
	}

	/** 加密算法信息 */
	public static class AlgorithmInfo
	{
		/**
		 * algorithmType stays 0 unless the three-argument constructor is used.
		 */
		public AlgorithmInfo(int mode, int encryptAlgorithm)
		{
			this.mode = mode;
			this.encryptAlgorithm = encryptAlgorithm;
		}

		public AlgorithmInfo(int mode, int encryptAlgorithm, int algorithmType)
		{
			this(mode, encryptAlgorithm);
			this.algorithmType = algorithmType;
		}

		/** 模式 */
		public int mode;
		/** 加密算法 */
		public int encryptAlgorithm;
		/** 算法模式 */
		public int algorithmType = 0;

		/**
		 * The constructor reads encryptAlgorithm and algorithmType through these two static
		 * accessors; mode is not copied into the command.
		 */
		public static int encryptAlgorithmOf(AlgorithmInfo algorithmInfo)
		{
			return algorithmInfo.encryptAlgorithm;
		}

		public static int algorithmTypeOf(AlgorithmInfo algorithmInfo)
		{
			return algorithmInfo.algorithmType;
		}

	}

	/**
	 * 读卡模式:1字节
	 * 超时时间:1字节
	 * 主账号屏蔽掩码:1字节
	 * 模式：1字节
	 * 加密算法：1字节
	 * 算法类型：1字节
	 * 密钥索引：1字节
	 * 系统时间：6个字节
	 * 密钥:24个字节
	 * 随机数:8个字节
	 * 全屏信息：44个字节
	 * 平台流水号:12个字节
	 * 附加信息:256个字节
	 * 
	 * 
	 */

	/** 读卡模式 */
	@CommandField(description = "读卡模式", maxLen = 1, index = 0, codec = ByteFieldCodec.class,fixedLen = 1)
	public byte modelMask = 0;

	// Sent as one byte; the constructor rejects values above 255.
	@CommandField(description = "超时时间",maxLen = 1, index = 1, codec = IntFieldCodec.class,fixedLen = 1)
	public int timeout;

	/** 模式 */
	@CommandField(description = "模式", maxLen = 1, index = 2, codec = ByteFieldCodec.class,fixedLen = 1)
	public byte readModel = (ReadCardRequest.MASK_FIRSTTRACK
			| ReadCardRequest.MASK_ICCARD | ReadCardRequest.MASK_NC_ICCARD);

	// Default 0xff is overwritten by the constructor argument.
	@CommandField(description = "主账号屏蔽掩码", maxLen = 1, index = 3, codec = ByteFieldCodec.class,fixedLen = 1)
	public byte acctMask = (byte) 0xff;

	/** 加密算法标识 */
	@CommandField(description = "加密算法标识", maxLen = 1, index = 4, codec = IntFieldCodec.class,fixedLen = 1)
	public int encryptAlgorithm;
	
	@CommandField(description = "密钥索引", maxLen = 1, index = 5, codec = IntFieldCodec.class,fixedLen = 1)
	public int keyIndex;

	
	@CommandField(description = "算法模式", maxLen = 1, index = 6, codec = IntFieldCodec.class,fixedLen = 1)
	public int algorithmType;


	@CommandField(description = "系统时间", maxLen = 6, index = 7, codec = BytesFieldCodec.class,fixedLen = 6)
	public byte[] systemTime;

	// An empty array when the working key is not supplied from outside, so only the key index
	// identifies the key then.
	@CommandField(description = "密钥", maxLen = 24, index = 8, codec = BytesFieldCodec.class)
	public byte[] keyPayload;
	
	@CommandField(description = "随机数(或金额)", maxLen = 8, index = 9, codec = BytesFieldCodec.class)
	public byte[] random;

	/** 平台流水号 */
	@CommandField(description = "平台流水号", maxLen = 12, index = 10, codec = BytesFieldCodec.class)
	public byte[] flowId;

	@CommandField(description = "全屏信息", maxLen = 44, index = 11, codec = StringFieldCodec.class)
	public String screenInfo;

	@CommandField(description = "附加信息", maxLen = 256, index = 12, codec = BytesFieldCodec.class)
	public byte[] extInfo;


	/**
	 * 构造读卡指令，mode 为 algorithmMapping 中的算法名称
	 */
	public ReadCardRequest(ModuleType[] modelType, int timeout,
			String screenInfo, byte acctMask,
			String mode, WorkingKey offlineWorkingKey, byte[] systemTime,
			byte[] firstTrackRandom, byte[] flowId, byte[] supportData)
	{

		// Each recognised module type ORs in its bit, e.g. swiper plus contact IC gives 0x03; an
		// empty array leaves the mask at 0.
		int scmask = 0;
		for (ModuleType mt : modelType)
		{
			if (mt == ModuleType.COMMON_SWIPER)
			{
				scmask |= ReadCardRequest.MASK_SWIPER;
			}
			else if (mt == ModuleType.COMMON_ICCARDREADER)
			{
				scmask |= ReadCardRequest.MASK_ICCARD;
			}
			else if (mt == ModuleType.COMMON_RFCARDREADER)
			{
				scmask |= ReadCardRequest.MASK_NC_ICCARD;
			}
			else
			{
				// Any module type other than the three readers rejects the whole request before
				// any other field is set.
				throw new IllegalArgumentException("not supported operation!");
			}
		}

		this.modelMask = (byte) scmask;

		if (timeout > 0xff)
		{
			throw new IllegalArgumentException(
					AppUtils.concatInt("not supported timeout!", timeout));
		}
		this.timeout = timeout;

		this.acctMask = acctMask;

		// The name must match an entry registered in the static block exactly, otherwise
		// construction stops with an IllegalArgumentException.
		AlgorithmInfo algorithmInfo = algorithmMapping.get(mode);
		if (algorithmInfo == null)
		{
			throw new IllegalArgumentException(AppUtils.concatStrings(
					"NOT SUPPORT THIS ALGORITHM!", mode));
		}

		this.encryptAlgorithm = AlgorithmInfo.encryptAlgorithmOf(algorithmInfo);
		this.algorithmType = AlgorithmInfo.algorithmTypeOf(algorithmInfo);

		// Both branches send the key index; only an outside working key also sends its key bytes.
		if (offlineWorkingKey.isUsingOutWK()) {
			this.keyIndex = offlineWorkingKey.getIndex();
			this.keyPayload = offlineWorkingKey.getWk();
		} else {
			this.keyIndex = offlineWorkingKey.getIndex();
			this.keyPayload = new byte[0];
		}

		this.screenInfo = screenInfo;
		this.systemTime = systemTime;
		this.random = firstTrackRandom;
		this.flowId = flowId;
		this.extInfo = supportData;
	}

	// Once the read completes, a ReadModeRequest follows; the reply is the ReadCardResult named
	// in the CommandCode annotation.
	@Override
	public DeviceCommand newResponse()
	{
		return new ReadModeRequest();
	}
	
}
