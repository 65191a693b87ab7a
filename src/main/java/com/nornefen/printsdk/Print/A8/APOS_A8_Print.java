/*
 * Queues print requests as PrintItem objects and sends them to the printer in one batch when
 * committed. init must run before any print call, because it creates printItems and registers the
 * service client. printText, printQrCode and feedPaper only append to that list, using the
 * alignment field as a type tag and reusing fontSize and lineSpacing as payload. commit(true)
 * starts a PrintTask on a worker that writes a fixed opening command, then one command per queued
 * item in queue order, into the task's data; commit(false) reports success without printing.
 */
package com.nornefen.printsdk.Print.A8;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;

import com.nornefen.printsdk.Print.BasePrintManager;
import com.landicorp.android.eptapi.utils.IQrCode;

import app.binder.ServiceClient;
import app.listener.ProgressCallback;
import app.printer.bitmap.BmpImage;
import app.printer.bitmap.NotConnectedException;
import app.printer.bitmap.Protocol;
import app.printer.error.BusyException;
import app.printer.error.InvalidArgumentException;
import app.printer.error.StateException;
import app.printer.error.TimeoutException;
import printer.model.PrintItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class APOS_A8_Print extends BasePrintManager<ProgressCallback> {

    public Context context;
    // queued items; item types: 1 text, 2 QR code, 5 paper feed
    public List<PrintItem> printItems;

    public APOS_A8_Print(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindService(Context context) {

    }
    @Override
    public void feedPaper(int paperValue) {
        PrintItem i = new PrintItem();
        i.alignment = 5;
        i.fontSize = paperValue;
        printItems.add(i);
    }

    @Override
    public void printBitmap(Bitmap bitmap, int fontType, int textAlign, int newLineMode) {

    }

    @Override
    public void printQrCode(String content) {
        PrintItem t = new PrintItem();
        t.alignment = 2;
        t.content = content;
        printItems.add(t);
    }

    @Override
    public void init() throws BusyException, InvalidArgumentException,
            TimeoutException, StateException {
        // Replaces any earlier queue, so calling init again drops items that have not been
        // committed.
        printItems = new ArrayList();
        ServiceClient.instance.register(context);
    }

    @Override
    public void printText(String content, int fontType, int textAlign, int newLineMode) {
        // Keeps the font type in fontSize and the alignment in lineSpacing; commit reads
        // lineSpacing to choose between the centered and the plain text command.
        PrintItem t = new PrintItem();
        t.alignment = 1;
        t.content = content;
        t.fontSize = fontType;
        t.lineSpacing = textAlign;
        printItems.add(t);
    }

    @Override
    public void commit(boolean execute) throws InvalidArgumentException {
        if (execute) {
            new PrintTask() {
                @Override
                public void execute(Protocol task) throws NotConnectedException {
                    // Each command is preceded by a connection check that can throw
                    // NotConnectedException, which stops encoding the rest of the job.
                    task.checkConnected();
                    // Every job starts with this fixed command before any queued item.
                    task.data.writeInt(9);
                    task.data.writeByte((byte) 10);
                    for (PrintItem item : printItems) {
                        int type = item.alignment;
                        if (type == 1) {
                            // Alignment value 1 selects the command that carries an explicit
                            // alignment code; the code written is always the centered one, because
                            // align is fixed to CENTER here.
                            if (item.lineSpacing == 1) {
                                Protocol.Alignment align = Protocol.Alignment.CENTER;
                                String content = item.content + "\n";
                                task.checkConnected();
                                task.data.writeInt(19);
                                // Text is sent as GBK bytes with a newline appended, so each item
                                // ends its own line.
                                task.data.writeByteArray(task.toGbkBytes(content));
                                // alignment code: 2 right, 1 center, 0 otherwise
                                if (align == Protocol.Alignment.RIGHT) {
                                    task.data.writeInt(2);
                                } else if (align == Protocol.Alignment.CENTER) {
                                    task.data.writeInt(1);
                                } else {
                                    task.data.writeInt(0);
                                }
                            } else {
                                // Any alignment value other than 1 uses the plain text command,
                                // which has no alignment code.
                                String content=item.content+"\n";
                                task.checkConnected();
                                task.data.writeInt(2);
                                task.data.writeByteArray(task.toGbkBytes(content));
                            }
                        } else if (type == 2) {
                            // QR codes are always centered, whatever alignment the caller had in
                            // mind.
                            final Protocol.Alignment align = Protocol.Alignment.CENTER;
                            final String content = item.content;
                            encode(task, align, content);
                        } else if (type == 5) {
                            int paperValue = item.fontSize;
                            task.checkConnected();
                            // Feed command: a direction flag of 1 for positive values and 0
                            // otherwise, then the magnitude. For example, -3 writes flag 0 and 3,
                            // and 0 writes flag 0 and 0.
                            task.data.writeInt(8);
                            task.data.writeByte((byte) 1);
                            task.data.writeByte((byte) (paperValue > 0 ? 1 : 0));
                            task.data.writeInt(paperValue > 0 ? paperValue : -paperValue);
                        }
                    }
                }

                // Renders content to a temporary image file named after the process id, loads it,
                // and writes it as a bitmap command placed on a 384-dot line according to align.
                // Nothing is written when rendering fails, and the file is deleted whether or not
                // rendering succeeded.
                private void encode(final Protocol task, final Protocol.Alignment align, final String content) throws NotConnectedException {
                    IQrCode qrCode = new IQrCode();
                    File userTempFileQR = new File("/tmp/ept_tmp_qrcode_" + Process.myPid() + ".dat");
                    if (qrCode.string2Image(content, userTempFileQR.getAbsolutePath(), 2, 320)) {
                        String path = userTempFileQR.getAbsolutePath();
                        try {
                            BmpImage bitmap = BmpImage.load(path);
                            // horizontal offset on a 384-dot line for the chosen alignment
                            int x;
                            if (align == Protocol.Alignment.RIGHT) {
                                x = 384 - bitmap.width;
                            } else if (align == Protocol.Alignment.CENTER) {
                                // Example: a 320-dot-wide image that is centered gives x = (384 -
                                // 320) / 2 = 32.
                                x = (384 - bitmap.width) / 2;
                            } else {
                                x = 0;
                            }
                            int w = bitmap.width;
                            int h = bitmap.height;
                            byte[] data = bitmap.pixelData;

                            task.checkConnected();
                            // Requires at least one bit per dot, so a 320 by 320 image needs 12800
                            // bytes; shorter pixel data skips the command silently.
                            if (data != null && data.length >= w * h / 8) {
                                task.data.writeInt(7);
                                task.data.writeInt(x);
                                task.data.writeInt(w);
                                task.data.writeInt(h);
                                task.data.writeByteArray(data);
                            }
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                    userTempFileQR.delete();
                }

            }.runWorker();
        } else {
            onPrintSuccess();
        }
    }

    @Override
    public void release() {

    }

    /**
     * The command task of one commit; Protocol and PrintFailureRunnable report its result to the
     * printer through outer.
     */
    public abstract class PrintTask extends Protocol.CommandTask {
        public final APOS_A8_Print outer = APOS_A8_Print.this;
    }
}
