/*
 * Serial-port module whose every I/O call branches on portType. portType is guessed from the
 * device model and Android release by the two-argument constructor, and can be overridden by
 * selectSerialPortType. For PINPAD the work goes to the NDK serial API on COM2. RS232 calls go to
 * the system service Uart3Service, and USB calls to AnalogSerialService. On PINPAD, setconfig is
 * the call that opens the port. It must therefore come before read, write, clearInputBuffer or
 * isBufferEmpty, while open and close do nothing for that type.
 */
package com.newland.me.module.serial;

import android.content.Context;
import android.os.Build;

import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.serialport.SerialModule;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;
import com.newland.ndk.NdkApiManager;
import com.newland.ndk.h.EM_PORT_NUM;
import app.text.AppUtils;
import serialport.service.AnalogSerialService;
import serialport.service.Uart3Service;

/**
 * 串口收发设备
 */
public class SerialPortModule extends DeviceModule implements SerialModule {
    /**
     * Set by the two-argument constructor or by selectSerialPortType. With the one-argument
     * constructor it stays null, and switching on it in any I/O method throws NullPointerException
     * until a type is selected.
     */
    public PortType portType;
    public Uart3Service uart3Service;
    public AnalogSerialService analogSerialService;
    public NdkApiManager ndkApiManager;
    public DeviceLogger logger = DeviceLoggerFactory.getLogger(SerialPortModule.class);

    // CPOS 机型选择 RS232 时为 true，打开串口时走另一种打开方式
    public boolean cposMode = false;

    /**
     * Backends: RS232 uses uart3Service, USB uses analogSerialService, and PINPAD uses the NDK
     * port COM2.
     */
    public enum PortType {
        RS232, USB, PINPAD
    }

    /**
     * 设置串口类型
     *
     * @param serialPortType 0 RS232  1 USB  2 pinpad
     */
    @Override
    public void selectSerialPortType(int serialPortType) {

        // Mapping: 0 gives RS232 and, on a CPOS model, turns cposMode on. 1 gives USB. 2 gives
        // PINPAD, except on a CPOS model where it becomes RS232 with cposMode off. For 1, or for 0
        // on other models, cposMode keeps its earlier value.
        switch (serialPortType) {
            case 0:
                portType = PortType.RS232;
                if(isCposModel()) {
                    portType = PortType.RS232;
                    cposMode = true;
                }
                break;
            case 1:
                portType = PortType.USB;
                break;
            case 2:
                portType = PortType.PINPAD;
                if(isCposModel()) {
                    portType = PortType.RS232;
                    cposMode = false;
                }
                break;
            default:
                // Any other value is rejected with DeviceRTException code 10000.
                throw new DeviceRTException(10000, "非法的串口类型参数");
        }
    }

    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return null;
    }

    @Override
    public String getExModuleType() {
        // Non-standard module, so it is identified by this extended type string, while
        // getStandardModuleType returns null.
        return "USB_SERIAL";
    }


    /**
     * Leaves portType and all three backends null; only usable after selectSerialPortType and with
     * backends set from outside.
     */
    public SerialPortModule(DeviceContext deviceContext) {
        super(deviceContext);

    }

    public SerialPortModule(DeviceContext deviceContext, Context context) {
        super(deviceContext);
        // Detection runs first, so a later selectSerialPortType call overrides the guessed type.
        portType = detectPortType();
        // Both services are looked up by name from the Android context; the cast assumes the
        // system registered them under these names.
        analogSerialService = (AnalogSerialService) context.getSystemService("AnalogSerial_service");
        uart3Service = (Uart3Service) context.getSystemService("uart3_service");
        ndkApiManager = NdkApiManager.getNdkApiManager();

    }


    /**
     * 探测串口连接类型
     */
    private PortType detectPortType() {
        // 判断系统版本
        boolean bigSDKVersion = false;
        // The release string is split on dots and needs at least three parts; "6.0" has two, so
        // bigSDKVersion stays false.
        String version = android.os.Build.VERSION.RELEASE;
        String[] versionArray = version.split("\\.");
        if (versionArray != null && versionArray.length >= 3) {
            // The first three parts are concatenated and compared as text, so "5.1.1" gives "511"
            // (counts as big) and "4.4.2" gives "442" (does not).
            String sdkVersion = versionArray[0] + versionArray[1] + versionArray[2];
            sdkVersion = sdkVersion.substring(0);
            if (sdkVersion.compareToIgnoreCase("511") >= 0) {
                bigSDKVersion = true;
            }
        }

        // IM81 maps to RS232 only on the older releases. N850, F7 and CPOS X5/X3 always map to
        // RS232, and every other model to USB. The names are compared trimmed and
        // case-insensitively.
        if (Build.MODEL.trim().toString().equalsIgnoreCase("IM81")&& !bigSDKVersion) {
            return PortType.RS232;
        } else if(Build.MODEL.trim().equalsIgnoreCase("N850")||Build.MODEL.trim().equalsIgnoreCase("F7")){
	    	return PortType.RS232;
	    } else if (Build.MODEL.trim().equalsIgnoreCase("CPOS X5")||Build.MODEL.trim().equalsIgnoreCase("CPOS X3")) {
            return PortType.RS232;
        } else {
            return PortType.USB;
        }
    }

    @Override
    public int setconfig(int baudRate, int byteSize, byte[] extraAttr)  {
        logger.debug("setconfig-portType:" + portType + "data1:" + baudRate );
        int result = -1;

        switch (portType) {
            case RS232: {
                uart3Service.setConfig();
                throw null;
            }
            case USB:
                analogSerialService.setConfig();
                throw null;
            case PINPAD:
                // Builds the NDK attribute string as the baud rate, then each character of
                // extraAttr separated by commas.
                String str = baudRate + ",";
                String eA = new String(extraAttr);
                StringBuilder sb = new StringBuilder(eA);
                int length = sb.length();
                // Inserts a comma before each character except the first, working from the end.
                // With "8N1": inserting at index 2 gives "8N,1", then at index 1 gives "8,N,1".
                // With baudRate 115200 the string becomes "115200,8,N,1". byteSize is not used.
                while (length >= 2) {
                    sb.insert(length - 1, ",");
                    length--;
                }
                logger.debug("pszAttr:" + str + sb.toString());
                // Opening COM2 with the attributes is how the PINPAD port gets opened; the NDK
                // status code is returned as is.
                result = ndkApiManager.getSerialPort().NDK_PortOpen(EM_PORT_NUM.PORT_NUM_COM2, (str +
                        sb.toString()).getBytes());

                break;
            default:
                result = -1;
                break;
        }


        return result;
    }

    @Override
    public int open() {
        logger.debug("open-portType:" + portType);
        int result = 0;

        switch (portType) {
            case RS232: {
                if (cposMode) {
                    uart3Service.openForCpos();
                    throw null;
                }
                uart3Service.open();
                throw null;
            }
            case USB:
                analogSerialService.open();
                throw null;
            // PINPAD needs no step here because setconfig already opened COM2; 0 is returned.
            case PINPAD:
                break;
            default:
                result = -1;
        }

        return result;
    }

    @Override
    public int close() {
        logger.debug("close..");
        int result = 0;

        switch (portType) {
            case RS232: {
                uart3Service.close();
                throw null;
            }
            case USB:
                analogSerialService.close();
                throw null;
            // For PINPAD only a log line is written and 0 returned; COM2 is not closed here.
            case PINPAD:
                AppUtils.debugLogConcat("close:", result, logger);
                break;
            default:
                result = -1;
        }

        return result;
    }

    @Override
    public int read(byte[] bytes, int length, int timeout) {
        this.logger.debug(AppUtils.newBuilder("read start...").append(portType).toString());

        int result = -1;

        switch (portType) {
            case RS232: {
                uart3Service.read();
                throw null;
            }
            case USB:
                analogSerialService.read();
                throw null;
            case PINPAD: {
                int[] readLength = new int[1];
                // A timeout of -1 becomes 100; any other value is multiplied by 1000, so 3 becomes
                // 3000 before it reaches NDK_PortRead.
                if (timeout == -1) {
                    timeout = 100;
                } else {
                    timeout = 1000 * timeout;
                }
                int sw = ndkApiManager.getSerialPort().NDK_PortRead(EM_PORT_NUM.PORT_NUM_COM2, length, bytes, timeout, readLength);
                // The NDK fills readLength[0] with the count of bytes actually read, and that
                // count is the result on success.
                result = readLength[0];
                // Any nonzero NDK status returns 0 bytes read, and the end-of-read log line is
                // skipped.
                if (sw != 0) {
                    result = 0;
                    return result;
                }
                break;
            }
            default:
                result = 0;
        }
        // Logs the whole buffer in hex, not only the bytes that were read.
        AppUtils.debugLogAppend(AppUtils.newBuilderWithParts("read end...:", result, " "), bytes == null ? null : ISOUtils.hexString(bytes), logger);
        return result;
    }


    @Override
    public int write(byte[] bytes, int length, int timeout) {
        this.logger.debug(AppUtils.newBuilder("write start...").append(portType).toString());
        int result = -1;
        AppUtils.debugLogHex(bytes, AppUtils.newBuilder("write start.data:.."), logger);

        switch (portType) {
            case RS232: {
                uart3Service.write();
                throw null;
            }

            case USB:
                analogSerialService.write();
                throw null;
            case PINPAD:
                // On status 0 the requested length is returned as the count written; any other
                // status returns 0 and skips the end log.
                int sw = ndkApiManager.getSerialPort().NDK_PortWrite(EM_PORT_NUM.PORT_NUM_COM2, length, bytes);
                if (sw != 0) {
                    return 0;
                }
                result = length;
                break;
            default:
                result = 0;
        }

        AppUtils.debugLogConcat("write end...:", result, logger);
        return result;
    }


    @Override
    public int ioctl(int op, byte[] bytes) {

        int result = 0;

        switch (portType) {
            case RS232: {
                uart3Service.ioctl();
                throw null;
            }
            case USB:
                analogSerialService.ioctl();
                throw null;
            case PINPAD:
                // ioctl has no PINPAD form and is rejected.
                throw new UnsupportedOperationException("不支持该方法");
            default:
                result = 0;
        }

        return result;
    }


    @Override
    public String getVersion() {
        // Types without a branch below, including PINPAD, report "UNKNOWN".
        String version = "UNKNOWN";

        switch (portType) {
            case RS232: {
                uart3Service.getVersion();
                throw null;
            }
            case USB:
                analogSerialService.getVersion();
                throw null;
        }

        return version;


    }


    @Override
    public boolean clearInputBuffer(byte[] bytes) {

        logger.debug("clearInputBuffer..");
        int result = -1;
        switch (portType) {
            case RS232: {
                uart3Service.ioctl();
                throw null;
            }
            case USB:
                analogSerialService.ioctl();
                throw null;
            case PINPAD:
                // NDK_PortClrBuf clears COM2's buffer; true means status 0. The bytes argument is
                // not used on this path.
                result = ndkApiManager.getSerialPort().NDK_PortClrBuf(EM_PORT_NUM.PORT_NUM_COM2);
                break;
            default:
                result = 0;
                break;
        }

        return result == 0;
    }

    @Override
    public boolean isBufferEmpty( boolean outputBuffer) {

        int result = -1;
        switch (portType) {
            case RS232: {
                if(outputBuffer) {
                    (new byte[1])[0] = 0;
                    uart3Service.ioctl();
                } else {
                    (new byte[1])[0] = 1;
                    uart3Service.ioctl();
                }
                throw null;
            }
            case USB:
                if(outputBuffer) {
                    (new byte[1])[0] = 0;
                    analogSerialService.ioctl();
                } else {
                    (new byte[1])[0] = 1;
                    analogSerialService.ioctl();
                }
                throw null;
            case PINPAD:
                // For PINPAD the outputBuffer flag is ignored: the result is true when
                // NDK_PortTxSendOver reports status 0 for COM2.
                result = ndkApiManager.getSerialPort().NDK_PortTxSendOver(EM_PORT_NUM.PORT_NUM_COM2);
                break;
            default:
                result = 0;
                break;
        }

        return result == 0;
    }


    /**
     * 是否是 CPOS 电子收银机
     */
    private boolean isCposModel() {
        // Unlike detectPortType, this test is exact and case-sensitive and does not trim the model
        // name.
        if (Build.MODEL.equals("CPOS X5")||Build.MODEL.equals("CPOS X3")){
            return true;
        }else {
            return false;
        }
    }
}
