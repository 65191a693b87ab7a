/*
 * Plain mutable description of one line of printed text and its layout.
 */
package printer.model;

public class PrintItem {
    public int alignment;
    public int fontSize;
    public String content;

    public int lineSpacing;
}
