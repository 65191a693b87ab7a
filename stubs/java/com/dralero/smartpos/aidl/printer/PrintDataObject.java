package com.dralero.smartpos.aidl.printer;

import java.io.Serializable;

/**
 * Stand-in for the smart-POS SDK's text line to print: text, font size, bold, alignment,
 * underline and line spacing, as JT_Print builds it.
 */
public class PrintDataObject implements Serializable {
    public enum ALIGN { LEFT, CENTER, RIGHT }

    public enum SPACING { DOUBLE_HIGH, DOUBLE_HIGH_WIDTH }

    public String text;
    public int fontSize;
    public boolean bold;
    public ALIGN align = ALIGN.LEFT;
    public boolean underline;
    public SPACING spacing;

    public PrintDataObject(String text) {
        this.text = text;
    }

    public PrintDataObject(String text, int fontSize, boolean bold, ALIGN align, boolean underline) {
        this.text = text;
        this.fontSize = fontSize;
        this.bold = bold;
        this.align = align;
        this.underline = underline;
    }

    public void setSpacing(SPACING spacing) {
        this.spacing = spacing;
    }
}
