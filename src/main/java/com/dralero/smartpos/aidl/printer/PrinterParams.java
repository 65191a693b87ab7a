/*
 * Carries one print item (text, barcode, QR code, image or paper feed) together with its layout
 * settings, and flattens it into an Android Parcel so it can cross a Binder call. The dataType
 * field decides which settings travel. writeToParcel writes dataType, align and text first, then
 * only the group of fields for that type, then appendData. The Parcel constructor reads them back
 * in the same order, branching on the dataType it has just read. Fields outside the chosen group
 * are not sent and keep their declared defaults on the receiving side.
 */
package com.dralero.smartpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   :<br>
 * 用于封装打印的文本对象
 * 文本属性类型
 **/
public class PrinterParams implements Parcelable {

    public ALIGN align = ALIGN.LEFT; // 打印对齐属性,默认为居左
    public DATATYPE dataType = DATATYPE.TEXT; // 默认打印文本类型
    public TYPEFACE typeface = TYPEFACE.DEFAULT; // 字体

    public String text = ""; // 打印的文本信息,最大为2048个字符
    public int textSize = 24;//字体大小
    public boolean isItalic = false;//斜体
    public boolean isUpsetDown = false;//倒置
    public boolean isStrikeThruText = false;//删除线
    public int lineHeight = 28;// 行高
    public int letterSpace = 0;// 字间距
    public int marginLeft = 0;// 文字缩进
    public int lineSpace = 0;// 行间距
    public int gray = 1;//灰度
    public boolean smallSize = false;// 字体的大小
    public boolean bold = false;// 是否粗体
    public boolean underLine = false; // 是否加下划线
    public boolean doubleWidth = false; // 是否倍宽
    public boolean doubleHeight = false; // 是否倍高
    public int barcodeWidth = 200; // 条码宽度
    public int barcodeHeight = 50; // 条码高度
    public int qrcodeWidth = 250; // 二维码的宽度
    /**
     * Always written and read last. The receiver reads into its own freshly allocated 3-byte
     * array, so a sender that replaced it with an array of another length makes
     * Parcel.readByteArray fail.
     */
    public byte[] appendData = new byte[3]; /* 扩展字节段大小*/

    public Bitmap bitmap;
    public int imgWidth;
    public int imgHeigth;
    public int feedlineNum;//走纸长度
    public PrinterParams() {
    }

    /**
     * Rebuilds an item from a Parcel produced by writeToParcel. Every read must mirror the write
     * order there, because a Parcel holds no field names and a skipped or reordered read shifts
     * all later values. dataType is read first because it selects which group follows.
     */
    public PrinterParams(Parcel in) {
        dataType = (DATATYPE) in.readValue(DATATYPE.class.getClassLoader());
        align = (ALIGN) in.readValue(ALIGN.class.getClassLoader());
        text = in.readString();
        // Only the TEXT branch carries font and style settings; for a BARCODE item, for example,
        // textSize stays 24 here whatever the sender had set.
        if (dataType == DATATYPE.TEXT) {
            typeface = (TYPEFACE) in.readValue(TYPEFACE.class.getClassLoader());
            textSize = in.readInt();
            lineHeight = in.readInt();
            letterSpace = in.readInt();
            lineSpace = in.readInt();
            gray = in.readInt();
            // These booleans were written as boxed values with writeValue, so they are read back
            // with readValue and unboxed by the cast; writing them with writeBoolean or writeInt
            // would break this pairing.
            isItalic = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isUpsetDown = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isStrikeThruText = (Boolean) in.readValue(Boolean.class.getClassLoader());
            smallSize = (Boolean) in.readValue(Boolean.class.getClassLoader());
            bold = (Boolean) in.readValue(Boolean.class.getClassLoader());
            underLine = (Boolean) in.readValue(Boolean.class.getClassLoader());
            doubleWidth = (Boolean) in.readValue(Boolean.class.getClassLoader());
            doubleHeight = (Boolean) in.readValue(Boolean.class.getClassLoader());
            marginLeft = in.readInt();
        } else if (dataType == DATATYPE.BARCODE) {
            barcodeWidth = in.readInt();
            barcodeHeight = in.readInt();
        } else if (dataType == DATATYPE.QRCODE) {
            qrcodeWidth = in.readInt();
        } else if (dataType == DATATYPE.IMAGE) {
            // Bitmap.CREATOR consumes exactly the bytes that bitmap.writeToParcel produced, so the
            // two size ints that follow are read from the right position.
            bitmap = Bitmap.CREATOR.createFromParcel(in);
            imgWidth = in.readInt();
            imgHeigth = in.readInt();
        }else if (dataType == DATATYPE.FEED_LINE) {
            feedlineNum = in.readInt();
        }
        // Fills the existing appendData array, so its length must equal the length the sender
        // wrote.
        in.readByteArray(appendData);
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public boolean isUpsetDown() {
        return isUpsetDown;
    }

    public void setUpsetDown(boolean upsetDown) {
        isUpsetDown = upsetDown;
    }

    public boolean isStrikeThruText() {
        return isStrikeThruText;
    }

    public void setStrikeThruText(boolean strikeThruText) {
        isStrikeThruText = strikeThruText;
    }

    public int getQrcodeWidth() {
        return qrcodeWidth;
    }

    public void setQrcodeWidth(int qrcodewidth) {
        qrcodeWidth = qrcodewidth;
    }

    /**
     * Parcel and AIDL code use this to recreate PrinterParams objects, singly or in arrays, on the
     * receiving side.
     */
    public static final Creator<PrinterParams> CREATOR = new Creator<PrinterParams>() {
        @Override
        public PrinterParams createFromParcel(Parcel in) {
            return new PrinterParams(in);
        }

        @Override
        public PrinterParams[] newArray(int size) {
            return new PrinterParams[size];
        }
    };


    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(dataType);
        out.writeValue(align);
        out.writeString(text);
        if (dataType == DATATYPE.TEXT) {
            out.writeValue(typeface);
            out.writeInt(textSize);
            out.writeInt(lineHeight);
            out.writeInt(letterSpace);
            out.writeInt(lineSpace);
            out.writeInt(gray);
            out.writeValue(isItalic);
            out.writeValue(isUpsetDown);
            out.writeValue(isStrikeThruText);
            out.writeValue(smallSize);
            out.writeValue(bold);
            out.writeValue(underLine);
            out.writeValue(doubleWidth);
            out.writeValue(doubleHeight);
            out.writeInt(marginLeft);
        } else if (dataType == DATATYPE.BARCODE) {
            out.writeInt(barcodeWidth);
            out.writeInt(barcodeHeight);
        } else if (dataType == DATATYPE.QRCODE) {
            out.writeInt(qrcodeWidth);
        } else if (dataType == DATATYPE.IMAGE) {
            // An IMAGE item needs a non-null bitmap at this point, since the bitmap's own
            // writeToParcel is called directly.
            bitmap.writeToParcel(out,i);
            out.writeInt(imgWidth);
            out.writeInt(imgHeigth);
        }else if (dataType == DATATYPE.FEED_LINE) {
            out.writeInt(feedlineNum);
        }
        out.writeByteArray(appendData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ALIGN getAlign() {
        return align;
    }

    public void setAlign(ALIGN align) {
        this.align = align;
    }

    public DATATYPE getDataType() {
        return dataType;
    }

    /**
     * Changing the type also changes which group of fields writeToParcel sends, and which group
     * the receiver reads.
     */
    public void setDataType(DATATYPE type) {
        dataType = type;
    }

    public byte[] getAppendData() {
        return appendData;
    }

    public void setAppendData(byte[] appendData) {
        this.appendData = appendData;
    }

    public TYPEFACE getTypeface() {
        return typeface;
    }

    public void setTypeface(TYPEFACE typeface) {
        this.typeface = typeface;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // For example, a 2048-character string is accepted, while a 2049-character string or null
        // throws IllegalArgumentException and leaves the current text unchanged.
        if (null == text || text.length() > 2048) {
            throw new IllegalArgumentException("param text is illegal");
        }
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public int getLetterSpace() {
        return letterSpace;
    }

    public void setLetterSpace(int letterSpace) {
        this.letterSpace = letterSpace;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public int getGray() {
        return gray;
    }

    public void setGray(int gray) {
        this.gray = gray;
    }

    public boolean isSmallSize() {
        return smallSize;
    }

    public void setSmallSize(boolean smallSize) {
        this.smallSize = smallSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isUnderLine() {
        return underLine;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    public boolean isDoubleWidth() {
        return doubleWidth;
    }

    public void setDoubleWidth(boolean doubleWidth) {
        this.doubleWidth = doubleWidth;
    }

    public boolean isDoubleHeight() {
        return doubleHeight;
    }

    public void setDoubleHeight(boolean doubleHeight) {
        this.doubleHeight = doubleHeight;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int left) {
        this.marginLeft = left;
    }

    public int getBarcodeWidth() {
        return barcodeWidth;
    }

    public void setBarcodeWidth(int barcodeWidth) {
        this.barcodeWidth = barcodeWidth;
    }

    public int getBarcodeHeight() {
        return barcodeHeight;
    }

    public void setBarcodeHeight(int barcodeHeight) {
        this.barcodeHeight = barcodeHeight;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeigth() {
        return imgHeigth;
    }

    public void setImgHeigth(int imgHeigth) {
        this.imgHeigth = imgHeigth;
    }

    public int getFeedlineNum() {
        return feedlineNum;
    }

    public void setFeedlineNum(int feedlineNum) {
        this.feedlineNum = feedlineNum;
    }

    /**
     * Sent only with TEXT items.
     */
    public enum TYPEFACE {
        DEFAULT,
        MSYH,//微软雅黑
        KAITI,//楷体
        SIMSUN,//宋体
        FANGSONG,//仿宋
        ROBOTOLIGHT//细罗黑体
    }


    /**
     * Each constant has its own branch in writeToParcel and in the Parcel constructor. A new
     * constant would carry only dataType, align, text and appendData until both methods get a
     * branch for it.
     */
    public enum DATATYPE {
        TEXT, /* 文字数据  */
        FEED_LINE,/* 走纸数据  */
        BARCODE, /* 条形码数据 */
        QRCODE,/* 二维码数据 */
        IMAGE /*图片数据*/
    }

    public enum ALIGN {
        LEFT, /* 左对齐  */
        CENTER, /* 居中对齐 */
        RIGHT /* 右对齐 */,
        OTHER/*两端对齐*/
    }
}
