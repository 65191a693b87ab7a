package com.dorritor.common.util.html;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders the tags that HtmlUtils.toHtml writes and Html leaves alone: <size value='N'> as text of
 * N sp and <center> as centred text (<pre> only keeps its text).
 */
public class CustomTagHandler implements Html.TagHandler {

    public final Context context;
    /**
     * sizeStarts and sizes are pushed and popped together, so nested size tags each close with
     * their own value.
     */
    public final Deque<Integer> sizeStarts = new ArrayDeque<>();
    public final Deque<Integer> sizes = new ArrayDeque<>();
    public final Deque<Integer> centerStarts = new ArrayDeque<>();

    public CustomTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("size".equalsIgnoreCase(tag)) {
            if (opening) {
                sizeStarts.push(output.length());
                sizes.push(parseSize(attribute(xmlReader, "value")));
            } else if (!sizeStarts.isEmpty()) {
                int start = sizeStarts.pop();
                int size = sizes.pop();
                // A size of 0, from a missing or unparseable value, adds no span. Neither does a
                // tag with no text.
                if (size > 0 && start < output.length()) {
                    // The true flag reads the size as density-independent pixels.
                    output.setSpan(new AbsoluteSizeSpan(size, true), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if ("center".equalsIgnoreCase(tag)) {
            if (opening) {
                centerStarts.push(output.length());
            } else if (!centerStarts.isEmpty()) {
                int start = centerStarts.pop();
                if (start < output.length()) {
                    output.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    public static int parseSize(String value) {
        try {
            // A null value throws inside the try and so gives 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** An attribute of the element being opened, read from the Html parser (TagSoup) that Html uses. */
    public static String attribute(XMLReader xmlReader, String name) {
        try {
            // The values are read by reflection from the parser's private fields. When they cannot
            // be read, the result is null and the size tag is skipped.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attributesField = element.getClass().getDeclaredField("theAtts");
            attributesField.setAccessible(true);
            Attributes attributes = (Attributes) attributesField.get(element);
            return attributes.getValue(name);
        } catch (Exception e) {
            return null;
        }
    }
}
