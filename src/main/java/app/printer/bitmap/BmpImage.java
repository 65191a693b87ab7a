/*
 * Loads an uncompressed 1-bit BMP file and repacks it into printer bytes, each holding 8 vertical
 * pixels. load reads the 14-byte file header, the 40-byte info header and the palette, then copies
 * the bottom-up rows into a top-down buffer. It inverts that buffer when needed and passes it to
 * convertToPrinterBits, which fills pixelData. load returns null only when the file is absent. On
 * an unsupported format or a read error it returns the image with pixelData still null, and the
 * stream is closed in every case once opened.
 */
package app.printer.bitmap;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class BmpImage {
	public InputStream imageStream;
	public int width;
	public int height;
	public int bitCount;
	public byte[] pixelData;

    public static BmpImage load(String fileName) throws FileNotFoundException {
        if (!new File(fileName).exists()) {
            return null;
        }
	    BmpImage image = new BmpImage(new BufferedInputStream(new FileInputStream(fileName)));
        if (image.imageStream == null) {
            Log.e("[Printer]", "imageInputStream is null");
            return image;
        }
        try {
            byte[] headerData = new byte[14];
            image.imageStream.read(headerData, 0, 14);
            String speedAttr = new String(headerData, 0, 2, "GBK");
            if (!speedAttr.equals("BM")) {
                Log.e("[Printer]", "load image not bitmap");
                return image;
            }
            byte[] infoData = new byte[40];
            image.imageStream.read(infoData, 0, 40);
            // Offsets 4, 8 and 16 of the BMP info header hold width, height and compression.
            image.width = image.readLeInt(infoData, 4);
            image.height = image.readLeInt(infoData, 8);
            // Height rounded up to a multiple of 8, so 13 becomes 16.
            int windHeight = (image.height + 7) / 8 * 8;
            int compress = image.readLeInt(infoData, 16);
            if (compress != 0) {
                Log.e("[Printer]", "load image (compress != 0)");
                return image;
            }
            // Bit count is the little-endian 16-bit value at info bytes 14 and 15.
            image.bitCount = (infoData[15] & 255) << 8;
            image.bitCount |= infoData[14] & 255;
            if (image.bitCount > 1) {
                Log.e("[Printer]", "load image (bitCount > 1)");
                return image;
            }
            // Rows are padded to 4-byte boundaries: a width of 100 at 1 bit per pixel gives
            // (100+31)/32*4 = 16 bytes.
            int imgRowBytes = ((image.width * image.bitCount) + 31) / 32 * 4;
            byte[] imgData = new byte[imgRowBytes * windHeight];
            boolean imvert = true;
            // For a 1-bit BMP these 8 bytes are the two 4-byte palette entries. When the first
            // byte is 0xFF, the bits are kept as stored; otherwise every byte is flipped below.
            image.imageStream.read(imgData, 0, 8);
            if (imgData[0] == -1) {
                imvert = false;
            }
            // Prefill so the rows from height up to windHeight come out as zero bits after the
            // optional flip when the first palette byte is 0x00 or 0xFF. With 0x00 the fill is
            // 0xFF and is then flipped to 0x00; with 0xFF the fill is 0x00 and is not flipped.
            byte oneLine = (byte) ~imgData[0];
            Arrays.fill(imgData, oneLine);
            byte[] rowData = new byte[imgRowBytes];
            // BMP rows are stored bottom-up
            for (int i = 0; i < image.height; i++) {
                image.imageStream.read(rowData, 0, imgRowBytes);
                // File row i lands at row height-1-i; with height 3, the first row read goes to
                // offset 2*imgRowBytes.
                System.arraycopy(rowData, 0, imgData, image.height * imgRowBytes - ((i + 1) * imgRowBytes), imgRowBytes);
            }
            if (imvert) {
                for (int i = 0; i < imgData.length; i++) {
                    // XOR with -1 flips every bit of the byte.
                    imgData[i] = (byte) (imgData[i] ^ -1);
                }
            }
            image.pixelData = new byte[imgRowBytes * windHeight];
            image.convertToPrinterBits(image.pixelData, imgData, image.height, image.width);
        } catch (FileNotFoundException fne) {
            fne.printStackTrace();
        } catch (IOException ioe2) {
            ioe2.printStackTrace();
        } finally {
            if (image.imageStream != null) {
                try {
                    image.imageStream.close();
                } catch (IOException ioe2) {
                    ioe2.printStackTrace();
                }
            }
        }
        return image;
    }

	public BmpImage(InputStream imgInputStream) {
		imageStream = imgInputStream;
	}
	
	/**
	 * Assembles a little-endian 32-bit int from off..off+3; the bytes 0x64,0,0,0 give 100.
	 */
	public final int readLeInt(byte[] dataBuf, int off) {
		return ((dataBuf[off+3] & 255) << 24) | ((dataBuf[off+2] & 255) << 16) | ((dataBuf[off+1] & 255) << 8) | (dataBuf[off] & 255);
	}
	
	/**
	 * Packs 1-bit rows into bands of 8 rows. Output byte i*width+j holds column j of band i, with
	 * bit y for row i*8+y, so the top row is the low bit. Bits are ORed into imageData, so it must
	 * start zeroed. It reads up to loop*8 rows of bmpData and always returns 0.
	 */
	public final int convertToPrinterBits(byte[] imageData, byte[] bmpData, int height, int width) {
        Log.d("[Printer]", "imageData len = " + imageData.length);
        Log.d("[Printer]", "bmpData len = " + bmpData.length);
        Log.d("[Printer]", "height[" + height + "] width[" + width + "]");
		byte colorVal = 0;
		int bitIndex = 0;
		int ypos = 0;
		// Assumes 1 bit per pixel, so this matches the row stride used by load.
		int realWidthBytes = (width + 31) / 32 * 4;
		int i = 0;
		int loop = (height + 7) / 8;
		int remain = height % 8;
		// each output byte holds a column of 8 vertical pixels
		while (i < loop) {
			for (int j = 0; j < width; j++) {
				bitIndex = j;
				byte v = 1;
				for (int y = 0; y < 8; y++) {
					ypos = (((i * 8) + y) * realWidthBytes);
                    bitIndex = (j / 8) + ypos;
                    boolean isWhite = true;
                    int colorByte = bmpData[bitIndex];
                    // The leftmost pixel is the high bit: for column 10 it reads byte 1 with mask
                    // 0x20.
                    int testByte = (byte) ((128 >> (j % 8)) & 255);
                    if ((colorByte & testByte) == 0) {
                        isWhite = false;
                    }
					if (isWhite) {
						colorVal = (byte) (colorVal | (v << y));
					}
				}
				imageData[(i * width) + j] |= colorVal;
				colorVal = 0;
			}
			i++;
		}
		for (int j = 0; j < width; j++) {
			if (remain != 0) {
				// For a partial last band, keep only the low remain bits: height 13 gives remain 5
				// and mask 0x1F, keeping rows 8 to 12.
				colorVal = (byte) (imageData[(((height / 8) * width) + j)] & (255 >> (8 - remain)));
				imageData[(((height / 8) * width) + j)] = colorVal;
				colorVal = 0;
			}
		}
		return 0;
	}
}
