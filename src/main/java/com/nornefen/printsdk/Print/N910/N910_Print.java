/*
 * Builds a text print script for a printer module and sends it in one call. The constructor gets
 * the shared NewlandPrinter manager and connects it. connect then fetches the printer module and
 * starts a fresh script buffer, headed by a font line when a font path is found. feedLine,
 * printText and printQrCode only append script lines, and print(true) submits the whole script and
 * reports the result through the base class callbacks. connect must run before any of these,
 * because buffer and printer stay null until it does.
 */
package com.nornefen.printsdk.Print.N910;

import android.content.Context;
import android.graphics.Bitmap;

import com.nornefen.printsdk.Print.BasePrintManager;
import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterResult;

import app.listener.ProgressCallback;
import printer.newland.NewlandPrinter;

import java.util.concurrent.TimeUnit;

public class N910_Print extends BasePrintManager<ProgressCallback> {

    public Printer printer;
    public Context context;
    public NewlandPrinter manager;

    /**
     * Script text gathered across calls; each connect replaces it with a new buffer, so lines
     * appended before a reconnect are not sent.
     */
    public StringBuffer buffer;

    public N910_Print(Context context){
        super(context);
        this.context = context;
        init(context);
    }

    @Override
    public void feedLine(int line) {
        // For example, feedLine(3) appends the line "*feedline 3".
        buffer.append("*feedline "+line+"\n");
    }

    @Override
    public void init(Context context) {
        manager = NewlandPrinter.getInstance(context);
        manager.connect();
    }

    @Override
    public void printImage(Bitmap bitmap, int mode, int loc, int size) {

    }

    @Override
    public void printText(String text, int size, int loc, int bold) {
        // size picks a style preset (3 largest, 1 lightest); any other value keeps the previous
        // style lines.
        if (size == 3){
            buffer.append("!hz nl\n" +                    // 设置汉字显示模式
                    " !asc l\n" +                   // 设置西文字符显示
                    " !gray 8\n");                   // 设置灰度
        }else if (size == 2){
            buffer.append("!hz n\n" +                    // 设置汉字显示模式
                    " !asc n\n" +                   // 设置西文字符显示
                    " !gray 5\n");                   // 设置灰度
        }else if (size == 1){
            buffer.append("!hz n\n" +                    // 设置汉字显示模式
                    " !asc n\n" +                   // 设置西文字符显示
                    " !gray 3\n");                   // 设置灰度
        }

        // loc 0, 1 and 2 give left, centre and right text lines; any other loc adds no text line,
        // though the style lines above may already be in the buffer.
        if (loc == 0){
            buffer.append("*text l "+text+"\n");
        }else if (loc == 1){
            buffer.append("*text c "+text+"\n");
        }else if (loc == 2){
            buffer.append("*text r "+text+"\n");
        }
    }

    @Override
    public void print(boolean end) {
        // print(false) sends nothing, so earlier calls only build the script; the buffer is not
        // cleared after sending.
        if (end){
            // Waits at most 60 seconds for the printer's result.
            PrinterResult printerResult = printer.printByScript(PrintContext.defaultContext(), buffer.toString(), null, 60L, TimeUnit.SECONDS);
            if (printerResult.equals(PrinterResult.SUCCESS)){
                onPrintSuccess();
            }else {
                onPrintFailed("打印失败");
            }
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void printQrCode(String qrCode) {
        // The QR mode line is written before every code, so each QR code carries its own settings.
        buffer.append("!qrcode 250 2\n" +                 //设置二维码模式
                " *qrcode c "+qrCode+"\n");
    }

    @Override
    public void connect() {
        printer  = manager.getPrinterModule();
        buffer = new StringBuffer();
        // A null font path leaves the script without a font line.
        String fontPath = printer.getFontsPath(context, "simsun.ttc", true);
        if (fontPath != null){
            buffer.append("!font "+fontPath+"\n");
        }
    }
}
