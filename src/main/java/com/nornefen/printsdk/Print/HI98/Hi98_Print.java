/*
 * Drives a printer through a Printer2 driver. Text goes to the driver through appendText, and
 * bitmaps and QR codes go through printImage. startPrint reads the driver's buffer up to
 * bufferOffset and sends it as 1024-byte packets with command 4, checking each reply. initPrint
 * sends command 1 and checks its reply. connect and disconnect do nothing.
 */
package com.nornefen.printsdk.Print.HI98;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.nornefen.printsdk.Print.BasePrintManager;

import app.desk.listener.PosUtils;
import d.j.a.printer.Printer2;
import app.listener.ProgressCallback;

import java.io.UnsupportedEncodingException;

public class Hi98_Print  extends BasePrintManager<ProgressCallback> {

    public Printer2 driver = new Printer2();

    public Hi98_Print(Context context){
        super(context);
    }

    @Override
    public void connect(Context context) {}

    @Override
    public void disconnect() {}

    @Override
    public void initPrint() {
        byte[] response = new byte[4];
        // A negative return means the command was not sent, so the reply is only logged and
        // checked on a non-negative return.
        if (driver.sendVoltageCommand((byte) 1, null, 0, response) >= 0) {
            Log.i("printdebug", "Printer_init");
            Printer2.logBytes(response);
            driver.checkResponse(1, response);
        }
    }

    @Override
    public void printText(String content, int font, int _align, int readable) throws UnsupportedEncodingException {
        // The third driver argument is always 0 and readable is not used. Any non-zero return
        // aborts the job with an exception.
        if (driver.appendText(content, font, 0, _align) != 0) {
            throw new RuntimeException("打印失败");
        }
    }

    @Override
    public void printBitmap(Bitmap bit, int startX, int height, int align) {
        // Only the bitmap reaches the driver; the position, height and alignment arguments are not
        // used.
        driver.printImage(bit, 1);
    }

    @Override
    public void printQrCode(String bit) {
        driver.printImage(PosUtils.decodeQrBitmap(bit, 300, 300), 1);
    }

    @Override
    public void feedPaper(int bottom) {
        // Each requested line is scaled by 25 driver units, for example bottom 3 feeds 75.
        driver.feedPaper(25 * bottom, 1);
    }


    @Override
    public void startPrint(boolean acutCut) {
        // Data is sent when no cut is requested, and with a cut only while text is still pending;
        // the job is reported successful at the cut.
        if (!acutCut || driver.bufferOffset > 2) {
            // 按 1024 字节分包发送，每包前两个字节为数据长度
            int length = driver.bufferOffset;
            // The packet count is rounded up, for example 2500 bytes gives 2 full packets plus 452
            // left over, so 3 packets.
            int remainder = length % 1024;
            int packets = length / 1024;
            if (remainder != 0) {
                packets++;
            }
            byte[] response = new byte[4];
            int result = 0;
            int index = 0;
            while (true) {
                if (index >= packets) {
                    Log.i("printdebug", "Printer_Start");
                    // Resetting to 2 marks the buffer as empty again, the same value the check
                    // above treats as nothing pending. This runs only when every packet succeeded.
                    driver.bufferOffset = 2;
                    break;
                }
                byte[] buffer = driver.buffer;
                // Packet index times 1024 gives the packet's start in the buffer.
                int offset = index << 10;
                byte high = buffer[offset];
                byte low = buffer[offset + 1];
                // The high byte shifted by 8, plus the low byte's two nibbles, is the big-endian
                // length: high 0x01 and low 0x2C give 256 + 32 + 12 = 300.
                int size = (high << 8) + ((low & 0xf0) >> 4 << 4) + (low & 0xf);
                byte[] packet = new byte[size];
                System.arraycopy(buffer, offset + 2, packet, 0, size);
                // Failure of the send or a non-zero checked reply stops the loop before
                // bufferOffset is reset, and the exception below is thrown.
                if (driver.sendVoltageCommand((byte) 4, packet, size, response) < 0) {
                    result = -1;
                    break;
                }
                Printer2.logBytes(response);
                int ret = driver.checkResponse(4, response);
                if (ret != 0) {
                    result = ret;
                    break;
                }
                index++;
            }
            if (result != 0) {
                throw new RuntimeException("打印失败");
            }
        }
        if (acutCut) {
            onPrintSuccess();
        }
    }
}
