package jaltedex.client.print;

/**
 * Stand-in for the P5 terminal client SDK's print parameters of one line; PrinterImpl.print sends
 * them as a Bundle.
 */
public class PrintParams {
    public String text;
    public int align;
    public int fontSize;
    public int width;
    public int columnSpacing;
    public boolean bold;
    public boolean italic;
    public boolean reverse;
    public boolean underline;
}
