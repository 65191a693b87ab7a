/*
 * Drives an external signature board over a serial port with a framed request/reply protocol. Each
 * command method builds a payload and calls transceive, which opens and configures the port, sends
 * the frame built by packFrame, reads back one frame, checks its LRC and closes the port;
 * checkResponse then checks the reply tag and length. The shared fields baudrate, serialParams1
 * and timeoutCount are read by every later transceive, so pinPadPortInit and setBordTimeout change
 * how all following commands talk to the board. Status replies carry one byte after the tag:
 * handShake counts 1 as success, the setters count 0.
 */
package com.newland.me.module.signature;

import android.content.Context;

import com.newland.me.module.serial.SerialPortModule;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.externalsignature.ExternalSignature;
import com.newland.mtype.module.common.pin.StopBitType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;
import app.text.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BoardSignatureModule extends DeviceModule implements ExternalSignature{
	public static final byte STX = 0x02;
	public static final byte ETX = 0x03;

	/**
	 * Each command tag has a reply tag that the board returns as the first payload byte, which
	 * checkResponse compares.
	 */
	public static final byte CMD_HANDSHAKE = (byte)0xA0;
	public static final byte RESP_HANDSHAKE = (byte)0xB0;

	/**
	 * 输入签名
	 */
	public static final byte CMD_SIGN_INPUT = (byte) 0xA2;
	public static final byte RESP_SIGN_INPUT = (byte) 0xB2;
	public static final byte RESP_SET_RESIGN = (byte) 0xC2;

	public static final byte CMD_SIGN_END = (byte) 0xA3;
	public static final byte RESP_SIGN_END = (byte) 0xB3;

	public static final byte CMD_SET_BACKGROUND = (byte) 0xA1;
	public static final byte RESP_SET_BACKGROUND = (byte) 0xB1;

	/**
	 * Upper bound on the size of a single body read in transceive.
	 */
	public static final int MAX_CHUNK_SIZE = 1024;
	public static final byte CMD_RESERVED_F1 = (byte) 0xF1;
	public static final byte CMD_SET_LED = (byte) 0xF2;
	public static final byte CMD_RESERVED_F3 = (byte) 0xF3;
	/**
	 * Shares the value of CMD_RESERVED_F3, so the mode command goes out with that tag and its
	 * reply is checked against the same tag.
	 */
	public static final byte CMD_SET_MODE = (byte) CMD_RESERVED_F3;

	public SerialPortModule serialPort;
	public DeviceLogger logger = DeviceLoggerFactory.getLogger(BoardSignatureModule.class);

	public int baudrate = 115200;
	public String serialParams1 = "";
	/**
	 * Used both as the number of single-byte header read attempts and as the timeout argument of
	 * the length and body reads.
	 */
	public int timeoutCount = 60;

	/**
	 * The port starts on serial port type 0 until setPinpadType selects another.
	 */
	public BoardSignatureModule(DeviceContext deviceContext, Context context) {
		super(deviceContext);

		serialPort = new SerialPortModule(deviceContext, context);
		serialPort.selectSerialPortType(0);
	}

	/**
	 * XORs data[from] through data[to] inclusive, so from and to must both be valid indexes.
	 * Example: 00 02 A0 03 gives A1.
	 */
	public static final byte xorChecksum(byte[] data, int from, int to) {
		byte lrc = data[from];
		for (int ridx = from + 1; ridx <= to; ridx++) {
			lrc = (byte) (((data[ridx]) ^ lrc) & 0xff);
		}
		return lrc;
	}

	private boolean checkResponse(byte cmdTag, byte[] resp, int minDataLen) {
		AppUtils.debugLogConcat("-----checkResp------", cmdTag, logger);
		if ((resp == null) || (resp.length == 0))
			return false;

		logger.debug(AppUtils.newBuilder("-----resp------").append(ISOUtils.hexString(resp)).append("minDataLen").append(minDataLen).toString());

		if (resp[0] != cmdTag) {
			return false;
		}

		// minDataLen counts bytes after the tag: a reply of B0 01 passes with minDataLen 1, and a
		// bare B3 passes with 0.
		return resp.length >= (minDataLen + 1);
	}

	/*
	帧格式：[STX(1byte)] [LENGTH(2bytes)] [命令 + 数据] [ETX(1byte)] [LRC(1byte)]
	LRC 为从 LENGTH 到 ETX 的字节异或
	*/
	private byte[] transceive(byte cmdCode, byte[] cmdData) {
		logger.debug("-----boardTxn------");

		// The port is opened and configured on every call and closed again before any parsing,
		// whatever happens in the read loop.
		serialPort.open();
		serialPort.setconfig(baudrate, 0, serialParams1.getBytes());
		byte[] cmdBuff = packFrame(cmdCode, cmdData);

		AppUtils.debugLogHex(cmdBuff, AppUtils.newBuilder("send:"), logger);

		// Drops stale input so that earlier bytes are not taken as this reply.
		serialPort.clearInputBuffer(new byte[]{0});

		serialPort.write(cmdBuff, cmdBuff.length, 0);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int retryCount = 0;
		// 仅当整帧读取完成后才解析
		boolean received = false;
		while (true) {
			byte[] headerBuf = new byte[1];
			// Each pass reads one byte and discards it unless it is STX; the pass counts even when
			// the read fails, so the loop gives up after timeoutCount attempts.
			int result = serialPort.read(headerBuf, 1, 1);
			retryCount++;
			if (retryCount > timeoutCount) {
				logger.debug("read timeout");
				break;
			}

			if (result < 0)
				continue;
			if (result != headerBuf.length)
				continue;
			if (headerBuf[0] == STX) {
				try {
					bos.write(headerBuf);
				}
				catch (IOException e) {
					logger.debug("bos write excetion", e);
					break;
				}

				byte[] lenBuf = new byte[2];
				result = serialPort.read(lenBuf, lenBuf.length, timeoutCount);
				AppUtils.debugLogConcat("------result------", result, logger);
				if (result != lenBuf.length)
					break;

				try {
					bos.write(lenBuf);
				}
				catch (IOException e) {
					logger.debug("bos write excetion", e);
					break;
				}

				// The big-endian length counts command, data and ETX; one more byte is read for
				// the trailing LRC. Example: 00 03 means four more bytes.
				int restToRead = (lenBuf[0] & 0xFF);
				restToRead <<= 8;
				restToRead += (lenBuf[1] & 0xFF);
				int haveRead = 0;
				while (haveRead < restToRead + 1) {
					int readCount = (restToRead + 1 - haveRead);
					if (readCount >= MAX_CHUNK_SIZE)
						readCount = MAX_CHUNK_SIZE;
					byte[] chunk = new byte[readCount];
					result = serialPort.read(chunk, chunk.length, timeoutCount);
					if (result != chunk.length)
						break;

					try {
						bos.write(chunk);
					}
					catch (IOException e) {
						logger.error("bos write excetion", e);
						break;
					}
					haveRead += MAX_CHUNK_SIZE;
				}
				// Any short read or write error leaves received false, and the method then returns
				// null.
				received = haveRead >= restToRead + 1;
				// Only the first frame that starts with STX is read; anything after it stays
				// unread.
				break;
			}
		}
		serialPort.close();

		if (!received)
			return null;

		byte[] resp = bos.toByteArray();
		if (resp == null)
			return null;

		AppUtils.debugLogHex(resp, AppUtils.newBuilder("recv:"), logger);

		// bos always begins with the STX that started the frame, so the search stops at index 0.
		int position;
		for (position = 0; position < resp.length; position++) {
			if (resp[position] == STX)
				break;
		}
		if (position + 1 + 2 + 1 > resp.length)
			return null;
		int len = (resp[position + 1] & 0xFF);
		len <<= 8;
		len += (resp[position + 2] & 0xFF);
		if (position + 2 + len + 2 > resp.length)
			return null;
		logger.debug("position:" + position + "" + len);
		// Same span packFrame checksums: the two length bytes through ETX.
		byte _lrc = xorChecksum(resp, position + 1, position + 2 + len/*ETX位置*/);
		AppUtils.debugLogHex(new byte[]{resp[position + 1]}, AppUtils.newBuilder("resp[position + 1]:"), logger);
		AppUtils.debugLogHex(new byte[]{resp[position + 2 + len]}, AppUtils.newBuilder("resp[position + 2 + len]:"), logger);
		AppUtils.debugLogHex(new byte[]{_lrc}, AppUtils.newBuilder(""), logger);
		AppUtils.debugLogHex(new byte[]{resp[position + 2 + len + 1]}, AppUtils.newBuilder("resp[position + 2 + len + 1]:"), logger);
		if (_lrc != resp[position + 2 + len + 1]) {
			AppUtils.debugLogInt(AppUtils.builderOf("lrc not equal:", _lrc, " "), resp[position + 2 + len + 1], logger);
			return null;
		}
		// len counts the ETX, which is not part of the payload
		byte[] retBuff = new byte[len - 1];
		// Copies from just after the length bytes, giving the reply tag and its data. Example: len
		// 3 yields [tag, status].
		System.arraycopy(resp, position + 3, retBuff, 0, len - 1);
		return retBuff;
	}

	/**
	 * Big-endian; bits above the low 16 are dropped.
	 */
	public static final byte[] toLengthBytes(int len) {
		byte c[] = new byte[2];
		c[0] = (byte) ((len >> 8) & 0xFF);
		c[1] = (byte) (len & 0xFF);
		return c;
	}

	private byte[] packFrame(byte cmdCode, byte[] cmdData) {
		logger.debug("-----boardPack------");

		// Total size is cmdData.length + 6.
		byte[] cmdBuff = new byte[1/*STX*/ + 2/*LENGTH(2bytes)*/ + 1 + cmdData.length/*加 cmdCode*/ + 1/*ETX*/ + 1/*lrc*/];
		cmdBuff[0] = STX;
		// LENGTH counts command, data and ETX, hence +2. A handshake frame is 02 00 02 A0 03 A1.
		System.arraycopy(toLengthBytes(cmdData.length + 2), 0, cmdBuff, 1, 2);
		cmdBuff[3] = cmdCode;
		System.arraycopy(cmdData, 0, cmdBuff, 4, cmdData.length);
		cmdBuff[cmdData.length + 4] = ETX;
		byte lrc = xorChecksum(cmdBuff, 1, cmdData.length + 4);
		cmdBuff[cmdData.length + 5] = lrc;
		return cmdBuff;
	}

	@Override
	public ModuleType getStandardModuleType() {
		return null;
	}

	@Override
	public String getExModuleType() {
		return "SIGNATURE";
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public boolean handShake() {
		logger.debug("-----handShake------");

		byte[] cmdData = new byte[]{};
		byte[] resp = transceive(CMD_HANDSHAKE, cmdData);
		// Needs a status byte after the B0 tag, and success requires that byte to be 1.
		if (!checkResponse(RESP_HANDSHAKE, resp, 1))
			return false;
		if ((int) resp[1] == 1)
			return true;
		return false;
	}

	@Override
	public byte[] signInput(String bicFields) {
		logger.debug("-----signInput------" + bicFields);

		// Uses the platform default charset; only the first 8 bytes are sent, and a shorter input
		// is zero padded.
		byte srcArray[] = bicFields.getBytes();
		byte buff[] = new byte[8];
		System.arraycopy(srcArray, 0, buff,0, Math.min(srcArray.length, buff.length));
		byte[] resp = transceive(CMD_SIGN_INPUT, buff);
		if (!checkResponse(RESP_SIGN_INPUT, resp, 1))
			return null;
		// Returns everything after the reply tag.
		byte[] b = new byte[resp.length - 1];
		System.arraycopy(resp, 1, b, 0, resp.length-1);
		return b;
	}

	@Override
	public boolean setBordReSignTimes(int resignTimes) {
		AppUtils.debugLogConcat("-----setBordReSignTimes------", resignTimes, logger);

		// The count is sent as a single byte.
		if (resignTimes < 0 || resignTimes > 0xff)
			throw new IllegalArgumentException("times between 0 and 255 !");

		byte[] cmdData = new byte[]{(byte)resignTimes};
		// The board replies with the same tag it was sent.
		final byte cmdTag = (byte) 0xF8;
		byte[] resp = transceive(cmdTag, cmdData);
		if (!checkResponse(cmdTag, resp, 1))
			return false;
		if ((int) resp[1] == 0)
			return true;
		return false;
	}


	@Override
	public boolean signEnd() {
		logger.debug("-----signEnd------");

		byte[] cmdData = new byte[]{};
		byte[] resp = transceive(CMD_SIGN_END, cmdData);
		// The reply tag alone is enough; no data byte is required.
		if (!checkResponse(RESP_SIGN_END, resp, 0/*无数据项*/))
			return false;
		return true;
	}

	@Override
	public boolean setBordTimeout(int time) {
		AppUtils.debugLogConcat("-----setBordTimeout------", time, logger);

		// Also becomes the local read limit used by transceive.
		timeoutCount = time;

		if (time <= 0 || time > 6553)
			throw new IllegalArgumentException("timeout between 1 and 6553 !");

		// The board gets time * 10 as two bytes: 6553 gives 65530, which fits, while 6554 would
		// give 65540 and overflow.
		byte[] cmdData = toLengthBytes(time * 10);

		final byte cmdTag = (byte) 0xF7;
		byte[] resp = transceive(cmdTag, cmdData);
		if (!checkResponse(cmdTag, resp, 1))
			return false;
		if ((int) resp[1] == 0)
			return true;
		return false;
	}

	@Override
	public boolean setBitmapbackground(boolean b) {
		// true sends 0 and false sends 0x10.
		byte[] cmdData = new byte[]{(byte)(b ? 0 : 0x10)};
		final byte cmdTag = (byte) 0xE4;
		byte[] resp = transceive(cmdTag, cmdData);
		if (!checkResponse(cmdTag, resp, 1))
			return false;
		if ((int) resp[1] == 0)
			return true;
		return false;
	}

	@Override
	public boolean setBordLedBl(boolean b) {
		logger.debug(b + "");

		byte[] cmdData = new byte[]{(byte)(b ? 1 : 0)};
		byte[] resp = transceive(CMD_SET_LED, cmdData);
		if (!checkResponse(CMD_SET_LED, resp, 1))
			return false;
		// Any nonzero status is logged and reported as failure.
		if ((int) resp[1] != 0) {
			logger.error("setBoardLedBl resp fail:" + resp[1]);
			return false;
		}
		return true;
	}

	@Override
	public void pinPadPortInit(BaudrateType baudrate, DataBitType dataBits,
							   OddEvenCheckType checkMode, StopBitType stopBits) {
		// A baudrate constant not listed here leaves the current baudrate unchanged.
		switch (baudrate) {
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
		case BPS7200:
			this.baudrate = 7200;
			break;
		default:
			break;
		}
		// Defaults for values not matched below: 8 data bits, an empty parity string, 1 stop bit.
		String data_bit = "8";
		switch (dataBits) {
		case DATA_BIT_7:
			data_bit = "7";
			break;
		case DATA_BIT_6:
			data_bit = "6";
			break;
		case DATA_BIT_5:
			data_bit = "5";
			break;
		default:
			break;
		}
		String checkmode = "";
		switch (checkMode) {
		case EVEN:
			checkmode = "E";
			break;
		case ODD:
			checkmode = "O";
			break;
		default:
			break;
		}
		String stop_bit = "1";
		switch (stopBits) {
		case STOP_BIT_ONE_POINT_FIVE:
			stop_bit = "1.5";
			break;
		case STOP_BIT_TWO:
			stop_bit = "2";
			break;
		default:
			break;
		}
		// Stored and passed as bytes to setconfig on every later transceive; until this runs it is
		// the empty string.
		serialParams1 = AppUtils.concatFour(data_bit
				, checkmode
				, stop_bit
				, "NN");
		AppUtils.debugLogInt(
				AppUtils.newBuilder("").append(serialParams1).append("")
				, this.baudrate, logger);
	}

	@Override
	public void setPinpadType(ExternalPinpadType type, int serialPortType) {
		// Only the serial port type is applied; the pinpad type argument is not used.
		serialPort.selectSerialPortType(serialPortType);
	}

	@Override
	public boolean setBordMode(boolean b) {
		logger.debug("-----setBordMode------" + b);
		byte[] cmdData = new byte[]{(byte)(b ? 1 : 0)};
		// The reply is expected to carry the same tag as the command.
		byte[] resp = transceive(CMD_SET_MODE, cmdData);
		if (!checkResponse(CMD_SET_MODE, resp, 1)) {
			return false;
		}
		if ((int) resp[1] != 0) {
			logger.error("setBoardLedBl resp fail:" + resp[1]);
			return false;
		}
		return true;
	}
}
