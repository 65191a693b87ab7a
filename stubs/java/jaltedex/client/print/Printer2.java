package jaltedex.client.print;

/**
 * Stand-in for the P5 terminal client SDK's printer type, returned by PosManager.getPrinter and
 * implemented by jaltedex.client.impl.PrinterImpl.
 */
public interface Printer2 {
}
