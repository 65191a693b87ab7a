package com.newland.mtype.module.common.serialport;

import com.newland.mtype.Module;

/**
 * Stand-in for the Newland terminal SDK's serial port module interface.
 */
public interface SerialModule extends Module {

    void selectSerialPortType(int serialPortType);

    int setconfig(int baudRate, int byteSize, byte[] extraAttr);

    int open();

    int close();

    int read(byte[] bytes, int length, int timeout);

    int write(byte[] bytes, int length, int timeout);

    int ioctl(int op, byte[] bytes);

    String getVersion();

    boolean clearInputBuffer(byte[] bytes);

    boolean isBufferEmpty(boolean outputBuffer);
}
