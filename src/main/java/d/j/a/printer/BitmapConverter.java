/*
 * Prepares bitmaps for printing: scaleBitmap shrinks images wider than 384 pixels proportionally,
 * and convertToBytes turns pixels into one bit per dot, row by row, using packBits for each group
 * of eight.
 */
package d.j.a.printer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapConverter {
	public static byte packBits(byte[] vIn){
		byte _b = 0;
		for (int i = 0; i < 8; i++)
		{
			// Element 0 becomes the most significant bit, so {1,0,0,0,0,0,0,1} packs to 0x81; vIn
			// needs at least 8 elements.
			if (vIn[i] != 0) _b |= (byte)(0x80>>i);
		}
		return _b;
	}
	public Bitmap	scaleBitmap(Bitmap bitmap){
		int _bmpWidth = bitmap.getWidth();
		if (_bmpWidth <= 384) return bitmap;
		
		float _scale = 384f/(float)_bmpWidth;
		Matrix m = new Matrix();
		m.setScale(_scale, _scale);
		
		Bitmap _b = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),m,true);
		return _b;
	}
	public void	convertToBytes(Bitmap bitmap,byte[] sendBuffer,boolean inverted){
		int _bmpWidth = bitmap.getWidth();
		int _bmpHeight = bitmap.getHeight();
		int[] _bmpBuffer = new int[_bmpWidth * _bmpHeight];
		byte[] _bm = new byte[_bmpWidth * _bmpHeight];
		
		bitmap.getPixels(_bmpBuffer, 0, _bmpWidth, 0, 0, _bmpWidth, _bmpHeight);
		
		for (int i = 0 ; i < _bmpHeight; i++){
			for (int j = 0;j < _bmpWidth; j++){
				int _index = i*_bmpWidth +j;
				int _color = _bmpBuffer[_index];
				if (!inverted)
				{
					if (_color != 0)
					{
						_bm[_index] = 1;
					}
					else{
						_bm[_index] = 0;
					}
				}
				else
				{
					int _r = (_color>>16)&0xff;
					int _g = (_color>>8)&0xff;
					int _b = (_color)&0xff;
					
					// In inverted mode any nonzero red, green or blue gives 0 and pure black gives
					// 1, with alpha ignored, whereas the other branch tests the whole colour int
					// including alpha.
					if ((_r|_g|_b)>0) _bm[_index] = 0;
					else _bm[_index] = 1;
				}
			}
		}
		
		byte[] _rowBuf = new byte[_bmpWidth];
		byte[] _rowBuf2 = new byte[8];
		// Rows are rounded up to whole bytes; width 100 gives 13 bytes, the last holding 4 dots
		// and 4 zero bits.
		int _wByte = _bmpWidth%8 == 0?_bmpWidth/8:(_bmpWidth/8+1);
		byte[] _rowData = new byte[_wByte*_bmpHeight];
		int _index = 0;
		for (int i =0; i<_bmpHeight; i++)
		{
			System.arraycopy(_bm, i*_bmpWidth, _rowBuf, 0, _bmpWidth);
			int j = 0;
			for (j =0;j<_bmpWidth/8;j++)
			{
				System.arraycopy(_rowBuf, j<<3, _rowBuf2, 0, 8);
				
				_rowData[_index++] = packBits(_rowBuf2);
			}
			if (_bmpWidth%8 !=0)
			{
				// pad the last partial byte of the row with zeros
				for (int k = _bmpWidth%8;k<8;k++) _rowBuf2[k] = 0;
				System.arraycopy(_rowBuf, j<<3, _rowBuf2, 0, _bmpWidth%8);
				
				_rowData[_index++] = packBits(_rowBuf2);
			}
		}
		// sendBuffer must hold at least bytes-per-row times height bytes.
		System.arraycopy(_rowData, 0, sendBuffer, 0, _index);
	}
}
