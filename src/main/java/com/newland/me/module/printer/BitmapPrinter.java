/*
 * Drives a printer module by turning Android bitmaps, text and script strings into device commands
 * sent through the inherited execute call. Bitmaps pass through binarize, which flattens them on
 * white and then applies a luminance threshold. They are then cut into row chunks sized by
 * getChunkSize, and toRasterBytes packs each chunk into a 6-byte BCD header followed by MSB-first
 * bit rows. Script printing swaps image keys in the script for the paths of PNG files written
 * under ASSETS_PATH, then either sends the script as a device command or hands it to TTFPrint on a
 * worker thread and waits on a lock for the result. The shared result field carries that worker's
 * outcome back to the caller.
 */
package com.newland.me.module.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.Build;

import com.newland.common.io.FileChecker;
import com.newland.common.io.FileCopier;
import com.newland.printer.command.InitCommand;
import com.newland.me.card.printer.PaperThrowCommand;
import com.newland.me.card.printer.PrintDataCommand;
import com.newland.me.card.printer.SetDensityCommand;
import com.newland.me.card.printer.SetFontTypeCommand;
import com.newland.me.card.printer.SetLineSpaceCommand;
import com.newland.me.card.printer.SetWordStockCommand;
import com.newland.me.card.printer.StatusCommand;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.printer.FontSettingScope;
import com.newland.mtype.module.common.printer.FontType;
import com.newland.mtype.module.common.printer.LiteralType;
import com.newland.mtype.module.common.printer.PaperSize;
import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterResult;
import com.newland.mtype.module.common.printer.PrinterStatus;
import com.newland.mtype.module.common.printer.ThrowType;
import com.newland.mtype.module.common.printer.WordStockType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;
import com.newland.mtypex.command.CommandFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapPrinter extends DeviceModule implements Printer {

	public DeviceLogger logger = DeviceLoggerFactory.getLogger(BitmapPrinter.class);

	/**
	 * Outcome of the latest TTF script run. The worker thread writes it through setResult and
	 * printByScript reads it after its wait; it is reset to GENERAL_ERROR before each run, so a
	 * wait that ends early reports that value.
	 */
	public PrinterResult result = PrinterResult.GENERAL_ERROR;

	public BitmapPrinter(DeviceContext context) {
		super(context);
	}

	public BitmapPrinter(DeviceContext context, int mode) {
		super(context);
	}

	/**
	 * Covers the RGB bits only, so toRasterBytes treats a pixel as white when all 24 colour bits
	 * are set, whatever its alpha.
	 */
	public int whiteMask = 0xFFFFFF;

	/**
	 * Upper bound, in bytes, of raster body per PrintDataCommand, with the 6-byte header added on
	 * top. At a 384-pixel width each row takes 48 bytes, so a chunk holds 1024 / 48 = 21 rows, or
	 * 1014 bytes with the header.
	 */
	public int maxChunkSize = 1024;

	public int getChunkSize() {
		return maxChunkSize;
	}


	/** 根据像素位数计算所需字节数 */
	public int bitsToBytes(int bit) {
		// Rounds up to whole bytes: 384 bits give exactly 48, while 10 bits give 1 with remainder
		// 2 and so return 2.
		int temp = bit % 8;
		int result  = bit / 8;
		return temp ==0 ? result :(result + 1);
	}


	public Bitmap binarize(Bitmap src) {
		int width = src.getWidth();
		int height = src.getHeight();
		// Flattening first turns transparent areas white, and the copy makes the bitmap mutable so
		// setPixel can work on it.
		Bitmap binarized = flattenOnWhite(src);
		binarized = binarized.copy(Bitmap.Config.ARGB_8888, true);
		int color,alpha,gray;
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				// 得到每点的像素值
				color = binarized.getPixel(i, j);
				alpha = color & 0xFF000000;
				// Weighted luminance 0.3 R + 0.59 G + 0.11 B with a cut at 95: a pixel of
				// (200,200,200) becomes white and one of (50,50,50) becomes black.
				gray = (int) ((float) (color & 0xFF) * 0.11 + (float) ((color & 0xFF00) >> 8) * 0.59 + (float) ((color & 0xFF0000) >> 16) * 0.3);
				if (gray <= 95) {
					gray = 0;
				} else {
					gray = 255;
				}
				// 新的ARGB
				color = alpha | (gray << 16) | (gray << 8) | gray;
				binarized.setPixel(i, j, color);
			}
		}
		return binarized;
	}

	/**
	 * Allocates the whole chunk, header plus a zeroed raster of bytes-per-row × lines. Width, line
	 * count and alignment are written as 4-digit BCD into bytes 0-5, so width 384 becomes "0384"
	 * and then bytes 0x03 0x84.
	 */
	private byte[] buildHeader(final int lines, final int bitmapWidth, final int alignH) {
		byte[] rst = new byte[this.bitsToBytes(bitmapWidth)  * lines + 6];
		Arrays.fill(rst, (byte)0);
		// 头部: 宽度、行数、对齐方式，各2字节BCD
		byte[] width = ISOUtils.str2bcd(ISOUtils.padleft(bitmapWidth+"", 4, '0'), true);
		byte[] line = ISOUtils.str2bcd(ISOUtils.padleft(lines+"", 4, '0'), true);
		byte[] aligment = ISOUtils.str2bcd(ISOUtils.padleft(alignH+"", 4, '0'), true);
		System.arraycopy(width, 0, rst, 0, 2);
		System.arraycopy(line, 0, rst, 2, 2);
		System.arraycopy(aligment, 0, rst, 4, 2);

		return rst;
	}

	/**
	 * Bits are filled most significant first: column 0 maps to bit 7 and column 10 to bit 5.
	 */
	private int bitOffset(final int column) {
		return (7 - (column % 8));
	}

	/**
	 * Skips the 6-byte header; at width 384, column 10 on chunk row 2 lands at byte 48 × 2 + 1 + 6
	 * = 103.
	 */
	private int byteIndex(final int column, final int line,
						  final int bitmapWidth) {

		return this.bitsToBytes(bitmapWidth) * line + (column / 8) + 6;
	}

	/**
	 * Draws src over an opaque white canvas of the same size, so semi-transparent pixels blend
	 * toward white instead of reading as dark.
	 */
	public Bitmap flattenOnWhite(Bitmap src) {
		Bitmap b = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		canvas.drawColor(0xFFFFFFFF);
		Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
		canvas.drawBitmap(src, rect, rect, null);
		return b;
	}

	/**
	 * 把图片从 paragraphStart 行起的 paragraphHeight 行转成点阵数据(含6字节头)
	 * @param bmp
	 * @param paragraphStart  起始行
	 * @param paragraphHeight 行数
	 * @param bitmapWidth  使用图片的实际宽度 否则打印比实际宽的像素点
	 * @param align   对齐方式
	 * @return 点阵数据
	 */
	public byte[] toRasterBytes(Bitmap bmp, int paragraphStart, int paragraphHeight, int bitmapWidth, int align) {

		byte[] rst = buildHeader(paragraphHeight, bitmapWidth, align);

		for (int y = paragraphStart; y < paragraphStart + paragraphHeight; y ++) {
			for (int x = 0; x < bitmapWidth; x ++) {
				// 计算要处理的byte
				int byteIndex = byteIndex(x, y- paragraphStart, bitmapWidth);
				int offset = bitOffset(x);
				int pixel = bmp.getPixel(x, y);
				// Any non-white pixel sets its bit; print(int, ...) binarizes first, so there only
				// the black pixels set bits.
				if ((pixel & whiteMask) != whiteMask) {
					rst[byteIndex] = (byte) ((1 << offset) | rst[byteIndex]);
					rst[byteIndex] = (byte) (rst[byteIndex] & 0xFF);
				}
			}

		}

		return rst;
	}

	/**
	 * Fits the image to a 384-dot line. Wider images are scaled down proportionally, and half the
	 * leftover width becomes the offset, so a 200-pixel image gets (384 - 200) / 2 = 92. The
	 * result of the chunked print is discarded.
	 */
	@Override
	public void print(Bitmap bmp, long timeout, TimeUnit unit) {
		//判断bitmap的最大宽度
		if (bmp !=null  && bmp.getWidth() >384){
			bmp = scaleBitmap(bmp, 384);
		}

		int empty = (384 - bmp.getWidth())/2;
		print(empty,bmp, timeout, unit);
	}

	/**
	 * 按图片宽度分段打印，每段不超过 getChunkSize() 字节
	 * @param offset  对齐方式
	 * @param bmp
	 * @param timeout   每段超时时间
	 * @param unit      超时时间单位
	 * @return 打印机返回状态
	 */
	@Override
	public PrinterResult print(int offset, Bitmap bmp, long timeout, TimeUnit unit) {
		bmp = binarize(bmp);
		int bitmapHeight = bmp.getHeight();
		int bitmapWidth = bmp.getWidth();

		// Rows per chunk are 1024 bytes divided by bytes per row, so a 384-wide image goes out 21
		// rows at a time.
		int sizePerLine = getChunkSize() / this.bitsToBytes  (bitmapWidth);
		int start = 0;
		// Full chunks are sent while more rows follow, and their results are ignored; the
		// remaining rows go in a final chunk whose result is returned. For a 50-row image, rows
		// 0-20 and 21-41 go as full chunks and rows 42-49 as the final 8-row chunk.
		for (int i = 0; i <= bitmapHeight; i = start) {
			start = i + sizePerLine;
			byte[] data;
			PrinterResult pr;
			if (start < bitmapHeight) {
				data = toRasterBytes(bmp, i, sizePerLine, bitmapWidth,  offset);
				execute(new PrintDataCommand((byte) 0x4D, PrintContext.defaultContext(), data), timeout, unit);
			} else {
				data = toRasterBytes(bmp, i, bitmapHeight - i, bitmapWidth,  offset);
				pr = ((PrintDataCommand.PrintResult) execute(new PrintDataCommand((byte) 0x4D, PrintContext.defaultContext(), data), timeout, unit)).getResult();
				return pr;
			}
		}
		return null;
	}



	@Override
	public void autoSetThreshold(boolean bool) {

	}

	@Override
	public Boolean setBitmapThreshold(int threshold) {
		return false;
	}

	@Override
	public boolean setPaperSize(PaperSize paperSize) {

		throw new UnsupportedOperationException("not supported this method!");
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_PRINTER;
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public String getExModuleType() {
		return null;
	}


	@Override
	public PrinterResult print(PrintContext ctx, byte[] rasterizeData, long timeout, TimeUnit unit) {
		// Null or empty data is reported as SUCCESS without contacting the device; otherwise the
		// bytes go out unchanged with command byte 0x5A and the given context.
		if (rasterizeData == null || rasterizeData.length == 0) {
			return PrinterResult.SUCCESS;
		}
		PrintDataCommand cmd = new PrintDataCommand((byte) 0x5A, ctx, rasterizeData);
		return ((PrintDataCommand.PrintResult) execute(cmd, timeout, unit)).getResult();
	}

	@Override
	public PrinterResult print(String words, long timeout, TimeUnit unit) {
		// Null text counts as SUCCESS; other text is encoded as GBK and sent with command byte
		// 0x5A and the default context.
		if(words == null) {
			return PrinterResult.SUCCESS;
		}
		byte[] data;
		try {
			data = words.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			// An encoding failure surfaces as a DeviceRTException with code -105 rather than as a
			// PrinterResult.
			throw new DeviceRTException(-105, e.getMessage(), e);
		}
		PrintDataCommand cmd = new PrintDataCommand((byte) 0x5A, PrintContext.defaultContext(), data);
		return ((PrintDataCommand.PrintResult) execute(cmd, timeout, unit)).getResult();

	}

	@Override
	public PrinterResult checkThenPrint(PrintContext ctx, byte[] rasterizeData, long timeout, TimeUnit unit){
		if (rasterizeData == null || rasterizeData.length == 0) {
			return PrinterResult.SUCCESS;
		}
		// Delegates to print(PrintContext, byte[], ...), which repeats the same empty-data check.
		return print(ctx, rasterizeData, timeout, unit);
	}
	@Override
	public boolean Papercut(){
		return false;
	}

	@Override
	public boolean deleteFontsFile(Context context, String[] fileNames) {
		// Returns true if at least one named file existed under filesDir/fonts and was deleted.
		// Missing files are skipped, and an exception ends the loop but keeps the flag from
		// earlier deletions.
		boolean deleted = false;
		if (context != null && fileNames != null) {
			try {
				for (int i = 0; i < fileNames.length; i++) {
					String dir = context.getFilesDir() + File.separator + "fonts" + File.separator;
					File file = new File(dir + fileNames[i]);
					// 删除找到的每个字体文件
					if (FileChecker.fileExists(file) && file.delete()) {
						deleted = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return deleted;
	}

	@Override
	public String getFontsPath(Context context, String fileName, boolean isAssetsDir) {
		// Returns an absolute font path or null. With isAssetsDir the font is copied once from
		// assets into filesDir/fonts and reused afterwards; otherwise it must already exist under
		// /system/fonts.
		if (fileName != null && context != null) {
			try {
				boolean isFileOK;
				String path;
				if (isAssetsDir) {
					// 从assets拷贝到应用私有目录的fonts下
					String dir = context.getFilesDir() + File.separator + "fonts" + File.separator;
					File fontsDir = new File(dir);
					// Only the fonts level is created, and a failure to create it aborts with
					// null.
					if (!fontsDir.exists() && !fontsDir.mkdir()) {
						logger.error("mkdir fonts fails!!!");
						return null;
					}
					File fontFile = new File(dir + fileName);
					if (!FileChecker.fileExists(fontFile)) {
						logger.debug(fontFile + " is not exists ");
						InputStream stream;
						try {
							stream = context.getAssets().open(fileName);
						} catch (IOException e) {
							e.printStackTrace();
							return null;
						}
						// A failed copy leaves isFileOK false, so the method logs and returns null
						// below.
						isFileOK = FileCopier.copy(fontFile, stream);
					} else {
						isFileOK = true;
					}
					path = dir + fileName;
				} else {
					path = "/system/fonts/" + fileName;
					isFileOK = FileChecker.pathExists(path);
				}
				if (isFileOK) {
					logger.debug("setFonts file is exists ! fileName=" + path);
					File file = new File(path);
					// Passing false for ownerOnly grants write, read and execute to every user,
					// not just the app.
					file.setWritable(true, false);
					file.setReadable(true, false);
					file.setExecutable(true, false);
					return path;
				}
				logger.error("setFonts failed isAssetsDir" + isAssetsDir + " isFileOK=" + isFileOK);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}


	@Override
	public PrinterStatus getStatus() {
		try {
			// Any exception from the status query is reported as BUSY instead of being thrown.
			return ((StatusCommand.StatusResult) this.execute(new StatusCommand())).getStatus();
		} catch (Exception e) {
			return PrinterStatus.BUSY;
		}
	}


	@Override
	public void paperThrow(ThrowType type, int step) {
		this.execute(new PaperThrowCommand(type, step));
	}

	@Override
	public void init() {
		this.execute(new InitCommand());
	}

	@Override
	public void setLineSpace(int step) {
		this.execute(new SetLineSpaceCommand(step));
	}

	@Override
	public void setWordStock(WordStockType wordStockType){
		this.execute(new SetWordStockCommand(wordStockType));
	}

	@Override
	public void setDensity(int level) {
		execute(new SetDensityCommand(level));
	}

	@Override
	public void setFontType(LiteralType charlib, FontSettingScope scope, FontType type) {
		SetFontTypeCommand cmd = new SetFontTypeCommand(charlib, scope, type);
		this.execute(cmd);
	}

	@Override
	public PrinterResult printByScript(PrintContext ctx, byte[] cmds, long timeout, TimeUnit unit) {
		// Empty scripts succeed without a device call; otherwise the bytes go out as-is with
		// command byte 0x4A, the same byte the image-script variant uses.
		if (cmds == null || cmds.length == 0) {
			return PrinterResult.SUCCESS;
		}
		PrintDataCommand cmd = new PrintDataCommand((byte) 0x4A, ctx, cmds);
		return ((PrintDataCommand.PrintResult) execute(cmd, timeout, unit)).getResult();
	}


	/**
	 * These static accessors let the anonymous worker in printByScript reach logger and result
	 * through BitmapPrinter.this; setResult also returns the value it stored.
	 */
	public static DeviceLogger getLogger(BitmapPrinter bmpPrinter2) {
		return bmpPrinter2.logger;
	}

	public static PrinterResult setResult(BitmapPrinter bmpPrinter2,
										   PrinterResult printerResult) {
		return bmpPrinter2.result = printerResult;
	}

	/**
	 * 按阈值把图片二值化(仅纯白保留为白色)，再取 w×h 的缩略图
	 * @param bmg
	 * @param w
	 * @param h
	 * @param value 阈值
	 * @return
	 */
	public Bitmap thresholdThumbnail(Bitmap bmg, int w, int h, int value) {
		int width = bmg.getWidth();
		int height = bmg.getHeight();
		int i, j;
		int nGrayColor, nRed, nGreen, nBlue;
		int[] pix = new int[width * height];

		bmg.getPixels(pix, 0, width, 0, 0, width, height);
		for (i = 0; i < height; i++) {
			for (j = 0; j < width; j++) {
				int nPos = width * i + j;
				// The arithmetic shift sign-extends alpha, but shifting back by 24 restores the
				// same top byte, so alpha passes through unchanged.
				int A = (pix[nPos] & 0xff000000) >> 24;
				nRed = (pix[nPos] & 0x00ff0000) >> 16;
				nGreen = (pix[nPos] & 0x0000ff00) >> 8;
				nBlue = pix[nPos] & 0x000000ff;

				// Each channel becomes 0 or 255 by comparison with value: at 180, a channel of 181
				// becomes 255 and one of 180 becomes 0.
				if (nRed > value)
					nRed = 255;
				else
					nRed = 0;
				if (nBlue > value)
					nBlue = 255;
				else
					nBlue = 0;
				if (nGreen > value)
					nGreen = 255;
				else
					nGreen = 0;


				pix[nPos] = A << 24 | nRed << 16 | nGreen << 8 | nBlue;

				nGrayColor = pix[nPos];
				// A pixel stays white only if it is opaque and all three channels passed the
				// threshold; every other pixel, partly transparent ones included, becomes opaque
				// black.
				if (nGrayColor == 0xFFFFFFFF) {
					nGrayColor = 0xFFFFFFFF;
				} else {
					nGrayColor = 0xFF000000;
				}

				pix[nPos] = nGrayColor;
			}
		}

		Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		newBitmap.setPixels(pix, 0, width, 0, 0, width, height);
		// extractThumbnail centre-crops and scales to w × h, so callers passing the bitmap's own
		// size get the same dimensions back.
		return ThumbnailUtils.extractThumbnail(newBitmap, w, h);
	}


	// 图片缩放
	public Bitmap scaleBitmap(Bitmap origin, int ratio) {
		int width = origin.getWidth();
		int height = origin.getHeight();
		// A single factor for both axes keeps the aspect ratio: a 768 × 200 image scaled to 384
		// gets 0.5 and becomes 384 × 100. Filtering is enabled.
		float scale = ((float) ratio) / width;
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
		return newBM;
	}

	@Override
	public PrinterResult printByScript(final PrintContext ctx, String str,Map<String, Bitmap> imgs, long timeout, TimeUnit unit) {
		try {
			// Null or empty scripts return SUCCESS without touching files or the printer.
			if (str != null && (str == null || !str.equals(""))) {
				try {
					File file = new File(ASSETS_PATH);
					// Clears files left in ASSETS_PATH before new images are written.
					deleteRecursively(file);

					if (imgs != null) {
						Set<Map.Entry<String, Bitmap>> entrySet = imgs.entrySet();
						Iterator<Map.Entry<String, Bitmap>> iterator = entrySet.iterator();
						//压缩
						while (iterator.hasNext()) {
							Map.Entry<String, Bitmap> entry = iterator.next();
							String key = entry.getKey();
							Bitmap value = entry.getValue();
							// 若图片尺寸太大，先压缩
							Bitmap bm = value;
							boolean isCompress = false;
							int bmpWidth = 384;
							// The maximum image width is 384 dots, or 576 on one device model
							// identified by Build.MODEL.
							if(Build.MODEL.equals("CPOS X5")) {
								bmpWidth = 576;
							}
							if (value != null && value.getWidth() > bmpWidth) {
								bm = scaleBitmap(value,bmpWidth);
								isCompress = true;
							}

							// 把图片存为临时png文件
							File sd = new File(ASSETS_PATH);
							// The directory and the PNG files are writable only by their owner but
							// readable and traversable by every user.
							if (!sd.exists()) {
								sd.mkdirs();
								sd.setWritable(true, true);
								sd.setReadable(true, false);
								sd.setExecutable(true, false);
							}

							// createTempFile gives each image a unique name in the directory, so
							// images for different keys never overwrite each other.
							File f = File.createTempFile("bitmap", ".png", sd);
							f.setWritable(true, true);
							f.setReadable(true, false);
							f.setExecutable(true, false);
							FileOutputStream fos = new FileOutputStream(f);
							bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
							fos.flush();
							fos.close();

							//如果图片尺寸够 压缩 ,有压缩才需要回收
							if(isCompress && !bm.isRecycled())
								bm.recycle();

							// A key is replaced only when path: comes before it and a newline
							// after it, so "path:logo\n" becomes "path:" plus the PNG's absolute
							// path plus "\n".
							if (str.indexOf("path:" +key +"\n") != -1) {
								str = str.replace("path:" +key +"\n", "path:" +f.getAbsolutePath() + "\n");
							}
							if(str.indexOf("path:yz:0;"+key +"\n")!=-1) {
								str = str.replace("path:yz:0;"+key +"\n", "path:yz:0;"+f.getAbsolutePath() + "\n");
							}
							// 替换 path:yz:<参数>;<key> 形式的图片路径
							Pattern pattern = Pattern.compile("path:yz:.*?" + key);
							Matcher m = pattern.matcher(str);
							while (m.find()) {
								String imgPath = m.group().substring(0, m.group().length() - key.length());
								str = str.replace(imgPath +key +"\n", imgPath +f.getAbsolutePath() + "\n");
							}
						}
					}




					// The worker signals completion through lock, and the script is copied into a
					// final local so the anonymous Runnable can use it.
					final Object lock = new Object();
					final String script = str;
					result = PrinterResult.GENERAL_ERROR;

					new Thread(new Runnable() {
						@Override
						public void run(){
							try {
								TTFPrint ttfPrint = TTFPrint.getInstance();

								// Script bytes are passed as UTF-8 together with their length,
								// unlike the byte[] variant, which uses GBK.
								int iRet = ttfPrint.PrintScipt(script.getBytes("UTF-8"), script.getBytes("UTF-8").length);


								getLogger(BitmapPrinter.this).error(">>>SDK2.0 TTFPrint ret=" + iRet);

								// 返回码处理
								if (iRet == 0) {
									setResult(BitmapPrinter.this, PrinterResult.SUCCESS);
								} else if (iRet == -6) {
									setResult(BitmapPrinter.this, PrinterResult.DATA_ERROR);
								} else if (iRet == -7) {
									setResult(BitmapPrinter.this, PrinterResult.GENERAL_ERROR);
								} else if (iRet == 8) {
									setResult(BitmapPrinter.this, PrinterResult.BUSY);
								} else if (iRet == 2) {
									setResult(BitmapPrinter.this, PrinterResult.OUTOF_PAPER);
								} else if (iRet == 4) {
									setResult(BitmapPrinter.this, PrinterResult.HEAT_LIMITED);
								} else if (iRet == 1024 || iRet == 112) {
									setResult(BitmapPrinter.this, PrinterResult.DESTROYED);
								} else if (iRet == 2048) {
									setResult(BitmapPrinter.this, PrinterResult.PPSERR);

								} else
									setResult(BitmapPrinter.this, PrinterResult.GENERAL_ERROR);

								// The notify comes only after result is stored, so the waiting
								// caller reads the final value.
								synchronized (lock) {
									lock.notify();
								}
							} catch (Exception ex) {
								ex.printStackTrace();
							}
			}
		}).start();
				synchronized (lock) {
					try {
						// Waits for the given timeout, or 60 seconds when timeout is zero or
						// negative. If no notify arrives in time, result still holds the
						// GENERAL_ERROR set above.
						lock.wait((timeout > 0) ? unit.toMillis(timeout) : 60 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				return result;

			} catch (Exception e) {
				e.printStackTrace();
				return PrinterResult.GENERAL_ERROR;
			} finally {
				// Runs on every exit from the inner try: it deletes the PNG files and requests a
				// garbage collection.
				File file = new File(ASSETS_PATH);

				deleteRecursively(file);

				Runtime.getRuntime().gc();
			}
		}

			return PrinterResult.SUCCESS;
        } catch (Exception e) {
			e.printStackTrace();
			return PrinterResult.GENERAL_ERROR;
		}
	}


	/**
	 * Deletes every regular file under f, descending into subdirectories; the directories
	 * themselves, f included, are left in place.
	 */
	public  void deleteRecursively(File f) {
		if (f.exists()) {
			if (f.isFile()) {
				f.delete();
			} else {
				String[] paths = f.list();
				for (String path : paths)
					deleteRecursively(new File(f.getAbsolutePath() +"/" +path));
			}
		}
	}


	/**
	 * Shared directory for the temporary PNG files that scripts reference. Both image-script
	 * methods empty it before building files and again when they finish.
	 */
	public final static  String ASSETS_PATH = "/data/share/printBitmap";


	/**
	 * 带图片的脚本打印
	 *
	 *
	 * @param ctx          PrintContext对象
	 * @param cmds 		   打印指令
	 * @param imgs         图片
	 * @return             打印结果
	 */
	@Override public PrinterResult printByScript(PrintContext ctx, byte[] cmds, Map<String, Bitmap> imgs, long timeout, TimeUnit unit) {
		// Empty commands succeed without a device call.
		if (cmds == null || cmds.length == 0) {
			return PrinterResult.SUCCESS;
		}

		FileOutputStream fos = null;
		try {
			try {
				File file = new File(ASSETS_PATH);deleteRecursively(file);
				// The script is decoded as GBK so image keys can be replaced as text, and it is
				// re-encoded as GBK for sending.
				String desBms = new String(cmds, "GBK");
				CommandFuture future;
				if (imgs == null) {
					// Without images the original bytes are sent untouched.
					future = execute(new PrintDataCommand((byte) 0x4A, ctx, cmds), timeout, unit);
				} else {
					Set<Map.Entry<String, Bitmap>> entrySet = imgs.entrySet();
					Iterator<Map.Entry<String, Bitmap>> iterator = entrySet.iterator();
					//压缩
					while (iterator.hasNext()) {
						Map.Entry<String, Bitmap> entry = iterator.next();
						String key = entry.getKey();
						Bitmap value = entry.getValue();
						// 若图片尺寸太大，先压缩
						Bitmap bm = value;
						if (value != null && value.getWidth() > 384) {
							bm = scaleBitmap(value,384);
						}
						// 二值化图片，黑白灰阈值为180
						Bitmap bfin = thresholdThumbnail(bm, bm.getWidth(), bm.getHeight(), 180);
						// 把图片存为临时png文件
						File sd = new File(ASSETS_PATH);
						if (!sd.exists()) {
							sd.mkdirs();
							sd.setWritable(true, true);
							sd.setReadable(true, false);
							sd.setExecutable(true, false);
						}

						File f = File.createTempFile("bitmap", ".png", sd);
						f.setWritable(true, true);
						f.setReadable(true, false);
						f.setExecutable(true, false);
						fos = new FileOutputStream(f);
						bfin.compress(Bitmap.CompressFormat.PNG, 100, fos);
						fos.flush();

						// This variant replaces only the plain path:<key> form followed by a
						// newline.
						if (desBms.indexOf("path:" +key +"\n") != -1) {
							desBms = desBms.replace("path:" +key +"\n", "path:" +f.getAbsolutePath() + "\n");
						}
					}
					future = execute(new PrintDataCommand((byte) 0x4A, ctx, desBms.getBytes("GBK")), timeout, unit);
				}
				return ((PrintDataCommand.PrintResult) future).getResult();

			} catch (UnsupportedEncodingException e) {
				// Encoding and file errors become GENERAL_ERROR; other exceptions propagate after
				// cleanup.
				return PrinterResult.GENERAL_ERROR;
			} catch (IOException e) {
				return PrinterResult.GENERAL_ERROR;
			}
		} finally {
			try {
				if (fos != null)
					fos.close();
				// The temporary PNGs are removed only after the device command has returned,
				// because the script refers to them by path.
				File file = new File(ASSETS_PATH);
				deleteRecursively(file);
			} catch (Exception e) {
				// 清理失败时忽略
			}
			}
		
	}

}
