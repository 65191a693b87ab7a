/*
 * Describes one returned print job: its printer name and type, Print_Num, serial, template id, the
 * lines to print and the order timestamps tied to it. getPrintType turns the numeric Printer_Type
 * into a smaller category code. The other methods are plain accessors over public fields, and an
 * inner class holds each order timestamp entry.
 */
package com.dorritor.common.bean;

import java.util.List;

//打印内容返回
public class PrintsInfo {
    public List<OrderTimestamps> OrderTimestamps;
    public List<PrintBodies> PrintBodies;
    public String Print_Serial;//打印流水
    public String Print_TemplateID;//打印模板ID
    public String Printer_Name;
    public int Print_Num;
    public int Printer_Type;

    public List<OrderTimestamps> getOrderTimestamps() {
        return OrderTimestamps;
    }

    public List<PrintBodies> getPrintBodies() {
        return PrintBodies;
    }

    public int getPrintType(){
        // Maps Printer_Type to 2 for 1, to 3 for 9, to 1 for 2 through 8 and 10 through 12, and to
        // 0 for anything else. So 5 gives 1 and 9 gives 3, while 0, 13 or -1 give 0. The tests do
        // not overlap, so each input lands in exactly one branch.
        int PrintType = 0;
        if(Printer_Type == 1) {
            PrintType = 2; //前台票据打印机 Label
        } else if(Printer_Type == 9) {
            PrintType = 3;//APP打印
        } else if((Printer_Type >= 2 && Printer_Type <= 8) || (Printer_Type >= 10 && Printer_Type <= 12)) {
            PrintType = 1;//网口打印机
        } else {
            PrintType = 0;
        }
        return PrintType;
    }

    public int getPrint_Num() {
        return Print_Num;
    }

    public String getPrint_Serial() {
        return Print_Serial;
    }

    public String getPrint_TemplateID() {
        return Print_TemplateID;
    }

    public String getPrinter_Name() {
        return Printer_Name;
    }

    public int getPrinter_Type() {
        return Printer_Type;
    }

    public void setOrderTimestamps(List<OrderTimestamps> OrderTimestamps) {
        this.OrderTimestamps = OrderTimestamps;
    }

    public void setPrintBodies(List<PrintBodies> PrintBodies) {
        this.PrintBodies = PrintBodies;
    }

    public void setPrint_Num(int Print_Num) {
        this.Print_Num = Print_Num;
    }

    public void setPrint_Serial(String Print_Serial) {
        this.Print_Serial = Print_Serial;
    }

    public void setPrint_TemplateID(String Print_TemplateID) {
        this.Print_TemplateID = Print_TemplateID;
    }

    public void setPrinter_Name(String Printer_Name) {
        this.Printer_Name = Printer_Name;
    }

    public void setPrinter_Type(int Printer_Type) {
        this.Printer_Type = Printer_Type;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing PrintsInfo and is
     * built from outside with printsInfo.new OrderTimestamps().
     */
    public class OrderTimestamps{
        public String Eat_CheckIndex;
        public String Order_ID;
        public String Timestamps;

        public String getEat_CheckIndex() {
            return Eat_CheckIndex;
        }

        public String getOrder_ID() {
            return Order_ID;
        }

        public String getTimestamps() {
            return Timestamps;
        }

        public void setEat_CheckIndex(String Eat_CheckIndex) {
            this.Eat_CheckIndex = Eat_CheckIndex;
        }

        public void setOrder_ID(String Order_ID) {
            this.Order_ID = Order_ID;
        }

        public void setTimestamps(String Timestamps) {
            this.Timestamps = Timestamps;
        }
    }

}
