/*
 * Builds the read-card instruction (command {17, 2}) from the requested reader modules, timeout,
 * algorithm name and working key, and decodes the device reply into ReadCardResponse. The
 * constructor ORs module types into a bitmask, resolves the algorithm name through the static
 * algorithmMapping table and copies the remaining arguments into annotated fields. Each field's
 * InstructionField index, not its place in the source, numbers it: timeout is index 1 but is
 * declared after indexes 2 and 3. On the reply side, the response maps its mask back to ModuleType
 * values, splits the seven-character expiry-plus-service string and decodes the account through
 * BcdStringParser. getFollowUpCommand supplies CardReadConfig as the next command.
 */
package com.newland.me.card.read;

import com.newland.me.card.codec.ByteArrayFieldCodec;
import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.me.card.CardReadConfig;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.Account;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.codec.FieldCodec;
import com.newland.mtypex.protocol.CommandEntry;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.DeviceCommand;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntry;
import com.newland.mtypex.request.DeviceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe：读卡
 */
@CommandEntry(commandCode = {17, 2}, responseClass = ReadCardRequest.ReadCardResponse.class)
public class ReadCardRequest extends DeviceRequest {


    public static final int DATA_WITHOUT_PADDING = 0;
    public static final int DATA_WITH_PADDING = 1;

    /**
     * 刷卡器
     */
    public static final int MASK_SWIPER = 0x01;
    /**
     * IC卡
     */
    public static final int MASK_ICCARD = 0x02;
    /**
     * 射频卡
     */
    public static final int MASK_NC_ICCARD = 0x04;

    // MASK_IC_SECONDTRACK is 0x12, which is the second-track bit 0x02 plus bit 0x10, so it is not
    // a single flag.
    public static final int MASK_FIRSTTRACK = 0x01;
    public static final int MASK_SECONDTRACK = 0x02;
    public static final int MASK_THIRDTRACK = 0x04;
    public static final int MASK_IC_SECONDTRACK = 0x12;

    // Keyed by the exact string the constructor receives as algEnum, and any other string makes
    // the constructor throw. The constructor copies only algorithmId and algorithmType from an
    // entry. Every entry uses the two-argument constructor, so its algorithmType is 0. Two keys
    // share algorithm id 14 but have different first values.
    public static final Map<String, AlgorithmInfo> algorithmMapping = new HashMap<String, ReadCardRequest.AlgorithmInfo>();


    static {
        // 算法名称 -> (通道, 加密算法标识)
        algorithmMapping.put("BY_FULLTRACK_ENCRYPT_MODEL", new AlgorithmInfo(0xFF, 0));
        algorithmMapping.put("BY_FUIOU_MODEL", new AlgorithmInfo(0xFF, 0));
        algorithmMapping.put("BY_UNIONPAY_MODEL", new AlgorithmInfo(0xFF, 1));
        algorithmMapping.put("BY_MINIPAY_MODEL", new AlgorithmInfo(0xFF, 2));
        algorithmMapping.put("BY_ICARDPAY_MODEL", new AlgorithmInfo(0xFF, 3));
        algorithmMapping.put("BY_ALLINPAY_MODEL", new AlgorithmInfo(0xFF, 4));
        algorithmMapping.put("BY_QDONE_MODEL", new AlgorithmInfo(0xFF, 5));
        algorithmMapping.put("BY_99BILL_MODEL", new AlgorithmInfo(0x01, 6));
        algorithmMapping.put("BY_CHINAUMS_BOX_MODEL", new AlgorithmInfo(0xFF, 7));
        algorithmMapping.put("BY_HEFU_MODEL", new AlgorithmInfo(0xFF, 8));
        algorithmMapping.put("BY_HANDPAY_MODEL", new AlgorithmInfo(0x02, 9));
        algorithmMapping.put("BY_LAKALA_KAIDIANBAO_MODEL", new AlgorithmInfo(0x02, 10));
        algorithmMapping.put("BY_GUOTONGFY_MODEL", new AlgorithmInfo(0xFF, 11));
        algorithmMapping.put("BY_DIANYIN_MODEL", new AlgorithmInfo(0xFF, 12));
        algorithmMapping.put("BY_HANXIN_MODEL", new AlgorithmInfo(0xFF, 13));
        algorithmMapping.put("BY_YIFUBAO_MODEL", new AlgorithmInfo(0xFF, 14));
        algorithmMapping.put("BY_EPTOK_MODEL", new AlgorithmInfo(0x02, 14));
        algorithmMapping.put("BY_SHENGJU_MODEL", new AlgorithmInfo(0xFF, 15));
        algorithmMapping.put("BY_ZHONGFUTONG_MODEL", new AlgorithmInfo(0xFF, 16));
        algorithmMapping.put("BY_EPTOK_MODEL2", new AlgorithmInfo(0x02, 17));
    }



    // Starts at 0 and collects one bit per requested module; swiper plus IC reader gives 0x01 |
    // 0x02 = 0x03. An empty modelSet leaves it at 0.
    @InstructionField(name = "读卡模式", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte modelMask = 0;

    // The constructor never assigns this field, so the request always sends its initial value of
    // 7.
    @InstructionField(name = "模式", index = 2, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte readModel = 7;

    // The initial 0xFF is always replaced by checkAccFlag in the constructor.
    @InstructionField(name = "主账号屏蔽掩码", index = 3, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte acctMask = (byte) 0xFF;

    // Encoded into a one-byte field, so the constructor throws for anything above Limits.MAX_BYTE
    // (255).
    @InstructionField(name = "超时时间", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int timeout;

    // Set from the looked-up entry's algorithmId, for example 6 for the key mapped to
    // AlgorithmInfo(0x01, 6).
    @InstructionField(name = "加密算法标识", index = 4, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int encryptAlgorithm;


    // Taken from wk.getIndex() whichever branch the constructor follows.
    @InstructionField(name = "密钥索引", index = 5, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    @InstructionField(name = "算法模式", index = 6, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int algorithmType;

    // minLen and maxLen are both 6, so sysTime is expected to be exactly six bytes. It is stored
    // as passed.
    @InstructionField(name = "系统时间", index = 7, maxLen = 6, minLen = 6, codec = ByteArrayFieldCodec.class)
    public byte[] systemTime;

    // Carries the working key only when wk.isUsingOutWK() is true. Otherwise it is a zero-length
    // array, within the 24-byte maximum.
    @InstructionField(name = "密钥", index = 8, maxLen = 24, codec = ByteArrayFieldCodec.class)
    public byte[] keyPayload;

    @InstructionField(name = "随机数(或金额)", index = 9, maxLen = 8, codec = ByteArrayFieldCodec.class)
    public byte[] random;


    @InstructionField(name = "平台流水号", index = 10, maxLen = 12, codec = ByteArrayFieldCodec.class)
    public byte[] flowId;


    // Encoded with StringFieldCodec and limited to 44 by the annotation.
    @InstructionField(name = "全屏信息", index = 11, maxLen = 44, codec = StringFieldCodec.class)
    public String screenInfo;


    @InstructionField(name = "附加信息", index = 12, maxLen = 256, codec = ByteArrayFieldCodec.class)
    public byte[] extInfo;


    /**
     * 终端支持的读卡方式，读卡方式如下：
     * 00000001	刷卡
     * 00000010	IC卡
     * 00000100	射频卡
     *
     * @param modelSet   终端支持的读卡方式
     * @param timeout    超时时间
     * @param screenInfo 全屏信息
     * @param flowId     平台流水号
     */
    public ReadCardRequest(ModuleType[] modelSet, int timeout, String screenInfo,
                           byte checkAccFlag, String algEnum,
                           WorkingKey wk, byte[] sysTime, byte[] random, byte[] flowId, byte[] extInfo) {


        // Each supported type ORs in its own bit, so listing a module twice sets the same bit
        // again with no other effect. The first unsupported type throws and aborts construction.
        for (ModuleType module : modelSet) {
            if (module == ModuleType.COMMON_SWIPER) {
                this.modelMask |= MASK_SWIPER;
            } else if (module == ModuleType.COMMON_ICCARDREADER) {
                this.modelMask |= MASK_ICCARD;
            } else if (module == ModuleType.COMMON_RFCARDREADER) {
                this.modelMask |= MASK_NC_ICCARD;
            } else {
                throw new IllegalArgumentException("not supported operation!");
            }
        }
        // Only the upper bound is tested here, against the one-byte field width.
        if (timeout > Limits.MAX_BYTE) {
            throw new IllegalArgumentException("not supported timeout!" + timeout);
        }
        this.timeout = timeout;
        this.acctMask = checkAccFlag;

        // A null algEnum also misses, because HashMap.get(null) returns null when no null key was
        // stored, so it reaches the throw below.
        AlgorithmInfo algInfo = algorithmMapping.get(algEnum);
        if (null == algInfo) {
            throw new IllegalArgumentException("NOT SUPPORT THIS ALGORITHM!" + algEnum);
        }
        this.encryptAlgorithm = AlgorithmInfo.getEncryptAlgorithm(algInfo);
        this.algorithmType = AlgorithmInfo.getAlgorithmType(algInfo);

        // Both branches set the same keyIndex. Only keyPayload differs: the key bytes when an
        // outside key is used, otherwise an empty array.
        if (wk.isUsingOutWK()) {
            this.keyIndex = wk.getIndex();
            this.keyPayload = wk.getWk();
        } else {
            this.keyIndex = wk.getIndex();
            this.keyPayload = new byte[0];
        }
        this.screenInfo = screenInfo;

        // These arrays are assigned by reference, so changing them afterwards changes what this
        // request holds.
        this.systemTime = sysTime;
        this.random = random;
        this.flowId = flowId;
        this.extInfo = extInfo;
    }


    // MAX_BYTE is the value the constructor compares against to keep timeout within one byte.
    public static final class Limits {
        public static final int ONE = 0x01;
        public static final int TWO = 0x02;
        public static final int MAX_BYTE = 0xFF;
    }

    // Each annotated field is filled from the reply using the codec named in its annotation.
    @ResponseEntry
    public static final class ReadCardResponse extends CommandResponse {
        public static final long serialVersionUID = 7980345612313197152L;


        @InstructionField(name = "开启的读卡模式", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
        public byte modelMask;

        /**
         * Up to 10 bytes decoded by BcdStringParser, which reads two digits per byte, so at most
         * 20 characters before truncation.
         */
        @InstructionField(name = "主账号", index = 1, maxLen = 10, codec = BcdStringParser.class)
        public String account;

        @InstructionField(name = "1磁道", index = 2, maxLen = 256, codec = ByteArrayFieldCodec.class)
        public byte[] firstTrackData;

        @InstructionField(name = "2磁道", index = 3, maxLen = 256, codec = ByteArrayFieldCodec.class)
        public byte[] secondTrackData;

        @InstructionField(name = "3磁道", index = 4, maxLen = 256, codec = ByteArrayFieldCodec.class)
        public byte[] thirdTrackData;

        /**
         * Exactly seven characters are expected: the first four feed getExpiryDate and the last
         * three feed getServiceCode.
         */
        @InstructionField(name = "二磁的有效期+服务代码", index = 5, maxLen = 7, codec = StringFieldCodec.class)
        public String validService;

        @InstructionField(name = "ksn", index = 6, maxLen = 10, codec = ByteArrayFieldCodec.class)
        public byte[] ksn;

        @InstructionField(name = "附加信息", index = 7, maxLen = 256, codec = ByteArrayFieldCodec.class)
        public byte[] extInfo;


        /**
         * Reverses the constructor's mapping in a fixed order: swiper, IC, then RF. A mask of 0x05
         * yields [COMMON_SWIPER, COMMON_RFCARDREADER], 0 yields an empty array, and bits outside
         * 0x07 are ignored.
         */
        public ModuleType[] getModuleTypes() {
            List<ModuleType> type = new ArrayList<ModuleType>();
            if ((modelMask & MASK_SWIPER) != 0) {
                type.add(ModuleType.COMMON_SWIPER);
            }
            if ((modelMask & ReadCardRequest.MASK_ICCARD) != 0) {
                type.add(ModuleType.COMMON_ICCARDREADER);
            }
            if ((modelMask & MASK_NC_ICCARD) != 0) {
                type.add(ModuleType.COMMON_RFCARDREADER);
            }
            return type.toArray(new ModuleType[type.size()]);
        }


        /**
         * Only a mask equal to 0x11 reports failure. Every other value, including 0, reports
         * SUCCESS. The same 0x11 would still list COMMON_SWIPER in getModuleTypes, because bit
         * 0x01 is set.
         */
        public SwipResultType getSwipResultType() {
            if (modelMask == 0x11)
                return SwipResultType.SWIP_FAILED;
            return SwipResultType.SUCCESS;
        }

        public byte[] getFirstTrackData() {
            return firstTrackData;
        }

        public byte[] getSecondTrackData() {
            return secondTrackData;
        }

        public byte[] getThirdTrackData() {
            return thirdTrackData;
        }

        /**
         * Returns "" for null, empty, or any length other than 7. For "1234567" it returns "1234".
         */
        public String getExpiryDate() {
            if (validService == null || validService.equals("") ||
                    validService.length() != 7) {
                return "";
            }
            return validService.substring(0, 4);
        }

        /**
         * Uses the same length guard as getExpiryDate. For "1234567" it returns the three
         * characters "567".
         */
        public String getServiceCode() {
            if (validService == null || validService.equals("") ||
                    validService.length() != 7) {
                return "";
            }
            return validService.substring(4);
        }

        public byte[] getKsn() {
            return ksn;
        }

        /**
         * Wraps the decoded account string with "" as the second constructor argument.
         */
        public Account getAccount() {
            return new Account(account, "");
        }

        public byte[] getExtInfo() {
            return extInfo;
        }
    }


    @Override
    public DeviceCommand getFollowUpCommand() {
        return new CardReadConfig();
    }

    // Pairs a channel with an algorithm id. algorithmType stays 0 unless the three-argument
    // constructor sets it.
    public static class AlgorithmInfo {

        public int channel;

        public int algorithmId;

        public int algorithmType = 0;

        public AlgorithmInfo(int channel, int algorithmId) {
            this.channel = channel;
            this.algorithmId = algorithmId;
        }

        public AlgorithmInfo(int channel, int algorithmId,int algorithmType) {
            this(channel,algorithmId);
            this.algorithmType = algorithmType;
        }

        /**
         * Static accessors that dereference algInfo, so a null argument throws
         * NullPointerException. The constructor rules this out by checking the lookup result
         * first.
         */
        public static int getEncryptAlgorithm(AlgorithmInfo algInfo){
            return algInfo.algorithmId;
        }
        public static int getAlgorithmType(AlgorithmInfo algInfo){
            return algInfo.algorithmType;
        }
    }

    /**
     * BCD解码为字符串：'E' 显示为 '*'，遇到 'F' 截断。
     */
    public static class BcdStringParser implements FieldCodec {

        @Override
        public Object decode(final byte[] bytes, final int pos, final int bytelen) {
            // bytelen * 2 asks for two digits per byte, so a 4-byte field gives an 8-character
            // string.
            String data = ISOUtils.bcd2str(bytes, pos, bytelen * 2, false);
            data = data.replace('E', '*');
            // A decoded "1234EE5F" becomes "1234**5F" after the replace and then "1234**5". An F
            // at index 0 gives terminal 0, which fails the > 0 test, so the whole string is
            // returned.
            int terminal = data.indexOf('F');
            if (terminal > 0) {
                return data.substring(0, terminal);
            }
            return data;
        }

        @Override
        public byte[] encode(Object value) {
            // Used only to decode reply fields. Attaching it to a request field would throw when
            // the request is encoded.
            throw new UnsupportedOperationException("not supported this method!");
        }
    }
}
