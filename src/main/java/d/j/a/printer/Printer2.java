/*
 * Drives a printer through PosComm. Text is staged in a 20 KB buffer split into 1 KB pages, images
 * are thresholded to one bit per dot and sent in numbered packets, and paper feed is a single
 * command. Every command goes through sendVoltageCommand, which switches print voltage on before
 * and off after the packet for codes 4 to 7. checkResponse turns the 4-byte reply into 0 or a
 * negative code and resets bufferOffset to 2 on reply codes 1 to 3.
 */
package d.j.a.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import d.j.a.pos.PosComm;
import d.j.a.pos.PosManagerProxy;

public class Printer2 {
	private static final String TAG = "jdoe";
	private static final int ERROR_RespMsg = -1;
    private final static int PRINTER_ERROR_BMP_NULL = -2;
    private final static int PRINTER_ERROR_PARA_ERROR = -3;
    private final static int PRINTER_ERROR_BUSY = -4;
    private final static int PRINTER_ERROR_OUTOFPAPER = -5;
    private final static int PRINTER_ERROR_BUFFER_OVERFLOW = -7;
    private final static int PRINTER_ERROR_INVALID_TYPE = -9;
    private final static int PRINTER_ERROR_INVALID_MARGIN = -10;
    private final static int PRINTER_ERROR_INVALID_ALIGN = -11;
    private final static int PRINTER_ERROR_INVALID_OPTION = -12;

    public BitmapConverter converter = null;
    public PosComm posComm = null;
    public static PosManagerProxy posManagerProxy;
    /**
     * Next write position in buffer; it starts at 2 because a page's first two bytes hold its data
     * length.
     */
    public int bufferOffset = 2;
    public byte[] buffer = null;

    public static void logBytes(byte[] data){
    	String str = "";
        for(int i = 0; i<data.length; i++)
            str = str+String.format("%2X", data[i]).replace(" ", "0") + " ";
        Log.e(TAG, str);
    }

    public static void logHexWithTag(String tag,byte[] data,int len){ 
        // len must not exceed data.length, or arraycopy throws.
        byte[] d = new byte[len];
        Log.i(TAG, tag);
        System.arraycopy(data,0,d,0,len);
        String str = "";
        for(int i = 0; i<d.length; i++)
            str = str+String.format("%2X", d[i]).replace(" ", "0") + " ";
        Log.e(TAG, str);
    }

    /**
     * Returns the low 16 bits of n big-endian; n = 300 gives tmp 1, buf[0] 0x01 and buf[1]
     * (2<<4)+12 = 0x2C.
     */
    public static byte[] intToBytes(int n){
        byte[] buf = new byte[2];

        int tmp = n/16/16;
        buf[0] = (byte)((((tmp/16) & 0xf)<<4)+(tmp & 0xf));

        tmp = (n/16) & 0xF;
        buf[1] = (byte)(((tmp & 0xf)<<4)+((n%16) & 0xF));

        return buf;
    }

    public Printer2() {
        converter = new BitmapConverter();
    	posComm = PosComm.getInstance();
    	buffer = new byte[20 * 1024];
    	posManagerProxy = PosManagerProxy.getInstance();
        bufferOffset = 2;
    }
	public int printImage(Bitmap bitmap, int mode){
		if (bitmap == null)
        {
            System.out.println("Printer_appendImage PRINTER_ERROR_BMP_NULL");
            return PRINTER_ERROR_BMP_NULL;
        }

        // Mode is passed unchanged as the option byte of every image packet.
        if (mode < 0 || mode > 2 ) return PRINTER_ERROR_INVALID_OPTION;

        int MAX_LEN = 1900;

        Bitmap _bBitmap = converter.scaleBitmap(bitmap);

        int w, h;

        w = _bBitmap.getWidth();
        h = _bBitmap.getHeight();
        
        int[] pixels = new int[w*h];

        _bBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // threshold every pixel by the average of its colour channels
        for(int i = 0; i < h; i++)
        {
            for(int j = 0; j < w; j++)
            {
                int grey = pixels[w * i + j];

                int red = ((grey  & 0x00FF0000 ) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                grey = (red + green + blue) / 3;
                grey = (grey << 16) + (grey << 8) + grey;
                // grey & 255 is the channel average; 128 or above becomes white, lower becomes
                // black.
                if((grey & 255) > 127){
					// 255 is set in the blue channel only, which is enough because convertToBytes
					// in inverted mode treats any nonzero channel as an unprinted 0 dot.
					grey = 255;
				}else{
					grey = 0;
				}
				pixels[w * i + j] = grey;
            }
        }
        Bitmap bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap2.setPixels(pixels, 0, w, 0, 0, w, h);
        

        w = bitmap2.getWidth();
        h = bitmap2.getHeight();
        Log.i(TAG, "w = "+ w + " h = " + h);
        int wByte = w%8 == 0?w/8:w/8+1;

        byte[] _bmBuf = new byte[wByte*h];
        converter.convertToBytes(bitmap2, _bmBuf,true);

        // rows per packet so that one packet stays within MAX_LEN bytes
        int h0 = MAX_LEN/wByte;

        int totalPack = 0;
        // If the whole image is under MAX_LEN bytes, it goes as one packet of h rows.
        if (_bmBuf.length < MAX_LEN) h0 = h;

        // With width 384, wByte is 48 and h0 is 1900/48 = 39 rows (1872 bytes); h = 100 gives pack
        // 2, h1 22 and totalPack 3, the last packet carrying 22*48 = 1056 bytes.
        int h1 = h%h0;
        int pack = h/h0;

        if(h1 == 0){
        	totalPack = pack;
        }else{
        	totalPack = pack + 1;
        }
        int curPack = 0;


        int sendLen = h0*wByte;
        Log.i(TAG, "sendByteArray packHeight = "+h0 + "sendLen = " + sendLen + "wByte = " + wByte);
        int ret = -1;
        byte[] sendByteArray = new byte[sendLen];
        // curPack is advanced inside the call, so packets are numbered from 1, and the first
        // nonzero result stops printing.
        for (curPack = 0;curPack<pack;)
        {
            System.arraycopy(_bmBuf, curPack*sendLen, sendByteArray, 0, sendLen);

            ret = sendImagePack(totalPack, ++curPack, sendByteArray, (byte)mode, h0, wByte);
            if (ret != 0) return ret;
        }
        if (h1 != 0 && pack != 0)
        {
            // The leftover rows form the last packet, numbered totalPack; _bmBuf.length%sendLen
            // equals h1*wByte here.
            sendByteArray = new byte[_bmBuf.length%sendLen];

            Log.i(TAG, "Printer_Image left packHeight = "+h1 + "sendLen = " + _bmBuf.length%sendLen);
            System.arraycopy(_bmBuf, curPack*sendLen, sendByteArray, 0, _bmBuf.length%sendLen);

            ret = sendImagePack(totalPack, totalPack, sendByteArray, (byte)mode, h1, wByte);
        }

        return ret;
    }


    /**
     * sendPacket reports RemoteException as a return code instead of throwing it, so the voltage
     * close step follows the send for codes 4 to 7.
     */
    public final int sendVoltageCommand(byte cmd, byte[] SendData, int SendLen, byte[] recvBuf)
    {
        int result =-1;
        // commands 4..7 need the print voltage switched on around the transfer
        if((cmd>3)&&(cmd<8)){
        	try {
        		Log.i(TAG, "SetPrintVoltage open = "+posManagerProxy.posManager.SetPrintVoltage("open"));
        	} catch (RemoteException e) {
        		e.printStackTrace();
        	}
        }
        // Main command 4, flag 0x2F and an 8000 timeout; result is packetComm's return or -100.
        result = posComm.sendPacket((byte) 4, cmd, (byte) 0x2F, SendData, SendLen, recvBuf, 8000);
        if((cmd>3)&&(cmd<8)){
        	try {
        		Log.i(TAG, "SetPrintVoltage close = "+posManagerProxy.posManager.SetPrintVoltage("close"));
        	} catch (RemoteException e) {
        		e.printStackTrace();
        	}
        }

        Log.e(TAG, "packetCommRet = "+result);
        return result;
    }

    public int feedPaper(int distance,int dir){
        // Distance must fit one unsigned byte, and dir is 0 or 1.
        if ((distance > 255) || (distance < 0)) return PRINTER_ERROR_PARA_ERROR;
        if ((dir != 0) && (dir != 1)) return PRINTER_ERROR_PARA_ERROR;

        byte[] feedPara = new byte[2];

        feedPara[0] = (byte) distance;
        feedPara[1] = (byte) dir;
        logHexWithTag("Printer_feedPaper para", feedPara, 2);

        byte[] recvBuf = new byte[4];
        int ret = sendVoltageCommand((byte) 6, feedPara,feedPara.length, recvBuf);

        // A transport failure maps to ERROR_RespMsg before the reply bytes are examined.
        if (ret < 0) return ERROR_RespMsg;
        Log.i(TAG, "Printer_feedPaper");
        logBytes(recvBuf);
        return checkResponse(6,recvBuf);
    }
    
    public final int sendImagePack(int totalPack,int curPack,byte[] imageData,byte option,int packHeight,int packWidthByte)
    {
        // Header of 7 bytes: total and current packet numbers one byte each, bytes per row and row
        // count each big-endian 16-bit, then the option; image data follows.
        byte[] cmdPara = new byte[imageData.length+7];

        byte[] _leftParas = new byte[2];
        _leftParas[0]= (byte)totalPack;
        _leftParas[1] = (byte)curPack;

        System.arraycopy(_leftParas, 0, cmdPara, 0, 2);

        byte[] _nextParas2  = intToBytes(packWidthByte);
        System.arraycopy(_nextParas2, 0, cmdPara, 2, 2);

        byte[] _nextParas3 = intToBytes(packHeight);
        System.arraycopy(_nextParas3, 0, cmdPara, 4, 2);

        cmdPara[6] = option;

        // Only the 7 header bytes are logged, before the image data is copied in.
        logHexWithTag("sendPrintBmpCmd para", cmdPara, 7);

        System.arraycopy(imageData, 0, cmdPara, 7, imageData.length);

        byte[] recvBuf = new byte[4];
        int ret = sendVoltageCommand((byte) 5, cmdPara,cmdPara.length, recvBuf);

        if (ret < 0) return ERROR_RespMsg;
            Log.i(TAG, "Printer_Image");
            logBytes(recvBuf);
        return checkResponse(5,recvBuf);
    }

    public final int checkResponse(int cmd,byte[] buffer)
    {
        // The four response bytes are combined, each as an unsigned value, into a big-endian
        // code.
        int error = ((buffer[0]&0xff)<<24) + ((buffer[1]&0xff)<<16) + ((buffer[2]&0xff)<<8) + (buffer[3]&0xff);
        Log.i(TAG, "error_RespMsg respCode = "+error);
        // Codes 1 and 2 accept only a zero reply.
        if ((cmd == 1) || (cmd == 2)){
            return (error == 0) ? 0 : ERROR_RespMsg;
        }
        if ((cmd == 6) || (cmd == 7) || (cmd == 3) ||
                (cmd == 5) || (cmd == 4))
        {
            // For codes 3 to 7, reply 1 means busy and 2 out of paper; 1, 2 and 3 also reset
            // bufferOffset to 2, dropping the staged text positions, and 3 or any other value
            // gives ERROR_RespMsg.
            if  	(error == 0){
                return 0;
            } else if (error == 1){
                bufferOffset = 2;
                return PRINTER_ERROR_BUSY;
            } else if (error == 2){
                bufferOffset = 2;
                return PRINTER_ERROR_OUTOFPAPER;
            } else if (error == 3){
                bufferOffset = 2;
            }
        }
        return ERROR_RespMsg;
    }

	/*
	 *  Append text to print buffer
	 *  */
	public int appendText(String text, int type, int dot, int line_margin) throws UnsupportedEncodingException {
		byte[] sendbuf;

		// type 0..4, dot 0 or 1 and line_margin 0..2 are range-checked before any encoding.
		if ((type < 0) || (type > 4)) return PRINTER_ERROR_INVALID_TYPE;
		if ((dot != 0) && (dot != 1)) return PRINTER_ERROR_INVALID_MARGIN;
		if ((line_margin < 0) || (line_margin > 2))  return PRINTER_ERROR_INVALID_ALIGN;

		if (text == null) return ERROR_RespMsg;

		// Length is counted in GB2312 bytes, so a two-byte character counts as 2.
		int strLen = text.getBytes("GB2312").length;
		// Record layout is type, dot, line_margin, a big-endian 16-bit text length, then the text.
		int len = 5 + strLen;

		sendbuf = new byte[len];

		sendbuf[0] = (byte)type;
		sendbuf[1] = (byte)dot;
		sendbuf[2] = (byte)line_margin;
		sendbuf[3] = (byte)((strLen>>8)&0xff);
		sendbuf[4] = (byte)(strLen&0xff);

		System.arraycopy(text.getBytes("GB2312"), 0, sendbuf, 5, text.getBytes("GB2312").length);
		
		int offset = bufferOffset;
		// 20480 is the size of buffer set in the constructor.
		if ((offset+strLen+5) > 20480) {
			return PRINTER_ERROR_BUFFER_OVERFLOW;
		}
		
		// A record that would end in a later page moves to that page's first data byte; offset
		// 1000 with strLen 30 ends at 1035, page 1, so writing starts at 1026.
		int page_num = (strLen+offset+5)/1024;
		if (page_num != offset/1024){
			bufferOffset = (page_num)*1024 + 2;
		}

		System.arraycopy(sendbuf, 0, buffer, bufferOffset, sendbuf.length);

		// Continuing the example, 1026 plus 35 gives 1061, and 1061%1024-2 = 35 is written at 1024
		// as that page's length.
		bufferOffset += len;

		// each 1 KB page starts with a 2-byte length of the data stored in it
		System.arraycopy(intToBytes(bufferOffset%1024 - 2), 0, buffer, bufferOffset/1024<<10, 2);

		logHexWithTag("Printer_TextStr para", sendbuf, 5);
		return 0;
	}
}
