/*
 * Holds one line of print content, namely its text, alignment, font size, line and type numbers, a
 * bold flag and a QR description, as public fields with plain getters and setters.
 */
package com.dorritor.common.bean;

public class PrintBodies {
    /**
     * The int settings start at 0 and are stored as given, with no range check on alignment, size
     * or type.
     */
    public int Print_Align;
    public int Print_FontSize;
    public int Print_Line;
    public int Print_Type;
    public boolean Print_Bold;
    public String Print_Text;
    public String Qr_Desc;

    public int getPrint_Align() {
        return Print_Align;
    }

    public int getPrint_FontSize() {
        return Print_FontSize;
    }

    public int getPrint_Line() {
        return Print_Line;
    }

    public String getPrint_Text() {
        return Print_Text;
    }

    public int getPrint_Type() {
        return Print_Type;
    }

    public String getQr_Desc() {
        return Qr_Desc;
    }

    public boolean isPrint_Bold() {
        return Print_Bold;
    }

    public void setPrint_Align(int print_Align) {
        Print_Align = print_Align;
    }

    public void setPrint_Bold(boolean print_Bold) {
        Print_Bold = print_Bold;
    }

    /**
     * The parameter has the field's exact name, so the this prefix is what makes the assignment
     * reach the field; without it the parameter would only be assigned to itself.
     */
    public void setPrint_FontSize(int Print_FontSize) {
        this.Print_FontSize = Print_FontSize;
    }

    public void setPrint_Line(int Print_Line) {
        this.Print_Line = Print_Line;
    }

    public void setPrint_Text(String Print_Text) {
        this.Print_Text = Print_Text;
    }

    public void setPrint_Type(int Print_Type) {
        this.Print_Type = Print_Type;
    }

    public void setQr_Desc(String qr_Desc) {
        Qr_Desc = qr_Desc;
    }
}
