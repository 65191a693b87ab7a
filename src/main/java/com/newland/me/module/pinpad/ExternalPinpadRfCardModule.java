package com.newland.me.module.pinpad;

import android.content.Context;

import com.newland.me.module.serial.SerialPortModule;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.ProcessTimeoutException;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.externalrfcard.ExternalRFCard;
import com.newland.mtype.module.common.pin.StopBitType;
import com.newland.mtype.module.common.rfcard.RFCardType;
import com.newland.mtype.module.common.rfcard.RFKeyMode;
import com.newland.mtype.module.common.rfcard.RFResult;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

import app.text.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ExternalPinpadRfCardModule extends DeviceModule implements ExternalRFCard {

    public DeviceLogger logger = DeviceLoggerFactory.getLogger(ExternalPinpadRfCardModule.class);
    // 串口参数配置
    public int baudrate = 115200;
    /**
     * Serial settings as text, built by pinPadPortInit and passed as bytes to setconfig each time
     * transceive or sendAck opens the port.
     */
    public String serialConfig = "";
    /**
     * Chooses the request framing and reply parsing in transceive and the branch taken in most
     * commands; with a type other than SP10 or SP100_OVERSEAS most commands skip both branches and
     * return null, false or nothing, while transceive frames such a type with buildFrame or
     * buildShortFrame.
     */
    public ExternalPinpadType pinpadType = ExternalPinpadType.PP60;
    // 是否是reset动作
    public boolean resetMode = false;
    // sp10读卡默认超时时间
    public int readTimeout = 5;
    /**
     * Created only by the two-argument constructor; transceive and sendAck open and close it
     * around each exchange, so nothing keeps it open between calls.
     */
    public SerialPortModule serialPort;

    /**
     * Leaves serialPort unset; the field has to be assigned before setPinpadType or any command,
     * since they all reach it without a null check.
     */
    public ExternalPinpadRfCardModule(DeviceContext ctx) {
        super(ctx);
    }

    public ExternalPinpadRfCardModule(DeviceContext ctx, Context context) {
        super(ctx);
        serialPort = new SerialPortModule(ctx, context);
        // Port type 0 stays selected until setPinpadType picks another one.
        serialPort.selectSerialPortType(0);
    }

    /**
     * Acknowledges an SP100_OVERSEAS reply with a single ACK byte in its own open, configure,
     * write and close cycle, using the same settings as transceive. It is synchronized on this
     * object like transceive, so its byte cannot interleave with another thread's exchange; it
     * reads nothing back.
     */
    private synchronized void sendAck() {
        serialPort.open();
        serialPort.setconfig(baudrate, 0, serialConfig.getBytes());
        // Drops pending input first so bytes left over from an earlier frame do not sit in front
        // of anything read later.
        serialPort.clearInputBuffer(new byte[]{0});
        serialPort.write(new byte[]{ACK}, 1, 0);
        serialPort.close();
    }

    /**
     * 复位命令
     */
    @Override
    public void reset() {
        // The reset runs on a new thread and reset returns at once, so the caller never learns
        // whether the frame went out, and nothing thrown there reaches the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag and the exchange are held together, so another command's exchange
                // neither reads the flag nor shares the port meanwhile.
                synchronized (ExternalPinpadRfCardModule.this) {
                    // transceive reads this flag when choosing the framing for this one exchange
                    // and clears it right after building the short frame.
                    resetMode = true;
                    byte[] data = new byte[]{};

                    logger.debug("");

                    // With an empty body transceive writes the frame and returns null without
                    // waiting for a reply, so nothing is read back for a reset.
                    transceive(null, data, readTimeout);
                }
            }
        }).start();
    }

    /**
     * Start-of-frame marker: written first by all three frame builders, and the byte the header
     * loop in transceive waits for before it reads a length.
     */
    public static final byte STX = 0x02;
    /**
     * End-of-frame marker; buildFrame and buildShortFrame put it after the checksum, while
     * buildPayload puts it before the checksum and includes it in the XOR.
     */
    public static final byte ETX = 0x03;
    /**
     * Sent alone by sendAck to acknowledge an SP100_OVERSEAS reply.
     */
    public static final byte ACK = 0x06;
    /**
     * If the reader answers with this byte instead of STX, transceive returns the one-byte array
     * holding it, which the SP100_OVERSEAS branches test through ret[0].
     */
    public static final byte NAK = 0x15;
    public static final int STX_LENGTH = 1;
    public static final int ETX_LENGTH = 1;
    public static final int LENGTH_FIELD_SIZE = 2;
    public static final int CMD_LENGTH = 2;
    public static final int SIGNED_SYMBOL_LENGTH = 1;
    public static final int LRC_LENGTH = 1;
    /**
     * Single-byte array forms so buildPayload and the header read can work with System.arraycopy
     * and array lengths.
     */
    public static final byte[] STX_BYTES = new byte[]{STX};
    public static final byte[] ETX_BYTES = new byte[]{ETX};
    /**
     * Inserted by buildPayload between the two command bytes and the body, and counted in the
     * length field as one of the three fixed bytes.
     */
    public static final byte[] SIGNED_SYMBOL = new byte[]{0x2f};
    public static final byte[] HEADER_SYMBOL = new byte[]{0x2e};


    /**
     * Keeps the low 16 bits of an int, high byte first: 300 gives 0x01 0x2C, and anything above
     * 65535 loses its upper bits, so a longer body would get a truncated length field.
     */
    private final byte[] toTwoBytes(int data) {
        byte[] dualByte = new byte[2];

        dualByte[0] = (byte) (data >> 8 & 0xFF);
        dualByte[1] = (byte) (data & 0xFF);

        return dualByte;
    }

    /**
     * XORs every byte from startPos to endPos inclusive; for example {0x33, 0x27, 0x04} gives
     * 0x10. startPos must index a real byte, since it is read before the loop. The range is the
     * body for buildFrame and SP10 replies, and the first length byte through the byte after the
     * counted ones for SP100_OVERSEAS replies.
     */
    private final byte calcLrc(byte[] dualByte, int startPos, int endPos) {
        logger.debug((dualByte == null ? "null" : ISOUtils.hexString(dualByte)) + "start:"
                + startPos + ";end:" + endPos);

        byte lrc = dualByte[startPos];
        for (int i = startPos + 1; i <= endPos; i++) {
            lrc ^= dualByte[i];
        }

        return (byte) (lrc & 0xFF);
    }

    /**
     * Frame for pin pads other than SP100_OVERSEAS outside reset mode: STX, body length in two
     * bytes high byte first, body, XOR of the body, ETX, five bytes longer than the body in total.
     * A body of 33 27 04 becomes 02 00 03 33 27 04 10 03.
     */
    public byte[] buildFrame(byte[] dualByte) {
        byte[] data = new byte[1 + 2 + dualByte.length + 1/* lrc*/ + 1/* end */];

        // stx
        data[0] = STX;
        // length 域
        System.arraycopy(toTwoBytes(dualByte.length), 0, data, 1, 2);
        // data 域
        System.arraycopy(dualByte, 0, data, 3, dualByte.length);
        // lrc 域
        byte lrc = calcLrc(dualByte, 0, dualByte.length - 1);
        // The checksum sits right after the body, at index 3 plus body length, and ETX follows it
        // as the last byte.
        data[3 + dualByte.length] = lrc;
        // end 域
        data[3 + dualByte.length + 1] = ETX;

        AppUtils.debugLogHex(data, new StringBuilder(""), logger);
        return data;
    }

    /**
     * Frame sent in reset mode: STX, a two-byte length equal to data length plus 3, three bytes
     * reserved for additional data, the data, a checksum and ETX, eight bytes longer than the
     * data. Unlike buildFrame, the length and the checksum both cover the three reserved bytes as
     * well as the data.
     */
    private byte[] buildShortFrame(byte[] data) {


        byte[] dualByte = new byte[1 + 2 + 3 + data.length + 1/* lrc */ + 1/* end */];

        // stx
        dualByte[0] = STX;
        // length 域
        System.arraycopy(toTwoBytes(data.length + 3), 0, dualByte, 1, 2);
        // additional data
        System.arraycopy(new byte[0], 0, dualByte, 3, 3);
        // main data
        System.arraycopy(data, 0, dualByte, 6, data.length);
        // lrc
        byte[] act_lrc_data = new byte[3 + data.length];
        System.arraycopy(new byte[0], 0, act_lrc_data, 0, 3);
        System.arraycopy(data, 0, act_lrc_data, 3, data.length);
        // The checksum covers the same 3 + data.length bytes that the length field counts.
        byte lrc = calcLrc(act_lrc_data, 0, act_lrc_data.length - 1);
        AppUtils.debugLogHex(act_lrc_data,
                new StringBuilder(""), logger);

        // Index 6 + data.length is the byte right after the data; ETX then closes the frame.
        dualByte[data.length + 6] = lrc;
        // end 域
        dualByte[data.length + 6 + 1] = ETX;

        return dualByte;
    }

    /**
     * 异或校验
     *
     * @param payload 参与校验的数据
     * @return 校验值
     */
    private byte[] calcXorChecksum(byte[] payload) {
        byte chksum = payload[0];

        for (int i = 1; i < payload.length; i++) {
            chksum ^= payload[i];
        }

        byte[] cp = new byte[1];
        cp[0] = chksum;
        return cp;
    }

    /**
     * SP100_OVERSEAS only
     * 构建请求数据包
     *
     * @param cmd  命令
     * @param data 发给PINPAD的APDU数据
     * @return 一包请求数据
     */
    private byte[] buildPayload(byte[] cmd, byte[] data) {
        int len = data == null ? 0 : data.length;
        // Example: a 3-byte body gives an 11-byte payload with STX at 0, length at 1-2, command at
        // 3-4, symbol at 5, body at 6-8, ETX at 9 and checksum at 10.
        byte[] payload = new byte[1 + 2 + 3 + len + 1/* lrc */ + 1/* end */];

        logger.debug("start make request payload...");

        int offset = 0;

        // stx
        AppUtils.debugLogHexDump(STX_BYTES, new StringBuilder(""), "]", logger);
        System.arraycopy(STX_BYTES, 0, payload, offset, STX_BYTES.length);
        offset += STX_BYTES.length;

        // 长度域: 命令、符号与数据的长度之和
        if (data != null) {
            // The count, body length plus 3 (so 8 for a 5-byte body), goes through
            // ISOUtils.intToBCD over four digits and only the first two bytes of the result are
            // copied; transceive decodes reply lengths with the matching bcdToInt call.
            byte[] lb = ISOUtils.intToBCD(data.length + 3, 4, true);
            System.arraycopy(lb, 0, payload, offset, 2);
            offset += 2;
            logger.debug("pack up len[" + Dump.getHexDump(lb) + "]");
        } else {
            byte[] lb = ISOUtils.intToBCD(3, 4, true);
            System.arraycopy(lb, 0, payload, offset, 2);
            offset += 2;
            logger.debug("pack up len[" + Dump.getHexDump(lb) + "]");
        }

        // 命令
        AppUtils.debugLogHexDump(cmd, new StringBuilder("pack up cmd["), "]", logger);
        System.arraycopy(cmd, 0, payload, offset, 2);
        offset += 2;

        // 符号
        AppUtils.debugLogHexDump(SIGNED_SYMBOL, new StringBuilder("pack up signedSymbol["), "]", logger);
        System.arraycopy(SIGNED_SYMBOL, 0, payload, offset, 1);
        offset += 1;

        if (data != null) {
            AppUtils.debugLogHexDump(data, new StringBuilder("pack up body["), "]", logger);
            System.arraycopy(data, 0, payload, offset, data.length);
            offset += data.length;
        }

        AppUtils.debugLogHexDump(ETX_BYTES, new StringBuilder(""), "]", logger);
        System.arraycopy(ETX_BYTES, 0, payload, offset, 1);
        offset += 1;

        //取除STX及最后一个字节外的包体做异或校验
        byte[] lrcData = new byte[payload.length - STX_BYTES.length - 1];
        // The checksum input runs from index 1 through the ETX, payload.length - 2 bytes; in the
        // 11-byte example that is indices 1 to 9, and the result lands at index 10, where offset
        // now points.
        System.arraycopy(payload, STX_BYTES.length, lrcData, 0, lrcData.length);
        AppUtils.debugLogHexDump(lrcData, new StringBuilder("pack up lrcData["), "]", logger);

        byte[] lrc = calcXorChecksum(lrcData);

        AppUtils.debugLogHexDump(lrc, new StringBuilder(""), "]", logger);
        System.arraycopy(lrc, 0, payload, offset, 1);

        logger.debug(new StringBuilder("make payload finish...[")
                .append(Dump.getHexDump(payload)).append("],total len:").append(payload.length).toString());

        return payload;
    }

    /**
     * 发送和接收数据,额外增加了等待PINPAD用户输入时间的超时.
     *
     */
    private synchronized byte[] transceive(byte[] cmd,
                              byte[] dualByte, int timeout) {
        // Runs one request and reply exchange and is the only code here that reads the port: it
        // opens and configures the port, frames and writes the body, and for a non-empty body
        // waits for and validates one reply frame. It returns the reply body, the one-byte NAK
        // array, or null on timeout, short read, checksum mismatch or any exception, closing the
        // port before each return inside the try. Being synchronized, a command from another
        // thread waits until this exchange has finished.
        serialPort.open();
        // Settings are taken from the fields on each call, so a pinPadPortInit made between
        // commands applies to the next exchange; the result is only logged, and a failed
        // configuration does not stop the write.
        int configResult = serialPort.setconfig(baudrate, 0, serialConfig.getBytes());
        logger.debug(configResult + ":" + timeout);
        serialPort.clearInputBuffer(new byte[]{0});
        try {

            byte[] copyData;

            // SP100_OVERSEAS always gets buildPayload, even while resetMode is set; other types
            // get the short frame only for the exchange right after reset.
            if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                copyData = buildPayload(cmd, dualByte);
            } else if (resetMode) {
                copyData = buildShortFrame(dualByte);
                resetMode = false;
            } else {
                copyData = buildFrame(dualByte);
            }
            logger.debug("send:" + ISOUtils.hexString(copyData));
            serialPort.write(copyData, copyData.length, 0);

            // An empty body makes a send-only exchange: the port is closed and null returned
            // without reading, which reset relies on. A null body does not match here and goes on
            // to read a reply.
            if (Arrays.equals(dualByte, new byte[]{})) {
                logger.debug("");
                serialPort.close();
                return null;
            }

            //读取数据包
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // 初始化重试读数据次数
            int retryTimes = 0;
            // 最大重试次数(每次约0.1秒)，也用作后续读数据的超时时间
            int retryTimeout = timeout * 10 / 2;

            // 保存第一次读取的数据
            byte data[] = null;
            // 第一次读取数据的长度
            int rs = 0;
            // Header wait: each pass sleeps 100 ms and tries to read one byte, up to timeout * 10
            // / 2 passes, so a timeout of 60 allows about 30 seconds of sleep, 5 about 2.5 seconds
            // and 3 about 1.5 seconds before null is returned. Bytes other than STX and NAK are
            // dropped, so noise ahead of the frame is skipped.
            do {
                //读取数据包的第一部分,包头
                data = new byte[STX_BYTES.length];
                Thread.sleep(100);
                rs = serialPort.read(data, data.length, -1);
                retryTimes++;

                // The count is checked after the read, so the byte read on the pass that exceeds
                // the limit is discarded unexamined.
                if (retryTimes > retryTimeout) {
                    logger.debug("read timeout");
                    serialPort.close();
                    return null;
                }
                if (rs != data.length) {
                    continue;
                } else if (data[0] == NAK) {
                    serialPort.close();
                    return data;
                } else if (data[0] == STX) {
                    break;
                }
            } while (true);
            try {
                // The STX is kept in the buffer so the parse below can find it again and count its
                // offsets from it.
                bos.write(data);
            } catch (IOException e) {
                logger.error("bos write excetion", e);
                serialPort.close();
                return null;
            }

            //读取数据包的第二部分，长度
            byte[] tmpLen = new byte[2];
            //读取帧长度
            int tmpLenlen = serialPort.read(tmpLen, tmpLen.length, retryTimeout);

            // The two length bytes must come back from a single read within retryTimeout; any
            // other count ends the exchange with null.
            if (tmpLenlen != 2) {
                serialPort.close();
                return null;
            }
            byte[] len = new byte[2];
            len[0] = tmpLen[0];
            len[1] = tmpLen[1];

            try {
                bos.write(len);
            } catch (IOException e) {
                logger.error("bos write excetion", e);
                serialPort.close();
                return null;
            }

            int lenInt = 0;
            if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                // SP100_OVERSEAS lengths go through bcdToInt plus one, and with the further one
                // added below this reads two bytes past the counted ones, the same two that ETX
                // and the checksum take in buildPayload's layout.
                lenInt = ISOUtils.bcdToInt(len, 0, 4, true) + 1;
            } else {
                // Binary length, high byte first: 0x01 0x2C is 300, and with the one byte added
                // below 301 bytes are read after the length field; any byte beyond that stays in
                // the input until the next clearInputBuffer.
                lenInt = (0x00ff & len[0]) << 8;
                lenInt += 0x00ff & len[1];
            }
            // The rest is read in chunks of at most 1024 bytes, each of which must come back
            // complete: 2500 bytes are read as 1024, 1024 and 452, while 300 bytes take one read.
            int MAX = 1024;
            int inc = 0;
            int PACKLENGTH = lenInt + 1;

            if (PACKLENGTH < 1024) {
                MAX = PACKLENGTH;
            }
            //读取数据包的第三部分，  body|lrc lrc
            while (inc < PACKLENGTH) {
                byte content[] = new byte[MAX];
                int tmpRead = serialPort.read(content, content.length, retryTimeout);
                // A short chunk ends the exchange with null instead of retrying, so the reader
                // must deliver each chunk within retryTimeout.
                if (tmpRead != MAX) {
                    serialPort.close();
                    return null;
                }
                try {
                    bos.write(content);
                } catch (IOException e) {
                    logger.error("bos write excetion", e);
                    serialPort.close();
                    return null;
                }
                inc += MAX;
                if (PACKLENGTH - inc < MAX) {
                    MAX = PACKLENGTH - inc;
                }
            }

            byte[] oldData = bos.toByteArray();
            if (oldData == null) {
                serialPort.close();
                return null;
            }

            logger.debug("recv:" + ISOUtils.hexString(oldData));
            int offset = 0;
            // The buffer starts with the STX kept above, so the scan stops at index 0 and offset
            // becomes 1, the first length byte; start then points at the second length byte and
            // the body begins at start + 1, index 3.
            for (offset = 0; offset < oldData.length; offset++) {
                if (oldData[offset] == STX) {
                    break;
                }
            }
            offset++;

            int start = offset + 1;

            // Guards the length read below; with the header already read in full this only trips
            // on a buffer shorter than three bytes.
            if (start + 1 > oldData.length) {
                serialPort.close();
                return null;
            }
            int datalen = 0;
            if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                byte[] len1 = new byte[2];
                len1[0] = oldData[start - 1];
                len1[1] = oldData[start];
                // The length field is decoded again from the buffer, this time without the added
                // one, so datalen is the count the reader wrote.
                datalen = ISOUtils.bcdToInt(len1, 0, 4, true);
            } else {
                datalen = (0x00ff & oldData[start - 1]) << 8;
                datalen += 0x00ff & oldData[start];
            }

            // For both types the counted bytes sit at 3 to end; SP10-style frames have the
            // checksum at end + 1, SP100_OVERSEAS frames one more byte at end + 1 and the checksum
            // at end + 2. Example: 02 00 02 90 00 90 gives datalen 2, end 4, a body of 90 00 and a
            // checksum at index 5, equal to 90 XOR 00.
            int end = start + datalen;
            int lrc = end + 1;

            // Requires at least end + 2 bytes; the SP100_OVERSEAS checksum at end + 2 is present
            // because the read above asked one byte more for that type.
            if (lrc + 1 > oldData.length) {
                serialPort.close();
                return null;
            }

            byte ret[] = null;

            // 校验接收包
            byte lrcval = calcLrc(oldData, offset + 2, end);
            // SP100_OVERSEAS replies are checked the way buildPayload builds requests: XOR from
            // the first length byte through the byte after the counted ones, index 1 to end + 1.
            if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                lrcval = calcLrc(oldData, 1, offset + 2 + datalen);
            }

            // Only SP10 and SP100_OVERSEAS replies are compared with their checksum; other types
            // return the body unchecked.
            if (pinpadType == ExternalPinpadType.SP10 && lrcval != oldData[lrc]) {
                logger.error("SP10 lrc not equal:" + lrcval + " " + oldData[lrc]);
                serialPort.close();
                return null;
            } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS && lrcval != oldData[end + 2]) {
                logger.error("SP100_OVERSEAS lrc not equal:" + lrcval + " " + oldData[end + 2]);
                serialPort.close();
                return null;
            }

            // The result is the datalen counted bytes from index 3, so for SP100_OVERSEAS ret[0]
            // and ret[1] are the reply's two command bytes and ret[2] its symbol position.
            ret = new byte[datalen];
            System.arraycopy(oldData, start + 1, ret, 0, datalen);

            serialPort.close();
            return ret;

        } catch (Exception e) {
            // Any exception, including an interrupted sleep or an index error on a malformed
            // reply, closes the port and ends in null, so callers cannot tell the cause of a
            // failure from the result.
            e.printStackTrace();
            serialPort.close();
        }
        return null;
    }

    /**
     * Selects a stored key on the reader. Key modes map to a mode byte, KEYA_0X00 to 0x00,
     * KEYB_0X01 to 0x01, KEYB_0X61 to 0x61 and any other to 0x60, and keyIndex keeps only its low
     * 8 bits, so 300 is sent as 0x2C. Failures throw DeviceInvokeException; success returns
     * nothing.
     */
    @Override
    public void loadKey(RFKeyMode keyMode, int keyIndex) {
        if (pinpadType == ExternalPinpadType.SP10) {

            //组包
            byte outby[] = new byte[4];
            outby[0] = 0x33;
            outby[1] = 0x24;
            switch (keyMode) {
                case KEYA_0X00:
                    outby[2] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    outby[2] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    outby[2] = (byte) 0x61;
                    break;
                default:
                    outby[2] = (byte) 0x60;
                    break;
            }

            outby[3] = (byte) keyIndex;

            // SP10 commands wait readTimeout, 5 by default, which allows 25 header polls.
            byte[] retByFrame = transceive(null, outby, readTimeout);
            logger.debug("--------------loadKey result:"
                    + (retByFrame == null ? "null" : ISOUtils.hexString(retByFrame)));
            // Null covers every transceive failure; fewer than two bytes leaves no status code to
            // check.
            if (retByFrame == null || retByFrame.length < 2) {
                throw new DeviceInvokeException("loadKey failure !");
            }

            //判断错误码，2字节
            byte code[] = new byte[]{retByFrame[0], retByFrame[1]};
            if (Arrays.equals(new byte[]{}, code)) {
            } else {
                throw new DeviceInvokeException(AppUtils.appendHexString(retByFrame,
                        new StringBuilder("loadKey failure!")).toString());
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            // SP100_OVERSEAS commands pass this two-byte prefix as cmd to buildPayload and wait
            // 60, about 30 seconds of header polling.
            byte version[] = new byte[]{0x48, 0x30};

            byte data[] = new byte[3];
            data[0] = 0x42;
            switch (keyMode) {
                case KEYA_0X00:
                    data[1] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    data[1] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    data[1] = (byte) 0x61;
                    break;
                default:
                    data[1] = (byte) 0x60;
                    break;
            }
            data[2] = (byte) keyIndex;

            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------loadKey  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("loadKey failure !");
            }

            // The ACK goes out before the status is examined, so the reader is acknowledged even
            // when the command itself failed.
            sendAck();

            // Message type comes from the first two reply bytes and status from bytes 4-5; the
            // status is turned into text only for the log, and a failure is raised only when the
            // message type matches the expected one.
            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};

            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String statuscode = new String(statusCode);
                    logger.error("loadKey failed errorInfo:" + statuscode);
                    throw new DeviceInvokeException("loadKey failure !");
                }
            }
        }

    }

    /**
     * 初始化串口的uart参数
     * @param baudrate 波特率
     * @param wordLength 数据位
     * @param parity 校验位
     * @param stopBit 停止位
     */
    @Override
    public void pinPadPortInit(BaudrateType baudrate, DataBitType wordLength, OddEvenCheckType parity, StopBitType stopBit){
        //波特率
        switch (baudrate) {
            // Only records the settings; nothing is sent until the next transceive or sendAck
            // opens the port with them. A baud rate without a case here leaves the previous rate
            // in place, since this switch has no default.
            case BPS300:
                this.baudrate = 300;
                break;
            case BPS1200:
                this.baudrate = 1200;
                break;
            case BPS2400:
                this.baudrate = 2400;
                break;
            case BPS4800:
                this.baudrate = 4800;
                break;
            case BPS7200:
                this.baudrate = 7200;
                break;
            case BPS9600:
                this.baudrate = 9600;
                break;
            case BPS19200:
                this.baudrate = 19200;
                break;
            case BPS38400:
                this.baudrate = 38400;
                break;
            case BPS57600:
                this.baudrate = 57600;
                break;
            case BPS115200:
                this.baudrate = 115200;
                break;
        }

        //数据位
        String wordLengthStr;
        // Data bits other than 5, 6 and 7 fall back to 8.
        switch (wordLength) {
            case DATA_BIT_5:
                wordLengthStr = "5";
                break;
            case DATA_BIT_6:
                wordLengthStr = "6";
                break;
            case DATA_BIT_7:
                wordLengthStr = "7";
                break;
            default:
                wordLengthStr = "8";
                break;
        }

        //校验位
        String parityStr;
        switch (parity) {
            case EVEN:
                parityStr = "E";
                break;
            case ODD:
                parityStr = "O";
                break;
            default:
                parityStr = "";
                break;
        }

        //停止位
        String stopBitStr;
        // Stop bits other than 1.5 and 2 fall back to 1.
        switch (stopBit) {
            case STOP_BIT_ONE_POINT_FIVE:
                stopBitStr = "1.5";
                break;
            case STOP_BIT_TWO:
                stopBitStr = "2";
                break;
            default:
                stopBitStr = "1";
                break;
        }

        // The three strings and the fixed NN are combined by AppUtils.concatFour into the text
        // that setconfig later receives as bytes.
        serialConfig = AppUtils.concatFour(wordLengthStr, parityStr, stopBitStr, "NN");
        AppUtils.debugLogInt(new StringBuilder("").append(serialConfig).append(""), this.baudrate, logger);
    }

    /**
     * Activates the reader with a two-byte timeout that is both sent in the command body and
     * turned by ISOUtils.bytesToInt into the wait handed to transceive, so an integer value of 10
     * allows 50 header polls, about 5 seconds. Returns true only on a matching status, and false
     * on the other outcomes handled here.
     */
    @Override
    public boolean powerOn(byte[] timeout) {
        if (pinpadType == ExternalPinpadType.SP10) {
            //判断入参
            if (timeout == null || timeout.length != 2) {
                throw new DeviceInvokeException("timeout should not be null and timeout.length should be two");
            }
            //组包
            byte outby[] = new byte[4];
            outby[0] = 0x32;
            outby[1] = 0x24;

            outby[2] = timeout[0];
            outby[3] = timeout[1];

            byte[] ret = transceive(null, outby, ISOUtils.bytesToInt(timeout, 0, 2, true));
            logger.debug("--------------poweron result:" + (ret == null ? "null" : ISOUtils.hexString(ret))
                    + "--");
            if (ret == null || ret.length < 2) {
                return false;
            } else {
                //2字节错误码
                byte status[] = new byte[]{ret[0], ret[1]};
                if (Arrays.equals(new byte[]{}, status)) {
                    return true;
                } else if (ret.length >= 2 && Arrays.equals(new byte[]{}, status)) {//上电超时
                    throw new ProcessTimeoutException("powerOn timeout");
                } else {
                    return false;
                }
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};

            byte hexChars[] = new byte[3];
            hexChars[0] = 0x31;
            // The SP100_OVERSEAS body is one leading byte followed by the two timeout bytes;
            // timeout must hold at least two bytes here, as it is copied without a check.
            System.arraycopy(timeout, 0, hexChars, 1, 2);

            byte[] ret = transceive(version, hexChars, ISOUtils.bytesToInt(timeout, 0, 2, true));
            logger.debug("--------------Init Reader  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret[0] == NAK) {
                return false;
            }
            // Acknowledged before the status is examined, as in the other SP100_OVERSEAS commands.
            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};

            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (Arrays.equals(new byte[]{}, statusCode)) {
                    return true;
                } else {
                    // error message
                    String statuscode = new String(statusCode);
                    String errorMessage = "Error";
                    // Known status texts only change the logged message; every failure in this
                    // branch still returns false.
                    switch (statuscode) {
                        case "01":
                            errorMessage = "Invalid command parameters";
                            break;
                        case "02":
                            errorMessage = "Command Failed ";
                            break;
                        case "10":
                            errorMessage = " Card Not Present";
                            break;
                    }
                    logger.error("powerOn failed,errorcode:" + statuscode + ";errorInfo:" + errorMessage);
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Searches for a card of the requested types and parses the reply into an RFResult of card
     * type, UID, ATQ and SAK. Every exception raised inside, including the ones thrown explicitly
     * below, is caught at the end, printed by printStackTrace and yields the same null result as
     * an incomplete reply.
     */
    @Override
    public RFResult powerOn(RFCardType[] rfCardTypes, byte[] timeout) {
        RFResult rfResult = null;
        try {
            if (pinpadType == ExternalPinpadType.SP10) {
                byte[] verBytes = getVersion();

                // The version's hex text is compared with a fixed string, and a positive
                // comparison refuses the call before any search command is sent.
                int check = "".compareTo(ISOUtils.hexString(verBytes));
                logger.debug(check + "");
                if (check > 0) {
                    throw new UnsupportedOperationException("not support this method yet!");
                }
                //判断入参
                if (timeout == null || timeout.length != 2) {

                    throw new DeviceInvokeException("timeout should not be null and timeout.length should be two");
                }
                //组包
                byte cardtype = 0x00;
                // Requested types become a bit mask, ACARD 0x01, BCARD 0x02 and M1CARD 0x04, so
                // {ACARD, M1CARD} gives 0x05; other types add nothing, an empty array gives 0x00,
                // and null asks for all three with 0x07.
                if (rfCardTypes != null) {
                    for (RFCardType type : rfCardTypes) {
                        if (type == RFCardType.ACARD) {
                            cardtype |= 0x01;
                        } else if (type == RFCardType.BCARD) {
                            cardtype |= 0x02;
                        } else if (type == RFCardType.M1CARD) {
                            cardtype |= 0x04;
                        }
                    }
                } else {
                    cardtype |= 0x07;
                }

                // Body: two command bytes, the mask, a fixed 0x52, then the two timeout bytes,
                // which also set the wait as in powerOn(byte[]).
                byte outby[] = new byte[6];
                outby[0] = 0x35;
                outby[1] = 0x21;
                outby[2] = cardtype;
                outby[3] = 0x52;
                outby[4] = timeout[0];
                outby[5] = timeout[1];

                byte[] ret = transceive(null, outby, ISOUtils.bytesToInt(timeout, 0, 2, true));
                logger.debug("-------------- poweron result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
                if (ret == null || ret.length < 2) {
                    return rfResult;
                } else {
                    //2字节错误码
                    byte status[] = new byte[]{ret[0], ret[1]};
                    if (Arrays.equals(new byte[]{}, status)) {
                        //ok.
                    } else if (ret.length >= 2 && Arrays.equals(new byte[]{}, status)) {
                        throw new ProcessTimeoutException("非接寻卡上电超时");
                    } else {
                        return rfResult;
                    }
                }
                //判断所要返回的数据长度
                if (ret.length >= 4) {
                    // 卡类型，1字节
                    RFCardType rfcardtype = RFCardType.ACARD;
                    // After the status: a card type byte at index 2, where 0x0A means ACARD, 0x0B
                    // BCARD and anything else M1CARD, then an ATQ length byte and the ATQ, a UID
                    // length byte and the UID, and a SAK length byte and the SAK.
                    if (ret[2] == 0x0A) {
                        rfcardtype = RFCardType.ACARD;
                    } else if (ret[2] == 0x0B) {
                        rfcardtype = RFCardType.BCARD;
                    } else {
                        rfcardtype = RFCardType.M1CARD;
                    }
                    // ATQ 的长度
                    int atqlen = ret[3] & 0xFF;
                    // Each length is checked against the reply before copying, so a reply cut off
                    // inside a field returns null.
                    if (ret.length < 4 + atqlen) {
                        return rfResult;
                    }

                    byte[] atq = new byte[atqlen];
                    System.arraycopy(ret, 4, atq, 0, atqlen);
                    logger.debug("-------------- poweron ATQ:" + ISOUtils.hexString(atq));
                    // For a reply xx xx 0A 02 44 00 04 11 22 33 44 01 08, atqlen is 2, the UID
                    // length at index 6 is 4 and the SAK length at index 11 is 1, giving ATQ 44
                    // 00, UID 11 22 33 44 and SAK 08. A reply ending right after the ATQ or the
                    // UID produces no result and falls through to null.
                    if (ret.length > 4 + atqlen) {
                        int snrlen = ret[4 + atqlen] & 0xFF;
                        if (ret.length < 5 + atqlen + snrlen) {
                            return rfResult;
                        }
                        byte[] uid = new byte[snrlen];
                        System.arraycopy(ret, 5 + atqlen, uid, 0, snrlen);
                        logger.debug("-------------- poweron SNR:" + ISOUtils.hexString(uid));
                        if (ret.length > 5 + atqlen + snrlen) {
                            int savaksnrlen = ret[5 + atqlen + snrlen] & 0xFF;
                            // A zero SAK length still yields a result with 0xff in place of the
                            // SAK; otherwise only the first SAK byte is kept.
                            if (savaksnrlen == 0) {
                                return new RFResult(rfcardtype, uid, atq, (byte) 0xff);
                            }
                            if (ret.length < 6 + atqlen + snrlen + savaksnrlen) {
                                return rfResult;
                            }
                            byte sak[] = new byte[savaksnrlen];
                            System.arraycopy(ret, 6 + atqlen + snrlen, sak, 0, savaksnrlen);
                            logger.debug("-------------- poweron SAK:" + ISOUtils.hexString(sak));
                            return new RFResult(rfcardtype, uid, atq, sak[0]);
                        }
                    }
                }
            } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                byte version[] = new byte[]{0x48, 0x30};
                // The SP100_OVERSEAS reply carries the same fields four bytes later, starting with
                // the card type at index 6, so more than seven bytes are needed to reach the ATQ
                // length.
                int ATQHEADLENGTH = 7;

                // data
                if (timeout == null || timeout.length != 2) {
                    return rfResult;
                }
                byte cardtype = 0x00;
                if (rfCardTypes != null) {
                    for (RFCardType type : rfCardTypes) {
                        if (type == RFCardType.ACARD) {
                            cardtype |= 0x01;
                        } else if (type == RFCardType.BCARD) {
                            cardtype |= 0x02;
                        } else if (type == RFCardType.M1CARD) {
                            cardtype |= 0x04;
                        }
                    }
                } else {
                    cardtype |= 0x07;
                }
                // Body: a leading byte, the mask, a fixed 0x52 and the two timeout bytes.
                byte data[] = new byte[5];
                data[0] = 0x40;
                data[1] = cardtype;
                data[2] = 0x52;
                System.arraycopy(timeout, 0, data, 3, 2);

                byte[] ret = transceive(version, data, 60);
                logger.debug("--------------poweron  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

                // data
                if (ret == null || ret[0] == NAK) {
                    throw new DeviceInvokeException("poweron failure !");
                }

                sendAck();

                byte msgtype[] = new byte[]{ret[0], ret[1]};
                byte statusCode[] = new byte[]{ret[4], ret[5]};

                if (Arrays.equals(new byte[]{}, msgtype)) {
                    if (!Arrays.equals(new byte[]{}, statusCode)) {
                        String statuscode = new String(statusCode);
                        logger.error("poweron failed errorInfo:" + statuscode);
                        throw new DeviceInvokeException("poweron failure !");
                    }
                    if (ret.length > ATQHEADLENGTH) {

                        // 卡类型，1字节
                        RFCardType rfcardtype = RFCardType.ACARD;
                        if (ret[6] == 0x0A) {
                            rfcardtype = RFCardType.ACARD;
                        } else if (ret[6] == 0x0B) {
                            rfcardtype = RFCardType.BCARD;
                        } else {
                            rfcardtype = RFCardType.M1CARD;
                        }

                        // ATQ 的长度
                        int atqlen = ret[7] & 0xFF;
                        if (ret.length < 8 + atqlen) {
                            return rfResult;
                        }
                        byte[] atq = new byte[atqlen];
                        System.arraycopy(ret, 8, atq, 0, atqlen);
                        logger.debug("-------------- poweron ATQ:" + ISOUtils.hexString(atq));

                        if (ret.length > (8 + atqlen)) {
                            int snrlen = ret[8 + atqlen] & 0xFF;
                            if (ret.length < 9 + atqlen + snrlen) {
                                return rfResult;
                            }
                            byte[] uid = new byte[snrlen];
                            System.arraycopy(ret, 9 + atqlen, uid, 0, snrlen);
                            logger.debug("-------------- poweron SNR:" + ISOUtils.hexString(uid));

                            if (ret.length > (9 + atqlen + snrlen)) {
                                int savaksnrlen = ret[9 + atqlen + snrlen] & 0xFF;
                                if (savaksnrlen == 0) {
                                    return new RFResult(rfcardtype, uid, atq, (byte) 0xff);
                                }
                                if (ret.length < 10 + atqlen + snrlen + savaksnrlen) {
                                    return rfResult;
                                }
                                byte sak[] = new byte[savaksnrlen];
                                System.arraycopy(ret, 10 + atqlen + snrlen, sak, 0, savaksnrlen);
                                logger.debug("-------------- poweron SAK:" + ISOUtils.hexString(sak));
                                // This branch stores the result and falls through to the final
                                // return instead of returning at once.
                                rfResult = new RFResult(rfcardtype, uid, atq, sak[0]);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rfResult;
    }

    /**
     * Probes for a card with a version check followed by repeated exchanges of an empty body, each
     * waiting 3, about 1.5 seconds of polling, with 30 ms pauses between them; a try counts only
     * when the result has at least two bytes and a matching status. No pinpadType branch is taken,
     * and only InterruptedException is caught, so the UnsupportedOperationException from the
     * version check reaches the caller.
     */
    @Override
    public boolean isRfcardExist() {
        try {
            byte[] verBytes = getVersion();

            int check = "".compareTo(ISOUtils.hexString(verBytes));

            logger.debug(check + "");

            if (check > 0) {
                throw new UnsupportedOperationException("not support this method yet!");
            }
            byte[] ret = transceive(null, new byte[0], 3);
            logger.debug("-------------- poweron result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret != null && ret.length >= 2) {
                //2字节错误码
                byte status[] = new byte[]{ret[0], ret[1]};
                if (Arrays.equals(new byte[]{}, status)) {
                    return true;
                }
            }
            // 未成功时重试，最多三次
            Thread.sleep(30);
            ret = transceive(null, new byte[0], 3);
            logger.debug("-------------- poweron result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret != null && ret.length >= 2) {
                //2字节错误码
                byte status[] = new byte[]{ret[0], ret[1]};
                if (Arrays.equals(new byte[]{}, status)) {
                    return true;
                }
            }
            Thread.sleep(30);
            ret = transceive(null, new byte[0], 3);
            logger.debug("-------------- poweron result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 2) {
                return false;
            } else {
                //2字节错误码
                byte status[] = new byte[]{ret[0], ret[1]};

                if (Arrays.equals(new byte[]{}, status)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Switches the reader's field off. SP10 sends an empty body with a wait of 60 and returns true
     * only when the result equals an expected array. The SP100_OVERSEAS branch passes empty arrays
     * as both cmd and body and, unlike the other SP100_OVERSEAS commands, sends no ACK; the texts
     * 01 and 02 only change the logged message. Other types return false.
     */
    @Override
    public boolean powerOff() {

        if (pinpadType == ExternalPinpadType.SP10) {
            byte[] ret = transceive(null, new byte[0], 60);
            logger.debug("--------------poweroff:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            if (ret == null) {
                return false;
            } else if (Arrays.equals(ret, new byte[]{})) {//下电成功
                return true;
            } else {
                return false;
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {

            byte data[] = new byte[0];
            byte oversea[] = new byte[0];

            byte ret[] = transceive(oversea, data, 60);
            logger.debug("--------------Deactivate Field Command result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret[0] == NAK) {
                return false;
            }
            byte statusCode[] = new byte[]{ret[0], ret[1]};
            byte errnum[] = new byte[]{ret[4], ret[5]};

            if (Arrays.equals(new byte[]{}, statusCode)) {
                if (Arrays.equals(new byte[]{}, errnum)) {
                    return true;
                } else {
                    String errorCode = new String(errnum);
                    String errorInfo = "Error";
                    if ("01".equals(errorCode)) {
                        errorInfo = "Invalid command parameters";
                    } else if ("02".equals(errorCode)) {
                        errorInfo = "Command Failed ";
                    }
                    logger.error("Deactivate Field Command failed errorInfo:" + errorInfo);
                }
            }

            return false;
        }
        return false;
    }

    /**
     * Writes a key into the reader at keyIndex with the same mode byte mapping and 8-bit index as
     * loadKey.
     */
    @Override
    public void storeKey(RFKeyMode keyMode, int keyIndex, byte[] keyData) {
        if (pinpadType == ExternalPinpadType.SP10) {
            //判断入参
            byte outby[] = new byte[10];
            // SP10 checks the key length before building a 10-byte body of two command bytes,
            // mode, index and six key bytes.
            if (keyData == null || keyData.length != 6) {
                throw new DeviceInvokeException("key length should be six. ");
            }
            //组包
            outby[0] = 0x33;
            outby[1] = 0x23;

            switch (keyMode) {
                case KEYA_0X00:
                    outby[2] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    outby[2] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    outby[2] = (byte) 0x61;
                    break;
                default:
                    outby[2] = (byte) 0x60;
                    break;
            }

            outby[3] = (byte) keyIndex;
            System.arraycopy(keyData, 0, outby, 4, keyData.length);

            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------storeKey result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            if (ret == null || ret.length < 2) {
                throw new DeviceInvokeException("storeKey failure !");
            }

            byte code[] = new byte[]{ret[0], ret[1]};

            //判断错误码，2字节
            if (Arrays.equals(new byte[]{}, code)) {

            } else {
                throw new DeviceInvokeException(AppUtils.appendHexString(ret,
                        new StringBuilder("storeKey failure!")).toString());
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {

            byte version[] = new byte[]{0x48, 0x30};

            // The SP100_OVERSEAS body is a leading byte, mode, index and the key at 3 to 8;
            // keyData is not checked in this branch, so it must be six bytes: a shorter key leaves
            // zeros, a longer one makes arraycopy throw, and null throws before anything is sent.
            byte data[] = new byte[9];
            data[0] = 0x41;
            switch (keyMode) {
                case KEYA_0X00:
                    data[1] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    data[1] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    data[1] = (byte) 0x61;
                    break;
                default:
                    data[1] = (byte) 0x60;
                    break;
            }
            data[2] = (byte) keyIndex;
            System.arraycopy(keyData, 0, data, 3, keyData.length);

            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------storeKey  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("storeKey failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};

            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("storeKey failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("storeKey failure !");
                }
            }
        }

    }

    /**
     * Authenticates a block with a key already loaded in the reader. SP10 body: two command bytes,
     * mode byte, id at 3 to 6 and block number at 7; an id longer than five bytes makes arraycopy
     * throw, and a fifth id byte would be overwritten by the block number.
     */
    @Override
    public void authenticateByLoadedKey(RFKeyMode keyMode, byte[] id, int blocknum) {
        if (pinpadType == ExternalPinpadType.SP10) {
            //组包
            byte outby[] = new byte[8];
            outby[0] = 0x33;
            outby[1] = 0x25;
            switch (keyMode) {
                case KEYA_0X00:
                    outby[2] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    outby[2] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    outby[2] = (byte) 0x61;
                    break;
                default:
                    outby[2] = (byte) 0x60;
                    break;
            }
            //组装id
            System.arraycopy(id, 0, outby, 3, id.length);
            //组装块号
            outby[7] = (byte) blocknum;

            // Waits readTimeout like the other SP10 commands.
            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------authenticateByLoadedKey result:"
                    + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 2) {
                throw new DeviceInvokeException("authenticateByLoadedKey failure !");
            }

            //判断错误码，2字节
            byte code[] = new byte[]{ret[0], ret[1]};
            if (Arrays.equals(new byte[]{}, code)) {
                //ok.
            } else {
                throw new DeviceInvokeException(AppUtils.appendHexString(ret,
                        new StringBuilder("authenticateByLoadedKey failure!")).toString());
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};

            // SP100_OVERSEAS body: a leading byte, mode, id at 2 to 5 and block number at 6, so id
            // should again be four bytes.
            byte data[] = new byte[7];
            data[0] = 0x43;
            switch (keyMode) {
                case KEYA_0X00:
                    data[1] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    data[1] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    data[1] = (byte) 0x61;
                    break;
                default:
                    data[1] = (byte) 0x60;
                    break;
            }
            System.arraycopy(id, 0, data, 2, id.length);
            data[6] = (byte) blocknum;
            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------authenticateByLoadedKey  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("authenticateByLoadedKey failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};
            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("authenticateByLoadedKey failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("authenticateByLoadedKey failure !");
                }
            }
        }

    }

    /**
     * Authenticates a block with a key passed in the call instead of one stored in the reader.
     */
    @Override
    public void authenticateByExtendKey(RFKeyMode keyMode, byte[] id, int blocknum, byte[] keyData) {
        if (pinpadType == ExternalPinpadType.SP10) {
            if (keyData == null || keyData.length != 6) {
                throw new DeviceInvokeException("key length should be six. ");
            }

            //组包
            byte outby[] = new byte[14];
            // SP10 body of 14 bytes: two command bytes, mode, id at 3 to 6, block at 7 and the
            // checked six-byte key at 8 to 13.
            outby[0] = 0x33;
            outby[1] = 0x26;
            switch (keyMode) {
                case KEYA_0X00:
                    outby[2] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    outby[2] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    outby[2] = (byte) 0x61;
                    break;
                default:
                    outby[2] = (byte) 0x60;
                    break;
            }
            //组装id
            System.arraycopy(id, 0, outby, 3, id.length);
            //组装块号及密钥数据
            outby[7] = (byte) blocknum;
            System.arraycopy(keyData, 0, outby, 8, keyData.length);


            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------authenticateByExtendKey result:"
                    + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 2) {
                throw new DeviceInvokeException("authenticateByExtendKey failure !");
            }

            //判断错误码，2字节
            byte code[] = new byte[]{ret[0], ret[1]};
            if (Arrays.equals(new byte[]{}, code)) {
                //ok.
            } else {
                throw new DeviceInvokeException(AppUtils.appendHexString(ret,
                        new StringBuilder("authenticateByExtendKey failure!")).toString());
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};
            // SP100_OVERSEAS body of 13 bytes: a leading byte, mode, id at 2 to 5, block at 6 and
            // key at 7 to 12; neither the id nor the key length is checked here.
            byte data[] = new byte[13];
            data[0] = 0x44;
            switch (keyMode) {
                case KEYA_0X00:
                    data[1] = (byte) 0x0;
                    break;
                case KEYB_0X01:
                    data[1] = (byte) 0x1;
                    break;
                case KEYB_0X61:
                    data[1] = (byte) 0x61;
                    break;
                default:
                    data[1] = (byte) 0x60;
                    break;
            }
            System.arraycopy(id, 0, data, 2, id.length);
            data[6] = (byte) blocknum;
            System.arraycopy(keyData, 0, data, 7, keyData.length);
            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------authenticateByExtendKey  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("authenticateByExtendKey failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};

            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("authenticateByExtendKey failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("authenticateByExtendKey failure !");
                }
            }
        }

    }

    /**
     * Reads one 16-byte block. SP10 needs at least 18 reply bytes, two status bytes then the
     * block, and returns bytes 2 to 17; SP100_OVERSEAS returns bytes 6 to 21 after the ACK and the
     * message checks. Failures throw DeviceInvokeException, while an unmatched SP100_OVERSEAS
     * message type or another pinpad type returns null.
     */
    @Override
    public byte[] readDataBlock(int blocknum) {
        if (pinpadType == ExternalPinpadType.SP10) {
            byte outby[] = new byte[3];
            //组包
            outby[0] = 0x33;
            outby[1] = 0x27;
            // Only the low 8 bits of blocknum are sent.
            outby[2] = (byte) blocknum;

            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------readDataBlock result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 18) {
                //添加异常
                throw new DeviceInvokeException("readDataBlock failure !");
            }

            byte code[] = new byte[]{ret[0], ret[1]};

            //判断错误码，2字节
            if (Arrays.equals(new byte[]{}, code)) {
                byte outRet[] = new byte[16];
                System.arraycopy(ret, 2, outRet, 0, outRet.length);
                return outRet;
            } else {
                //添加异常
                throw new DeviceInvokeException(
                        AppUtils.appendHexString(ret,
                                new StringBuilder( "readDataBlock failure!")).toString());
            }

        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte outby[] = new byte[]{};

            byte data[] = new byte[2];
            data[0] = 0x45;
            data[1] = (byte) blocknum;
            byte[] ret = transceive(outby, data, 60);
            logger.debug("--------------readDataBlock  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("readDataBlock failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};
            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("readDataBlock failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("readDataBlock failure !");
                } else {
                    // The block follows the six header bytes, so at least 22 bytes are needed.
                    if (ret.length < 6 + 16) {
                        throw new DeviceInvokeException("readDataBlock failure !");
                    }
                    byte outRet[] = new byte[16];
                    System.arraycopy(ret, 6, outRet, 0, outRet.length);
                    return outRet;
                }
            }
        }
        return null;
    }

    /**
     * Writes hexChars to a block. SP10 rejects null or empty data, then sends two command bytes,
     * the block number and the data; the data length is passed through unchanged, leaving the
     * block size to the reader.
     */
    @Override
    public void writeDataBlock(int blocknum, byte[] hexChars) {
        //判断入参
        if (pinpadType == ExternalPinpadType.SP10) {
            if (hexChars == null || hexChars.length <= 0) {
                throw new DeviceInvokeException("data should not be null");
            }
            byte outby[] = new byte[hexChars.length + 3];
            //组包
            outby[0] = 0x33;
            outby[1] = 0x28;
            outby[2] = (byte) blocknum;
            System.arraycopy(hexChars, 0, outby, 3, hexChars.length);

            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------writeDataBlock result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 2) {
                throw new DeviceInvokeException("writeDataBlock failure !");
            }

            byte code[] = new byte[]{ret[0], ret[1]};
            //判断错误码，2字节
            if (Arrays.equals(new byte[]{}, code)) {
                //ok.
            } else {
                //添加异常
                throw new DeviceInvokeException(AppUtils.appendHexString(ret,
                        new StringBuilder("writeDataBlock failure!")).toString());
            }

        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};
            // data
            byte data[] = new byte[hexChars.length + 2];
            // SP100_OVERSEAS body: a leading byte, the block number, then the data; this branch
            // has no null check, so a null hexChars throws before anything is sent.
            data[0] = 0x46;
            data[1] = (byte) blocknum;
            System.arraycopy(hexChars, 0, data, 2, hexChars.length);

            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------writeDataBlock  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("writeDataBlock failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};
            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("writeDataBlock failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("writeDataBlock failure !");
                }
            }
        }

    }

    /**
     * Decrements block blocknum by the value bytes in hexChars, with the same layout and reply
     * handling as writeDataBlock but other command bytes; for SP10 the value only has to be
     * non-empty.
     */
    @Override
    public void decrementOperation(int blocknum, byte[] hexChars) {
        if (pinpadType == ExternalPinpadType.SP10) {
            byte outby[];

            //判断入参
            if (hexChars == null || hexChars.length <= 0) {
                throw new DeviceInvokeException("data should not be null");
            }

            outby = new byte[hexChars.length + 3];
            //组包
            outby[0] = 0x33;
            outby[1] = 0x2A;
            outby[2] = (byte) blocknum;

            System.arraycopy(hexChars, 0, outby, 3, hexChars.length);

            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------decrementOperation result:"
                    + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 2) {
                throw new DeviceInvokeException("decrementOperation failure !");
            }

            byte code[] = new byte[]{ret[0], ret[1]};
            //判断错误码，2字节
            if (Arrays.equals(new byte[]{}, code)) {
                //ok.
            } else {
                //添加异常
                throw new DeviceInvokeException(AppUtils.appendHexString(ret,
                        new StringBuilder("decrementOperation failure!")).toString());
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};

            // data
            byte data[] = new byte[hexChars.length + 2];
            data[0] = 0x48;
            data[1] = (byte) blocknum;
            System.arraycopy(hexChars, 0, data, 2, hexChars.length);
            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------decrementOperation  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("decrementOperation failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};
            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("decrementOperation failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("decrementOperation failure !");
                }
            }

        }

    }

    /**
     * Same layout and reply handling as decrementOperation, differing only in the command bytes.
     */
    @Override
    public void incrementOperation(int blocknum, byte[] hexChars) {
        if (pinpadType == ExternalPinpadType.SP10) {
            byte outby[];
            //判断入参
            if (hexChars == null || hexChars.length <= 0) {
                throw new DeviceInvokeException("data should not be null");
            }

            outby = new byte[hexChars.length + 3];
            //组包
            outby[0] = 0x33;
            outby[1] = 0x29;
            outby[2] = (byte) blocknum;

            System.arraycopy(hexChars, 0, outby, 3, hexChars.length);

            byte[] ret = transceive(null, outby, readTimeout);
            logger.debug("--------------incrementOperation result:"
                    + (ret == null ? "null" : ISOUtils.hexString(ret)));
            if (ret == null || ret.length < 2) {
                throw new DeviceInvokeException("incrementOperation failure !");
            }

            byte code[] = new byte[]{ret[0], ret[1]};
            //判断错误码，2字节
            if (Arrays.equals(new byte[]{}, code)) {
                //ok.
            } else {
                //添加异常
                throw new DeviceInvokeException(AppUtils.appendHexString(ret,
                        new StringBuilder("incrementOperation failure!")).toString());
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};

            // data
            byte data[] = new byte[hexChars.length + 2];
            data[0] = 0x47;
            data[1] = (byte) blocknum;
            System.arraycopy(hexChars, 0, data, 2, hexChars.length);
            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------incrementOperation  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                throw new DeviceInvokeException("incrementOperation failure !");
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};
            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (!Arrays.equals(new byte[]{}, statusCode)) {
                    String errorCode = new String(statusCode);
                    logger.error("incrementOperation failed errorInfo:" + errorCode);
                    throw new DeviceInvokeException("incrementOperation failure !");
                }
            }
        }

    }

    /**
     * Exchanges an APDU with the card and returns the card's reply without the reader's status
     * bytes.
     */
    @Override
    public byte[] communicate(byte[] apdu) {
        if (apdu == null) {
            throw new DeviceInvokeException("apdu should not be null!");
        }
        if (pinpadType == ExternalPinpadType.SP10) {
            int offset = 0;
            byte[] data = new byte[apdu.length + 3];
            System.arraycopy(new byte[]{}, 0, data, offset, 3);
            offset += 3;
            System.arraycopy(apdu, 0, data, offset, apdu.length);

            byte[] ret = transceive(null, data, 60);
            logger.debug("--------------communicate:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            if (ret == null || ret.length < 2) {
                return null;
            }

            // On an unmatched status SP10 returns the two status bytes themselves instead of null,
            // so a two-byte result can be either a reader status or a short card reply.
            byte[] errcode = new byte[]{ret[0], ret[1]};
            if (Arrays.equals(new byte[]{}, errcode)) {
                byte[] rspData = new byte[ret.length - 2];
                System.arraycopy(ret, 2, rspData, 0, ret.length - 2);
                AppUtils.debugLogHex(rspData, new StringBuilder("--------------communicate rspData:"), logger);
                return rspData;
            } else {
                return new byte[]{ret[0], ret[1]};
            }
        } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
            byte version[] = new byte[]{0x48, 0x30};
            // data
            byte data[] = new byte[apdu.length + 1];
            // SP100_OVERSEAS body: a leading byte followed by the APDU, with a wait of 60.
            data[0] = 0x35;
            System.arraycopy(apdu, 0, data, 1, apdu.length);

            byte[] ret = transceive(version, data, 60);
            logger.debug("--------------apdu  result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

            // data
            if (ret == null || ret[0] == NAK) {
                return null;
            }

            sendAck();

            byte msgtype[] = new byte[]{ret[0], ret[1]};
            byte statusCode[] = new byte[]{ret[4], ret[5]};
            if (Arrays.equals(new byte[]{}, msgtype)) {
                if (Arrays.equals(new byte[]{}, statusCode)) {
                    // Success returns everything after the six header bytes; a failed status is
                    // logged and ends in null.
                    byte outRet[] = new byte[ret.length - 6];
                    System.arraycopy(ret, 6, outRet, 0, outRet.length);
                    AppUtils.debugLogHex(outRet, new StringBuilder(""), logger);
                    return outRet;
                } else {
                    String errorCode = new String(statusCode);
                    logger.error("apdu failed errorInfo:" + errorCode);
                }
            }
        }

        return null;
    }

    /**
     * Changes the framing and command branches for all later exchanges and selects the port type
     * on serialPort, which must already exist; baud rate and serial settings stay as they were.
     */
    @Override
    public void setPinpadType(ExternalPinpadType type, int portType) {
        this.pinpadType = type;
        this.serialPort.selectSerialPortType(portType);
    }

    @Override
    public ModuleType getStandardModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public String getExModuleType() {
        return "RFCARD";
    }

    /**
     * Asks the reader for its version. The SP10 branch returns transceive's result unchanged. The
     * SP100_OVERSEAS branch passes an empty cmd and a null body and sends no ACK afterwards; on a
     * matching message type and status it decodes a length byte at index 5 with bcdToInt and
     * returns that many bytes from index 6. Exceptions and other pinpad types give null.
     */
    @Override
    public byte[] getVersion() {
        try {
            if (pinpadType == ExternalPinpadType.SP10) {
                byte[] data = new byte[]{};

                byte[] ret = transceive(null, data, 3);
                logger.debug("--------------getVersion:"
                        + (ret == null ? "null" : ISOUtils.hexString(ret)));
                return ret;
            } else if (pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                byte version[] = new byte[]{};

                byte[] ret = transceive(version, null, 3);
                logger.debug("-------------getVersion result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));

                if (ret == null || ret[0] == NAK) {
                    return null;
                }

                byte msgtype[] = new byte[]{ret[0], ret[1]};
                byte statusCode[] = new byte[]{ret[3], ret[4]};
                if (Arrays.equals(new byte[]{}, msgtype)) {
                    if (!Arrays.equals(new byte[]{}, statusCode)) {
                        logger.error("resopnd code error" + ISOUtils.hexString(new byte[]{ret[4], ret[5]}));
                    } else {
                        byte[] len = new byte[1];
                        System.arraycopy(ret, 5, len, 0, 1);
                        logger.debug("-----len=" + ISOUtils.hexString(len));
                        int length = ISOUtils.bcdToInt(len, 0, 1, true);
                        logger.debug("-----length=" + length);
                        // Rejects a negative length or one that runs past the end of the reply
                        // before copying.
                        if (length < 0 || ret.length < 6 + length) {
                            logger.error("version length error");
                            return null;
                        }
                        byte[] head = new byte[length];
                        System.arraycopy(ret, 6, head, 0, length);
                        logger.debug("-----data=" + ISOUtils.hexString(head));
                        return head;
                    }

                } else {
                    logger.error("message type error");
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches the card's ATS with an empty body and a wait of 30, about 150 header polls, with no
     * pinpadType branch. It returns the bytes after the two-byte status when that status matches,
     * and null when it does not or when fewer than two bytes come back.
     */
    @Override
    public byte[] getCardATS() {
        byte[] outby = new byte[0];
        byte[] ret = transceive(null, outby, 30);
        logger.debug("-------------- getCardATS result:" + (ret == null ? "null" : ISOUtils.hexString(ret)));
        if (ret != null && ret.length >= 2) {
            byte code[] = new byte[]{ret[0], ret[1]};
            byte atsbuf[] = null;
            //判断错误码，2字节
            if (Arrays.equals(new byte[]{}, code)) {
                atsbuf = new byte[ret.length - 2];
                System.arraycopy(ret, 2, atsbuf, 0, ret.length - 2);
            }
            return atsbuf;
        }
        return null;
    }

}
