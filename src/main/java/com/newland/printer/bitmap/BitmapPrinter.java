/*
 * Drives a receipt printer module by turning text, script and bitmap requests into MacPrintCommand
 * packets and a few setting commands, each sent through the inherited send call, and returning the
 * printer's result. Bitmaps are flattened onto white, reduced to black and white, packed one bit
 * per pixel behind a six-byte BCD header, and sent in chunks sized from bufferSize. Script
 * printing writes each supplied bitmap as a PNG under printTempDir, rewrites the script's path
 * references to those files, and clears that directory before and after the send. When isCposModel
 * matches the running device model, most print and setting methods return at once, with null or
 * nothing, and send nothing. Font helpers resolve font files under the app's fonts directory or
 * the system font directory and refuse names that resolve outside them.
 */
package com.newland.printer.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ThumbnailUtils;

import com.newland.common.io.FileChecker;
import com.newland.common.io.FileCopier;
import com.newland.printer.command.DensityCommand;
import com.newland.printer.command.FontSettingCommand;
import com.newland.printer.command.InitCommand;
import com.newland.printer.command.LineSpaceCommand;
import com.newland.printer.command.MacPrintCommand;
import com.newland.printer.command.MacPrintCommand.MacPrintResponse;
import com.newland.printer.command.PaperSizeCommand;
import com.newland.printer.command.PaperSizeCommand.PaperSizeResponse;
import com.newland.printer.command.PrinterCheckCommand;
import com.newland.printer.command.PrinterCheckCommand.CheckResultResponse;
import com.newland.printer.command.PrinterStatusCommand;
import com.newland.printer.command.PrinterStatusCommand.StatusResponse;
import com.newland.printer.command.ThrowCommand;
import com.newland.printer.command.WordStockCommand;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapPrinter extends DeviceModule implements Printer{
	
	public BitmapPrinter(DeviceContext deviceContext, int connectType) {
		super(deviceContext);
	}
	
	public BitmapPrinter(DeviceContext ctx) {
		super(ctx);
	}

	@Override
	public PrinterStatus getStatus() {
		// Sends a status query and reads the status from the reply; the cast assumes send answers
		// this command with a StatusResponse.
		PrinterStatusCommand cmd = new PrinterStatusCommand();
		StatusResponse resp = (StatusResponse) send(cmd);
		return resp.getPrinterStatus();
	}

	@Override
	public PrinterResult print(String contents, long timeout, TimeUnit timeunit) {
		
		// On the models matched by isCposModel nothing is sent and null, not a PrinterResult, is
		// returned, so callers must handle a null result.
		if(isCposModel()) return null;
		
		if (contents == null) {
			return PrinterResult.SUCCESS;
		}
		try {
			// Text is encoded as GBK and wrapped in a command with code 90 and the default
			// context; an encoding failure is rethrown as DeviceRTException with code -105.
			byte[] rawByte = contents.getBytes("GBK");
			MacPrintCommand macPrintCommand = new MacPrintCommand((byte) 90, PrintContext.defaultContext(), rawByte);
			MacPrintResponse macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
			return macPrintResponse.getPrintResult();
		} catch (UnsupportedEncodingException e) {
			throw new DeviceRTException(-105,
					e.getMessage(), e);
		}
		
	}

	@Override
	public PrinterResult print(PrintContext ctx, byte[] contents, long timeout, TimeUnit timeunit) {
		
		if(isCposModel()) return null;
		
		// Null or empty content counts as success without contacting the printer; otherwise the
		// caller's context and bytes go out unchanged with code 90.
		if (contents == null || contents.length == 0) {
			return PrinterResult.SUCCESS;
		}
		MacPrintCommand macPrintCommand = new MacPrintCommand((byte) 90, ctx, contents);
		MacPrintResponse macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
		return macPrintResponse.getPrintResult();
	}

	@Override
	public PrinterResult print(int offset, Bitmap bitmap, long timeout, TimeUnit timeunit) {
		
		if(isCposModel()) return null;
		
		// Once binarize returns, this holds the new black-and-white copy, so the recycle in
		// finally releases that copy rather than the caller's bitmap.
		Bitmap binarized = bitmap;
		try {
			binarized = binarize(bitmap);
			int height = binarized.getHeight();
			int width = binarized.getWidth();
			// number of rows that fit into one command buffer
			int rowsPerChunk = getBufferSize() / bytesPerRow(width);
			int nextRow;
			// Rows go out in chunks of getBufferSize() / bytesPerRow(width); for width 384 that is
			// 1024 / 48 = 21 rows. For height 50 the loop sends rows 0-20, then 21-41, then at row
			// 42 nextRow is 63, so the last 8 rows are sent and only that final response is
			// returned.
			for (int row = 0; row <= height; row = nextRow) {
				nextRow = row + rowsPerChunk;
				if (nextRow >= height) {
					byte[] rasterBytes = toRasterBytes(binarized, row, height - row, width, offset);
					MacPrintCommand macPrintCommand = new MacPrintCommand((byte) 77, PrintContext.defaultContext(), rasterBytes);
					MacPrintResponse macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
					return macPrintResponse.getPrintResult();
				}
				byte[] rasterBytes = toRasterBytes(binarized, row, rowsPerChunk, width, offset);
				send(new MacPrintCommand((byte) 77, PrintContext.defaultContext(), rasterBytes), timeout, timeunit);
			}
			return null;
		} finally {
			// Runs whether printing returned or threw, so the converted copy's pixel memory is
			// freed in both cases.
			if (!binarized.isRecycled()) {
				binarized.recycle();
				System.gc();
			}
		}
	}
	
	@Override
	public PrinterResult printByScript(PrintContext ctx, String contents, Map<String,Bitmap> bitmaps, long timeout,
			TimeUnit timeunit) {
		
		// Unlike the other print methods, this overload does not check isCposModel first.
		if (contents == null || contents.equals("")) {
			return PrinterResult.SUCCESS;
		}
		
		PrinterResult printResualt = null;
		
		String byteStr = contents;
		
		try{
			
			// Clearing the temp directory first keeps PNGs from an earlier run out of the way; the
			// finally block clears it again after the send.
			deleteRecursively(new File(printTempDir));
			
			if(bitmaps != null){
			
				for(Map.Entry<String, Bitmap> bit : bitmaps.entrySet()){
					
					String picName = bit.getKey();
					
					Bitmap bitmap = bit.getValue();
					
					// The width limit is 384 pixels, widened to 576 on one device model.
					int minbitmapWidth = 384;
					
					if(android.os.Build.MODEL.equals("CPOS X5")) minbitmapWidth = 576;
					
					boolean thumbNail = false;
					
					// Only wider bitmaps are scaled down, with aspect ratio kept; thumbNail marks
					// the scaled copy as owned here, so only that copy is recycled after it is
					// written, and the caller's bitmap is left alone.
					if(bitmap != null && bitmap.getWidth() > minbitmapWidth){
						bitmap = scaleToWidth(bitmap, minbitmapWidth);
						thumbNail = true;
					}
					
					String printTempPath = printTempDir;
					
					File dir_test = new File(printTempPath);
					
					// The directory is created on first use as owner-writable, with read and
					// execute permission granted to all users.
					if(!dir_test.exists()){
						
						dir_test.mkdirs();
						
						dir_test.setWritable(true, true);
						dir_test.setReadable(true, false);
						dir_test.setExecutable(true, false);
						
					}
					
					// createTempFile gives each bitmap a unique name, so map entries cannot
					// overwrite each other's PNG.
					File tempBitmapFile = File.createTempFile("bitmap", ".png", dir_test);
					
					tempBitmapFile.setWritable(true, true);
					tempBitmapFile.setReadable(true, false);
					tempBitmapFile.setExecutable(true, false);
					
					FileOutputStream fOut = new FileOutputStream(tempBitmapFile);

					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					
					fOut.flush();
					
					fOut.close();
					
					
					if(thumbNail && !bitmap.isRecycled()) bitmap.recycle();
					
					// Three reference forms are rewritten to the temp file's absolute path:
					// path:NAME followed by a newline, path:yz:0;NAME followed by a newline, and
					// any path:yz: prefix ending in NAME. For key logo written to
					// /data/share/printBitmap/bitmap123.png, path:logo followed by a newline
					// becomes path:/data/share/printBitmap/bitmap123.png followed by a newline.
					if(byteStr.indexOf("path:"+picName+"\n") != -1){
						
						byteStr = byteStr.replace("path:"+picName+"\n", "path:"+tempBitmapFile.getAbsolutePath()+"\n");
						
					}
					
					if(byteStr.indexOf("path:yz:0;"+picName+"\n") != -1){
						
						byteStr = byteStr.replace("path:yz:0;"+picName+"\n", "path:yz:0;"+tempBitmapFile.getAbsolutePath()+"\n");
						
					}
					
					// The lazy .*? stops at the first occurrence of the key after each path:yz:,
					// and temp keeps that prefix so only the trailing name is swapped; a match is
					// replaced only where a newline follows the name.
					Pattern ip = Pattern.compile("path:yz:.*?"+picName);
					
					Matcher matcher = ip.matcher(byteStr);
					
					while(matcher.find()){
						
						String str = matcher.group();
						
						String temp = str.substring(0, str.length() - picName.length());
						
						byteStr = byteStr.replace(temp+picName+"\n", temp+tempBitmapFile.getAbsolutePath()+"\n");
						
					}
					
				}
				
				// The rewritten script is sent as UTF-8 with code 96; without bitmaps the original
				// script goes out with the same code.
				MacPrintCommand macPrintCommand = new MacPrintCommand((byte) 96, ctx, byteStr.getBytes("UTF-8"));
				MacPrintResponse macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
				printResualt = macPrintResponse.getPrintResult();
				
			}else{
				MacPrintCommand macPrintCommand = new MacPrintCommand((byte) 96, ctx, byteStr.getBytes("UTF-8"));
				MacPrintResponse macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
				printResualt = macPrintResponse.getPrintResult();
			}
			
		}catch(Exception ex){
			// Any exception, from writing PNGs or from send, becomes GENERAL_ERROR instead of
			// propagating.
			ex.printStackTrace();
			printResualt = PrinterResult.GENERAL_ERROR;
		}finally{
			
			deleteRecursively(new File(printTempDir));
			
			System.gc();
		}
		
		return printResualt;
	}
	
	@Override
	public PrinterResult printByScript(PrintContext ctx, byte[] contents, long timeout, TimeUnit timeunit) {
		if(isCposModel()) return null;
		
		if (contents == null || contents.length == 0) {
			return PrinterResult.SUCCESS;
		}
		// Byte scripts without bitmaps go out unchanged with code 74.
		MacPrintCommand macPrintCommand = new MacPrintCommand((byte) 74, ctx, contents);
		MacPrintResponse macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
		return macPrintResponse.getPrintResult();
	}
	
	@Override
	public PrinterResult printByScript(PrintContext ctx, byte[] contents, Map<String,Bitmap> bitmaps, long timeout, TimeUnit timeunit) {
		if(isCposModel()) return null;
		
		if (contents == null || contents.length == 0) {
			return PrinterResult.SUCCESS;
		}
		
		PrinterResult printResualt = null;
		
		try{
			
			deleteRecursively(new File(printTempDir));
			
			// The byte script is decoded as GBK so path references can be replaced as text, then
			// encoded as GBK again for sending.
			String byteStr = new String(contents,"GBK");
			
			MacPrintCommand macPrintCommand;
			MacPrintResponse macPrintResponse;
			
			if(bitmaps != null){
			
				for(Map.Entry<String, Bitmap> bit : bitmaps.entrySet()){
					
					String picName = bit.getKey();
					
					Bitmap bitmap = bit.getValue();
					
					// This overload always caps width at 384 and thresholds each bitmap before
					// writing it.
					if(bitmap != null && bitmap.getWidth() > 384) bitmap = scaleToWidth(bitmap, 384);
					
					// Passing the bitmap's own size means the thresholded result keeps the input's
					// dimensions.
					Bitmap newbitmap = thresholdThumbnail(bitmap, bitmap.getWidth(), bitmap.getHeight(), 100);
					
					String printTempPath = printTempDir;
					
					File dir_test = new File(printTempPath);
					
					if(!dir_test.exists()){
						
						dir_test.mkdirs();
						
						dir_test.setWritable(true, true);
						dir_test.setReadable(true, false);
						dir_test.setExecutable(true, false);
						
					}
					
					File tempBitmapFile = File.createTempFile("bitmap", ".png", dir_test);
					
					tempBitmapFile.setWritable(true, true);
					tempBitmapFile.setReadable(true, false);
					tempBitmapFile.setExecutable(true, false);
					
					FileOutputStream fOut = new FileOutputStream(tempBitmapFile);

					newbitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					
					fOut.flush();
					
					fOut.close();
					
					if(!newbitmap.isRecycled()) newbitmap.recycle();
					
					// Only the plain path:NAME-plus-newline form is rewritten in this overload.
					if(byteStr.indexOf("path:"+picName+"\n") != -1){
						
						byteStr = byteStr.replace("path:"+picName+"\n", "path:"+tempBitmapFile.getAbsolutePath()+"\n");
						
					}
					
				}
				
				macPrintCommand = new MacPrintCommand((byte) 74, ctx, byteStr.getBytes("GBK"));
				
			}else{
				macPrintCommand = new MacPrintCommand((byte) 74, ctx, contents);
			}
			
			macPrintResponse = (MacPrintResponse) send(macPrintCommand, timeout, timeunit);
			printResualt = macPrintResponse.getPrintResult();
			
		}catch(UnsupportedEncodingException ex){
			ex.printStackTrace();
			printResualt = PrinterResult.GENERAL_ERROR;
		} catch (IOException e) {
			e.printStackTrace();
			printResualt = PrinterResult.GENERAL_ERROR;
		}finally{
			
			deleteRecursively(new File(printTempDir));
			
			System.gc();
		}
		
		return printResualt;
	}

	@Override
	public Boolean setBitmapThreshold(int threshold) {
		// Thresholds cannot be configured here: the setter reports false and autoSetThreshold
		// ignores its argument.
		return false;
	}

	@Override
	public void autoSetThreshold(boolean auto) {
		
	}

	@Override
	public void setDensity(int density) {
		// Each setting goes out as its own command immediately; on the isCposModel devices the
		// call returns without sending.
		if(isCposModel()) return;
		
		DensityCommand cmd = new DensityCommand(density);
		send(cmd);
	}

	@Override
	public void setFontType(LiteralType literal, FontSettingScope fontSettingScope, FontType fontType) {
		if(isCposModel()) return;
		
		FontSettingCommand cmd = new FontSettingCommand(literal, fontSettingScope, fontType);
		send(cmd);
	}

	@Override
	public void setLineSpace(int space) {
		
		if(isCposModel()) return;
		
		LineSpaceCommand cmd = new LineSpaceCommand(space);
		send(cmd);
	}

	@Override
	public void setWordStock(WordStockType wordStockType) {
		
		if(isCposModel()) return;
		
		WordStockCommand cmd = new WordStockCommand(wordStockType);
		send(cmd);
	}

	@Override
	public void init() {
		if(isCposModel()) return;
		
		InitCommand cmd = new InitCommand();
		send(cmd);
	}

	@Override
	public void paperThrow(ThrowType type, int num) {
		if(isCposModel()) return;
		ThrowCommand cmd = new ThrowCommand(type, num);
		send(cmd);
	}
	
	@Override
	public boolean Papercut(){
		// Sends PrinterCheckCommand and returns the reply's success flag; any exception, including
		// a failed cast, yields false.
		try{
			PrinterCheckCommand cmd = new PrinterCheckCommand();
			CheckResultResponse paper = (CheckResultResponse) send(cmd);
			if(paper.isSuccess()){
				return true;
			}else{
				return false;
			}
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	@Override
	public PrinterResult checkThenPrint(PrintContext ctx, byte[] contents, long timeout, TimeUnit timeunit) {
		if(isCposModel()) return null;
		
		if(contents == null || contents.length == 0){
			return PrinterResult.SUCCESS;
		}
		
		// Apart from repeating the shared guards, no check is made; the call delegates to the byte
		// print, which applies the same guards again.
		return this.print(ctx, contents, timeout, timeunit);
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_PRINTER;
	}
	
	@Override
	public String getExModuleType() {
		return null;
	}
	
    /**
     * Builds a new bitmap in which each pixel is black or white according to the weighted
     * luminance 0.3R + 0.59G + 0.11B, cut at 95. Pure red (255,0,0) gives 76 and turns black; mid
     * grey (128,128,128) gives 128 and turns white.
     */
    public Bitmap binarize(Bitmap originalCompound) {  
        int width = originalCompound.getWidth();  
        int height = originalCompound.getHeight();  
        // Compositing onto opaque white first turns transparent areas white instead of black and
        // makes each pixel fully opaque, so the alpha carried into setPixel below is opaque.
        Bitmap compound = drawOnWhite(originalCompound);
        compound = compound.copy(Bitmap.Config.ARGB_8888, true);  
  
        for (int i = 0; i < width; i++) {  
            for (int j = 0; j < height; j++) {  
                int original = compound.getPixel(i, j);  
                int alpha = original & 0xFF000000;  
                int blue = original & 0x000000FF;  
                int green = (original & 0x0000FF00) >> 8;  
                int red = (original & 0x00FF0000) >> 16;  
                int result = (int) (red * 0.3 + green * 0.59 + blue * 0.11);  
                if(result <= 95) result = 0;  
                else result = 255;  
                compound.setPixel(i, j, result | (result << 8) | (result << 16) | alpha);  
            }  
        }  
  
        return compound;  
    } 
    
    /**
     * The same factor is applied to both axes so aspect ratio is kept: 800x600 scaled to 384 uses
     * 0.48 and yields 384x288; filtering is enabled for the resample.
     */
    public Bitmap scaleToWidth(Bitmap original, int toWidth){  
        int width = original.getWidth();  
        int height = original.getHeight();  
  
        float scale = toWidth / (float)width;  
  
        Matrix matrix = new Matrix();  
        matrix.postScale(scale, scale);  
        Bitmap newBitmap = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);  
  
        return newBitmap;  
    }
    
    public Bitmap drawOnWhite(Bitmap originBitmap){  
        int w = originBitmap.getWidth();  
        int h = originBitmap.getHeight();  
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);  
              
        Canvas cv = new Canvas(newBitmap);  
        cv.drawColor(Color.WHITE);  

        Rect rect = new Rect(0,0,w,h);          
        cv.drawBitmap(originBitmap, rect, rect, null);  
  
        return newBitmap;         
    }
	
	/**
	 * Rounds up to whole bytes: 384 columns need 48 bytes and 385 need 49.
	 */
	public int bytesPerRow(int columns){
		return (columns %8 ==0) ? (columns / 8) : ((columns / 8) +1);
	}
	
    // 6-byte BCD header (width, height, feed) followed by zeroed raster rows
    private byte[] buildHeader(int height, int width, int feed) {  
    	
        // The buffer holds one packed row per raster line plus six header bytes; width, height and
        // feed are each padded to four decimal digits and packed into two BCD bytes, so width 384
        // is stored as 0x03 0x84.
        byte[] header = new byte[bytesPerRow(width) * height + 6];  
        
        Arrays.fill(header, (byte)0);  

        byte[] w = ISOUtils.str2bcd(ISOUtils.padleft(width+"", 4, '0'), true);  
        byte[] h = ISOUtils.str2bcd(ISOUtils.padleft(height+"", 4, '0'), true);  
        byte[] f = ISOUtils.str2bcd(ISOUtils.padleft(feed+"", 4, '0'), true);

        System.arraycopy(w, 0, header, 0, 2);  
        System.arraycopy(h, 0, header, 2, 2);  
        System.arraycopy(f, 0, header, 4, 2);  

        return header;  
    }  
    
    /**
     * Pixels are packed most significant bit first: x = 0 maps to bit 7 and x = 9 to bit 6 of the
     * second byte.
     */
    private int bitIndex(int x) {  
        return 7 - (x % 8);  
    }  
    /**
     * Skips the six header bytes; for width 384, pixel (10, 2) lands at 48 * 2 + 1 + 6 = 103.
     */
    private int byteOffset(int x,int y,int width){   
        int base = bytesPerRow(width) * y;   
        return base + x / 8 + 6;   
    }  
    
    /**
     * A pixel whose RGB bits are not all set counts as a printed dot; alpha is ignored.
     */
    public int whiteMask = 0xFFFFFF;
    
    /**
     * Raster bytes allowed per print command; the bitmap print derives its rows-per-chunk from
     * this.
     */
    public int bufferSize = 1024;
    //row = y, column = x
    public byte[] toRasterBytes(Bitmap bitmap, int row, int row_num, int columns, int feed) {    
        // Packs rows row through row + row_num - 1 into a fresh buffer, with the horizontal offset
        // from print stored as feed in the header; y - row rebases the rows so the chunk starts at
        // its first line, and only white pixels leave their bits clear.
        byte[] image = buildHeader(row_num, columns, feed); 
        for (int y = row; y < row + row_num; y++) {      
            for (int x = 0; x < columns; x++) {   
            	int offset = byteOffset(x,y-row,columns);
            	int index = bitIndex(x);   
                int pixel = bitmap.getPixel(x, y);   
                if ((pixel & whiteMask) != whiteMask) {    
                    image[offset] |= 1 << index; 
                }   
            } 
        }  
        return image;    
    }
	
	public int getBufferSize(){
		return bufferSize;
	}
	
	/**
	 * Compares Build.MODEL exactly with two model strings, so any difference in case or spacing
	 * does not match.
	 */
	public boolean isCposModel(){
		return (android.os.Build.MODEL.equals("CPOS X5") || android.os.Build.MODEL.equals("CPOS X3"));
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public void print(Bitmap bitmap, long timeout, TimeUnit timeunit) {
		
		if(isCposModel()) return;
		
		// Wider bitmaps are scaled to 384 and narrower ones are centred: width 200 gives offset
		// (384 - 200) / 2 = 92, which is passed to the chunked bitmap print.
		if(bitmap != null && bitmap.getWidth() > 384) bitmap = scaleToWidth(bitmap, 384);
		
		print((384 - bitmap.getWidth())/2, bitmap , timeout, timeunit);
	}
	
	/**
	 * Each channel is cut at threshold separately, and a pixel stays white only if it is fully
	 * opaque and all three channels exceed the threshold. With threshold 100, opaque (150,120,101)
	 * stays white, while (150,90,200) or any translucent pixel becomes black.
	 */
	public Bitmap thresholdThumbnail(Bitmap bitmap,int width,int height,int threshold){
		
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        
        int[] pixels = new int[w * h];
        
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        
        for (int y = 0; y < h; y++) {
        	
            for (int x = 0; x < w; x++) {
            	
                int index = y * w + x;
                
                // The arithmetic shift makes a negative for opaque pixels, but shifting back by 24
                // restores the same top byte, so opaque white reassembles to -1.
                int a = (pixels[index] & 0xff000000) >> 24;
                int r = (pixels[index] & 0x00ff0000) >> 16;
                int g = (pixels[index] & 0x0000ff00) >> 8;
                int b = (pixels[index] & 0x000000ff);
                
                r = r > threshold ? 255 : 0;
                g = g > threshold ? 255 : 0;
                b = b > threshold ? 255 : 0;
                
                pixels[index] = a << 24 | r << 16 | g << 8 | b;
                
                // only fully opaque white stays white, everything else becomes black
                if (pixels[index] == -1) {
                    pixels[index] = 0xff << 24 | 0xff << 16 | 0xff << 8 | 0xff;
                } else {
                    pixels[index] = 0xff << 24 | 0x00 << 16 | 0x00 << 8 | 0x00;
                }
            }
        }
		
		bitmap = Bitmap.createBitmap(w, h,Bitmap.Config.ARGB_8888);
	
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		
		// extractThumbnail scales and centre-crops to the requested size; given the source
		// dimensions, as the script print passes them, the size stays the same.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
		
		return bitmap;
	}
	
	/**
	 * Deletes regular files at or below file, descending into subdirectories by building each
	 * child's absolute path.
	 */
	public void deleteRecursively(File file) {
        
        if (!file.exists()) {
        	return;
        }
        if (file.isFile()) {
        	file.delete();
            return;
        }
        for (String child : file.list()) {
            deleteRecursively(new File(file.getAbsolutePath() + "/" + child));
        }
    }
	
	/**
	 * Fixed directory for script bitmaps, cleared at the start and the end of each bitmap script
	 * print.
	 */
	public static final String printTempDir = "/data/share/printBitmap";
	
	@Override
	public boolean setPaperSize(PaperSize paperSize) {
		// Returns the reply's success flag; any exception, including a failed cast, yields false.
		try{
			PaperSizeCommand cmd = new PaperSizeCommand(paperSize);
			PaperSizeResponse resp = (PaperSizeResponse) send(cmd);
			if(resp.isSuccess()){
				return true;
			}else{
				return false;
			}
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean deleteFontsFile(Context context, String[] files) {
		
		// Returns true if at least one named file was deleted; names that resolve outside the
		// app's fonts directory are skipped, and any exception ends the loop with the result
		// reached so far.
		if(context == null || files == null) return false;
		
		boolean isFileOK = false;
		
		try{

			for(int i = 0; i < files.length; i++){
				
				String fileDir = (context.getFilesDir() + File.separator + "fonts" + File.separator);
				
				File setFile = new File(fileDir + files[i]);
				
				if(!isWithinDir(new File(fileDir), setFile)) continue;
				
				if(FileChecker.exists(setFile)){
					
					if(setFile.delete()) isFileOK = true;
					
				}
				
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return isFileOK;
	}
	
	@Override
	public String getFontsPath(Context context, String file, boolean isCustom) {
		
		if(file == null || context == null) return null;

		boolean isFileOK = false;
		
		String fileName = "";
		
		try{

			// Custom fonts live under the app's files/fonts directory and are copied on first use
			// from the asset with the same relative name; otherwise the name is looked up under
			// /system/fonts.
			if(isCustom){
				
				String fileDir = context.getFilesDir() + File.separator + "fonts" + File.separator;
				
				File fileDirF = new File(fileDir);
				
				if(!fileDirF.exists()){
					
					boolean isSuccess = fileDirF.mkdir();
					
					if(!isSuccess){
						
						logger.error("mkdir fonts fails!!!");
						
						return null;
						
					}
				}
				
				File setFile = new File(fileDir + file);
				
				if(!isWithinDir(fileDirF, setFile)){
					
					logger.error("font file is outside fonts dir: " + file);
					
					return null;
					
				}
				
				if(!FileChecker.exists(setFile)){
					
					logger.debug(setFile+" is not exists ");
					
					InputStream fromStream = null;

					try {
						
						fromStream = context.getAssets().open(file);
						
					} catch (IOException e) {
						
						e.printStackTrace();
						
						return null;
						
					}
					
					// isFileOK reflects whether the copy succeeded, and the path is returned only
					// when it is true.
					isFileOK = FileCopier.copy(setFile, fromStream);
					
				}else{
					
					isFileOK = true;
					
				}

				fileName = fileDir + file;
			}else{
				
				fileName = "/system/fonts/" + file;
				if(!isWithinDir(new File("/system/fonts/"), new File(fileName))){
					logger.error("font file is outside fonts dir: " + file);
					return null;
				}
				isFileOK = FileChecker.exists(fileName);
			}

			if (isFileOK == true) {
				
				logger.debug("setFonts file is exists ! fileName="+fileName);
				
				// Before its path is returned, a found font is made readable, writable and
				// executable by all users.
				File setF = new File(fileName);
				setF.setWritable(true, false);
				setF.setReadable(true, false);
				setF.setExecutable(true, false);
				
				return fileName;
			} else {
				logger.error("setFonts failed isAssetsDir"+isCustom+" isFileOK="+isFileOK);
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Compares canonical paths, so .. segments and symbolic links are resolved first, and the
	 * trailing separator stops a sibling such as fonts2 from passing as inside fonts. A name like
	 * ../x.ttf resolves to the parent directory and is rejected.
	 */
	private boolean isWithinDir(File dir, File target) throws IOException {
		String base = dir.getCanonicalPath();
		if(!base.endsWith(File.separator)) base = base + File.separator;
		return target.getCanonicalPath().startsWith(base);
	}
	
	/**
	 * Used by the font helpers for diagnostics.
	 */
	public DeviceLogger logger = DeviceLoggerFactory.getLogger(BitmapPrinter.class);
}
