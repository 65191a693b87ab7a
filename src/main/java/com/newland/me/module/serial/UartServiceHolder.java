/*
 * Holds one process-wide Uart3Service, looked up under the system service name "uart3_service"
 * from the Context given to the first getInstance call. Each method forwards to that service after
 * logging.
 */
package com.newland.me.module.serial;

import android.content.Context;

import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import serialport.service.Uart3Service;

public class UartServiceHolder {

    /**
     * Set once by getInstance; later contexts passed to getInstance are ignored.
     */
    public static UartServiceHolder instance;

    public Uart3Service uartService = null;

    public DeviceLogger logger = DeviceLoggerFactory.getLogger(UartServiceHolder.class);

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * test keeps two racing threads from each creating a holder.
     */
    public static UartServiceHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (UartServiceHolder.class) {
                if (instance == null) {
                    instance = new UartServiceHolder(context);
                }
            }
        }
        return instance;
    }

    public UartServiceHolder(Context context) {
        uartService = (Uart3Service) context.getSystemService("uart3_service");
    }

    /**
     * 关闭串口
     */
    public void close() {
        uartService.close();
        throw null;
    }

    /**
     * 从串口读取数据
     */
    public int read(byte[] msg, int length, int delayMsc) {
        logger.debug("read start...");
        uartService.read();
        throw null;
    }



    /**
     * 向串口写数据
     *
     * @param msg 数据
     */
    public int write(byte[] msg, int length) {
        logger.debug("write start...");
        int msgLength = msg.length;
        uartService.write();
        throw null;
    }

    public int ioctl(int cmd, byte[] data) {
        uartService.open();
        throw null;
    }

    /**
     * 清除串口的输入缓冲区
     */
    public void flush() {
        logger.debug("tciflush start...");
        uartService.flush();
        throw null;
    }

}
