/*
 * Describes one shift-end print job: copy count, serial, template id, printer name, printer type
 * and a list of PrintBodies lines. Each PrintBodies holds a line number plus font name, size, bold
 * flag and text. It orders itself by line number, and getPrintBodies relies on that ordering to
 * hand back the lines in print order.
 */
package com.dorritor.main.bean;

import java.util.Collections;
import java.util.List;

public class ShiftEndPrintBean {


	/**
	 * 交班打印份数
	 */
	public int Print_Num;
	/**
	 * 交班打印流水号
	 */
	public String Print_Serial;
	/**
	 * 交班打印模版
	 */
	public String Print_TemplateID;
	/**
	 * 打印机点位号名称
	 */
	public String Printer_Name;
	
	public int  Printer_Type;
	/**
	 * 报文列表
	 */
	public List<PrintBodies> PrintBodies;
	

	public List<PrintBodies> getPrintBodies() {
		//排序一下
		Collections.sort(PrintBodies);
		return PrintBodies;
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

	public void setPrintBodies(List<PrintBodies> printBodies) {
		PrintBodies = printBodies;
	}

	public void setPrint_Num(int print_Num) {
		Print_Num = print_Num;
	}

	public void setPrint_Serial(String print_Serial) {
		Print_Serial = print_Serial;
	}

	public void setPrint_TemplateID(String print_TemplateID) {
		Print_TemplateID = print_TemplateID;
	}

	public void setPrinter_Name(String printer_Name) {
		Printer_Name = printer_Name;
	}

	public void setPrinter_Type(int printer_Type) {
		Printer_Type = printer_Type;
	}



	/**
	 * One printed line; its type, font and text fields are only stored here and read by whatever
	 * prints the job.
	 */
	public static class PrintBodies implements Comparable{

		public int Print_Line;
		public int Print_Type;
		public String Print_FontName;
		public int Print_FontSize;
		public boolean Print_Bold;
		public String Print_Text;
		public String getPrint_FontName() {
			return Print_FontName;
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
		public boolean isPrint_Bold() {
			return Print_Bold;
		}
		public void setPrint_Bold(boolean print_Bold) {
			Print_Bold = print_Bold;
		}
		public void setPrint_FontName(String print_FontName) {
			Print_FontName = print_FontName;
		}
		public void setPrint_FontSize(int print_FontSize) {
			Print_FontSize = print_FontSize;
		}
		public void setPrint_Line(int print_Line) {
			Print_Line = print_Line;
		}
		public void setPrint_Text(String print_Text) {
			Print_Text = print_Text;
		}
		public void setPrint_Type(int print_Type) {
			Print_Type = print_Type;
		}
		@Override
		public int compareTo(Object another) {
			ShiftEndPrintBean.PrintBodies  printBodies = (ShiftEndPrintBean.PrintBodies) another;
			int result = Print_Line - printBodies.getPrint_Line();
			return result;

		}

	}
}
