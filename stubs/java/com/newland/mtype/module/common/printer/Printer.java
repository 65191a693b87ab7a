package com.newland.mtype.module.common.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.newland.mtype.Module;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Newland terminal SDK's printer module interface.
 */
public interface Printer extends Module {

    void init();

    PrinterStatus getStatus();

    PrinterResult print(String words, long timeout, TimeUnit unit);

    void print(Bitmap bmp, long timeout, TimeUnit unit);

    PrinterResult print(int offset, Bitmap bmp, long timeout, TimeUnit unit);

    PrinterResult print(PrintContext ctx, byte[] rasterizeData, long timeout, TimeUnit unit);

    PrinterResult checkThenPrint(PrintContext ctx, byte[] rasterizeData, long timeout, TimeUnit unit);

    PrinterResult printByScript(PrintContext ctx, byte[] cmds, long timeout, TimeUnit unit);

    PrinterResult printByScript(PrintContext ctx, byte[] cmds, Map<String, Bitmap> imgs, long timeout, TimeUnit unit);

    PrinterResult printByScript(PrintContext ctx, String script, Map<String, Bitmap> imgs, long timeout, TimeUnit unit);

    void paperThrow(ThrowType type, int step);

    void setLineSpace(int step);

    void setWordStock(WordStockType wordStockType);

    void setDensity(int level);

    void setFontType(LiteralType charlib, FontSettingScope scope, FontType type);

    boolean setPaperSize(PaperSize paperSize);

    void autoSetThreshold(boolean auto);

    Boolean setBitmapThreshold(int threshold);

    boolean Papercut();

    boolean deleteFontsFile(Context context, String[] fileNames);

    String getFontsPath(Context context, String fileName, boolean isAssetsDir);
}
