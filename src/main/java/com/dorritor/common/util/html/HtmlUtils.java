package com.dorritor.common.util.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import app.text.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers that wrap plain text in the tag set read back by getPrintDataFromHtml and
 * CustomTagHandler: pre, size, b, center, font and a trailing br.
 */
public class HtmlUtils {
    /**
     * Treats each img source as a local file path; a path that cannot be decoded gives a null
     * drawable, and setBounds then throws.
     */
    public static Html.ImageGetter imgGetter = source -> {
        Drawable drawable;
        drawable = Drawable.createFromPath(source);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    };

    /**
     * 适用于 {@link #toHtml(String, int, boolean)} 返回结果的解析
     *
     * @param html 待解析的 html 字符串
     * @return 返回数组有四个元素
     * [0] 打印的文字
     * [1] 需要放大的倍数
     * [2] 是否需要加粗
     * [3] 是否需要居中
     */
    public static String[] getPrintDataFromHtml(String html) {
        String result = "";
        // Defaults when a tag is absent: empty text, scale "10", not bold ("0"), not centered
        // ("0").
        String args[] = new String[]{"", "10", "0", "0"};

        // The lazy group takes the text inside each pre, dropping an optional h0 to h6 wrapper.
        // Text that spans a line break is not matched, since the dot does not cross newlines.
        Pattern pattern = Pattern.compile("<pre>(<h[0-6]>)?(.*?)(</h[0-6]>)?</pre>");
        Matcher matcher = pattern.matcher(html);
        // Every pre block is appended in order, so several toHtml results joined together print as
        // one run of text.
        while (matcher.find()) {
            result = AppUtils.newBuilder(result)
                    .append(matcher.group(2).replace("&ensp;", " "))
                    .toString();
        }
        args[0] = result;

        // Matches an unquoted value such as <size value=14>, as written by toHtmlNoBr, and the
        // quoted form value='14' from toHtml. Without a size tag the default "10" is kept.
        pattern = Pattern.compile("<size value='?([0-9]+)'?>");
        matcher = pattern.matcher(html);
        if (matcher.find()) {
            args[1] = matcher.group(1);
        }

        // A b tag anywhere marks the whole text bold; there is no per-segment style.
        pattern = Pattern.compile("<b>");
        matcher = pattern.matcher(html);
        if (matcher.find()) {
            args[2] = "1";
        } else {
            args[2] = "0";
        }

        pattern = Pattern.compile("<center>");
        matcher = pattern.matcher(html);
        if (matcher.find()) {
            args[3] = "1";
        } else {
            args[3] = "0";
        }

        return args;
    }

    /**
     * 参考方法
     * <p>
     * //样式一
     * <pre>save | font |
     * size
     * required
     * |
     * Value
     * 12</pre><br><center><b><size value='14'>&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;Body Content</size></b></center>
     * <p>
     * //样式二(标题)
     * <pre><h2>Body Content</h2></pre><center><size value='14'>&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;&ensp;Body Content</size></center>
     * <p>
     * //样式三，普通文字
     * <pre>Body Content</pre><size value='14'>Body Content</size>
     * <p>
     * </P>
     *
     * @param html     待转换的字符串
     * @return Span使用的富文本
     */
    public static Spanned toHtmlSpan(Context context, String html) {
        return Html.fromHtml(html, null, new CustomTagHandler(context));
    }

    /**
     * 将Html字符串转化为Span使用的富文本
     *
     * @param html     待转换的字符串
     * @return Span使用的富文本
     */
    public static Spanned toHtmlSpan(String html) {
        return Html.fromHtml(html);
    }

    /**
     * 将没有标签的字符串转化为Html支持的标签
     *
     * @param html     待转换的字符串
     * @param fontSize 字体大小
     * @param bold     是否加粗
     */
    public static String toHtml(String html, int fontSize, boolean bold) {
        return toHtml(html, fontSize, bold, false);
    }

    public static String toHtml(String html, int fontSize, boolean bold, boolean centered) {
        return toHtml(html, fontSize, "", bold, centered);
    }

    /**
     * Nesting from the inside out is pre, then center, then size, then font, then b, then br. A
     * fontSize above 12 forces bold even when bold is false, so toHtml("a b", 14, "", false,
     * false) gives <b><size value='14'><pre>a&ensp;b</pre></size></b><br>.
     */
    public static String toHtml(String html, int fontSize, String color, boolean bold, boolean centered) {
//        配置字体大小
        html = html.replace(" ", "&ensp;");
        html = AppUtils.concatThree("<pre>", html, "</pre>");
        html = "<size value='" + fontSize + "'>" +
                (centered ? AppUtils.concatThree("<center>", html, "</center>") : html) +
                "</size>";
        if (!TextUtils.isEmpty(color)) {
            html = "<font color='" + color + "'>" + html + "</font>";
        }
        if (bold || fontSize > 12) {
            html = AppUtils.concatThree("<b>", html, "</b>");
        }

        html = AppUtils.concatStrings(html, "<br>");
        return html;
    }

    /**
     * 将没有标签的字符串转化为Html支持的标签
     *
     * @param html     未经处理的待转换的字符串
     * @param fontSize 字体大小
     * @param color    字体颜色
     * @return Html字符串
     */
    public static String toHtml(String html, int fontSize, String color) {
        // This form adds no pre, so getPrintDataFromHtml finds no text in its result.
        html = html.replace(" ", "&ensp;");
        html = "<size value='" + fontSize + "'>" + html + "</size>";
        if (!TextUtils.isEmpty(color)) {
            html = "<font color='" + color + "'>" + html + "</font>";
        }

        return html;
    }

    /**
     * 将没有标签的字符串转化为Html支持的标签（末尾不加 <br>）
     */
    public static String toHtmlNoBr(String html, int fontSize, boolean bold) {
        // The size value is written without quotes, which is the form the size pattern in
        // getPrintDataFromHtml can read back.
        html = "<size value=" + fontSize + ">" + AppUtils.concatThree("<pre>", html.replace(" ", "&ensp;"), "</pre>") + "</size>";

        if (bold) {
            html = "<b>" + html + "</b>";
        }
        return html;
    }
}
