/*
 * Builds a cashier screen entirely in code. The screen has a title bar, an amount display, and a
 * numeric keypad with back, clear and confirm keys. It also holds a hidden overlay with a
 * payment-method panel containing a cash button and a three-column grid. The constructor assembles
 * the whole view tree under root and keeps references to the views other code needs, and every key
 * made by createKey reports its clicks to a PadKeyListener bound to this object. Typed digits
 * collect in strInput as a count of cents, and refreshAmount turns that string into yuan text in
 * amountView, calling reset when it is empty and deleteLast when it passes the cap.
 */
package app.cashier.sort;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsaza.synthpayplugin.widget.SquareLinearLayout;

import app.cashier.sort.style.ButtonDrawables;
import app.cashier.sort.style.UiColors;

import app.desk.listener.PosUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CashierView {
    /**
     * Outermost container. content is added first and overlay second, so while the overlay is
     * visible it draws on top of the keypad and receives touches before it.
     */
    public FrameLayout root;
    public Activity activity;
    public LinearLayout methodPanel;
    /**
     * Full-size layer that holds methodPanel pinned to its bottom edge; it is left GONE at the end
     * of construction.
     */
    public FrameLayout overlay;
    public LinearLayout content;
    public TextView amountView, clearKey, backKey, confirmKey, cashView;
    public ImageView logoView;
    public GridView keypad;

    /**
     * 金额，单位：分
     */
    public long amountCents = 0;

    /**
     * 支付状态
     */
    public boolean paying = false;

    /**
     * 交易备注
     */
    public String label;

    /**
     * 用户输入的金额数字
     */
    public String strInput = "";

    /**
     * Only builds views and keeps references to them; root is not placed in the activity here, so
     * the object's user has to attach it.
     */
    public CashierView(Activity activity) {
        this.activity = activity;
        amountCents = 0;
        root = new FrameLayout(activity);
        content = new LinearLayout(activity);
        // Throughout the constructor, -1 and -2 in layout params are MATCH_PARENT and
        // WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -1);
        content.setLayoutParams(layoutParams1);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(UiColors.colorBackgroundGray);
        root.addView(content);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        // Clicks landing on the overlay are handed to a PanelHideListener that receives this view.
        overlay.setOnClickListener(new PanelHideListener(this));
        root.addView(overlay, layoutParams2);
        View vBlank = new View(activity);
        // This 26dp strip uses the same colour as the 44dp title bar below it, so the two read as
        // one 70dp coloured band.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, PosUtils.dpToPxRounded(activity, 26));
        vBlank.setBackgroundColor(UiColors.colorPrimary);
        content.addView(vBlank, layoutParams3);
        /* 标题栏 */
        RelativeLayout rlCashierName = new RelativeLayout(activity);
        rlCashierName.setBackgroundColor(UiColors.colorPrimary);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, PosUtils.dpToPxRounded(activity, 44));
        content.addView(rlCashierName, layoutParams);

        logoView = new ImageView(activity);
        logoView.setId(0x700007);
        // The 45x38dp logo slot loses 15+20dp horizontally and 10+10dp vertically to padding, so
        // FIT_XY stretches the bitmap into the remaining 10x18dp.
        logoView.setPadding(PosUtils.dpToPxRounded(activity, 15), PosUtils.dpToPxRounded(activity, 10), PosUtils.dpToPxRounded(activity, 20), PosUtils.dpToPxRounded(activity, 10));
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        logoView.setImageBitmap(PosUtils.base64ToBitmap("iVBORw0KGgoAAAANSUhEUgAAABsAAAAwCAYAAADgvwGgAAAABHNCSVQICAgIfAhkiAAAA7pJREFUWIW1mN1rlmUcxz/XXqrpnLWcw8zojU48i4hKzQSNLSlWRNiLER40qtOgjvsfig4yI6MXFrXoHcVKjKSkEqFXKEJNl3Nbm25rm/t08LsUm89z63Pv6XtyH9z3w+e5fu+/C+ostVG9XX1dPaR+qz6nXt9YZ1ACeoCHgVuBDmAh0A5cV09Qm3qn+qY66H81oR6rF2iBepv6RQXQGdULtlHdoY6pM9VgTXUA9QCbgBuBBUBDhc8GgJ9Lw9RW4KYMWksEQSUNAV8D/WVBLerN6kfqsSpWO5UDY5e6pRQow9arb6sjBT6aUL9SH1DbyoJ61G3qkfzvK2lY3ZNBy8pAFhuV4Q31j2oRl0E71d5SJ8o+WqW+dx4fTeYT9dYMOQu2Xn3N4jw6qe5XH5mPj7rUrerBAtONql+q96tXloFcaoT3VvX3AtCY+pn6lHpJGVCLukZ9Wf2zCmRWnTJayJNquQ6SfbRN/VudrgKbzCferC4pA2lWN6gvWRzeJ9Rv1MfUq9RK9bAQtFi9JYN+KwCdrgxPGz0s1QpqyaAX1L8KfDSj/qA+qy6qGZRha9UXLa51U0ZCP6ouLwvaqD5/HtNNqt+rT6hXW7YPGrXupwLQsNHun1HbS4My7EQ2UTUdMPJoYWlIVgPQCBTZfxwYzc95w/YCRwu+uQa4l2j/81ITsB3oAtYBlSpBB7AGaFYHgX0ppeHSRHWT+onRJoq67251nTHslIa1qt1G9R6tAptRx9X31fmZVF1i5NwH6kBBdA6o/epD6kW1MM7kTEppUN0BtAGzwGrgsgq/WUosDY3AcXVfSun4fE65OZt0osCHI+qHRpe4oBysVg36gTFgEXBDfs5VKzEJT+f379R+rCy1MwfNp+pQgQ+Pqm+p953Ph1XrXEppAPhY7QRmCD9V8mEn4d8GYEQ9kFIqt4sZa+uD6ufqPwU+HDJG8rsu1IfVgKfz8Bcj8Stpxpi0+ow1qrzUpUal2Z0jsZoOG6vuPXNPWEtvGiSitJ3oAKuJ5W9ux7givwM4qX6XUhqqCZZSmgUm1VeItOgAVgLNnLttLge6ibRQ3ZtSqr1FqUm9XL1b/dVI/Eo6Zcydr6pdUNw0i4AN+WQbgC3Eulsp8QEOAjuBvlLzREpp1rjXeJe4VAFYRZh07gFWAHec9V15GfNjb06LKWO+rKh6wJK6zEj8w0bi/z+wDGxSVxhz5R7Pndam1fF5X7oApJRm1CNAH3AxEfIriaCZBg4BP5aKxiIZtwPdwOPAtURO7gK2/wsk2ImeMDa1zQAAAABJRU5ErkJggg=="));
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(PosUtils.dpToPxRounded(activity, 45), PosUtils.dpToPxRounded(activity, 38));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rlCashierName.addView(logoView, layoutParams4);
        TextView tvTitle = new TextView(activity);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(20);
        tvTitle.setTextColor(UiColors.colorWhite);
        tvTitle.setText("收银台");
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rlCashierName.addView(tvTitle, layoutParams5);
        // Label above the amount box; its 35dp top margin separates it from the title bar.
        TextView amount_tip = new TextView(activity);
        amount_tip.setTextSize(20);
        amount_tip.setTextColor(UiColors.colorTextGray);
        amount_tip.setText("交易金额:");
        amount_tip.setGravity(Gravity.CENTER_VERTICAL);
        amount_tip.setIncludeFontPadding(false);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams6.setMargins(PosUtils.dpToPxRounded(activity, 15), PosUtils.dpToPxRounded(activity, 35), 0, 0);
        content.addView(amount_tip, layoutParams6);

        // Horizontal row that forms the amount box: a currency symbol and then the amount text.
        LinearLayout inputLayout = new LinearLayout(activity);
        inputLayout.setGravity(0x00000010);
        inputLayout.setOrientation(0x00000000);
        GradientDrawable inputBackground = new GradientDrawable();
        inputBackground.setColor(UiColors.colorSurfaceWarm);
        inputBackground.setCornerRadius(PosUtils.dpToPxRounded(activity, 10));
        // setStroke takes pixels, so this border is 1px wide on every screen density, unlike the
        // dp-converted radius.
        inputBackground.setStroke(1, UiColors.colorBorderWarm);
        inputLayout.setBackground(inputBackground);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, PosUtils.dpToPxRounded(activity, 55));
        layoutParams7.setMargins(PosUtils.dpToPxRounded(activity, 15), PosUtils.dpToPxRounded(activity, 23), PosUtils.dpToPxRounded(activity, 15), 0);
        content.addView(inputLayout, layoutParams7);

        TextView yuan = new TextView(activity);
        yuan.setGravity(Gravity.END);
        yuan.setTextSize(25);
        yuan.setTextColor(UiColors.colorAccentOrange);
        yuan.setText("￥");
        yuan.setIncludeFontPadding(false);
        // Zero width with weight 1 makes the symbol take all the spare width, and END gravity
        // pushes the glyph against amountView, keeping the pair right-aligned however long the
        // amount grows.
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(0, -2);
        layoutParams8.gravity = Gravity.BOTTOM;
        layoutParams8.weight = 1;
        inputLayout.addView(yuan, layoutParams8);

        amountView = new TextView(activity);
        amountView.setId(0x700002);
        amountView.setTextSize(35);
        amountView.setTextColor(UiColors.colorAccentOrange);
        amountView.setText("0.00");
        amountView.setIncludeFontPadding(false);
        // Wraps its text and sits bottom-aligned beside the symbol; with font padding off for
        // both, the 25sp and 35sp glyphs line up at the bottom.
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams9.gravity = Gravity.BOTTOM;
        layoutParams9.setMarginEnd(PosUtils.dpToPxRounded(activity, 5));
        inputLayout.addView(amountView, layoutParams9);
        View vSpace1 = new View(activity);
        // Weight 1 gives this empty view all leftover height in content, pushing the divider and
        // keypad to the bottom of the screen.
        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams10.weight = 1;
        content.addView(vSpace1, layoutParams10);

        View viewLine = new View(activity);
        LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(-2, 1);
        viewLine.setBackgroundColor(UiColors.colorDivider);
        content.addView(viewLine, layoutParams11);
        // Keypad row split by weight: the digit column gets 3 parts and the function column 1, so
        // each function key is as wide as one digit key.
        SquareLinearLayout rowLayout1 = new SquareLinearLayout(activity);
        rowLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(-1, -2);
        content.addView(rowLayout1, layoutParams12);

        LinearLayout layoutLeftKeypad = new LinearLayout(activity);
        layoutLeftKeypad.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(0, -1);
        layoutParams13.weight = 3;
        rowLayout1.addView(layoutLeftKeypad, layoutParams13);
        // One params object with weight 1 is reused for all nine digit keys, so the keys share
        // their row's width equally.
        LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(0, -1);
        layoutParams14.weight = 1;
        LinearLayout layoutRowNumber1 = new LinearLayout(activity);
        layoutRowNumber1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams15.weight = 1;
        layoutLeftKeypad.addView(layoutRowNumber1, layoutParams15);
        layoutRowNumber1.addView(createKey("1"), layoutParams14);
        layoutRowNumber1.addView(createKey("2"), layoutParams14);
        layoutRowNumber1.addView(createKey("3"), layoutParams14);
        LinearLayout layoutRowNumber2 = new LinearLayout(activity);
        layoutRowNumber2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams16 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams16.weight = 1;
        layoutLeftKeypad.addView(layoutRowNumber2, layoutParams16);
        layoutRowNumber2.addView(createKey("4"), layoutParams14);
        layoutRowNumber2.addView(createKey("5"), layoutParams14);
        layoutRowNumber2.addView(createKey("6"), layoutParams14);
        LinearLayout layoutRowNumber3 = new LinearLayout(activity);
        layoutRowNumber3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams17 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams17.weight = 1;
        layoutLeftKeypad.addView(layoutRowNumber3, layoutParams17);
        layoutRowNumber3.addView(createKey("7"), layoutParams14);
        layoutRowNumber3.addView(createKey("8"), layoutParams14);
        layoutRowNumber3.addView(createKey("9"), layoutParams14);
        // The zero key fills the whole width of the digit column, three key-widths, as a fourth
        // row of equal height.
        TextView tvNumber_0 = createKey("0");
        LinearLayout.LayoutParams layoutParams18 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams18.weight = 1;
        layoutLeftKeypad.addView(tvNumber_0, layoutParams18);

        
        LinearLayout layoutRightKeypad = new LinearLayout(activity);
        layoutRightKeypad.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams19 = new LinearLayout.LayoutParams(0, -1);
        layoutParams19.weight = 1;
        rowLayout1.addView(layoutRightKeypad, layoutParams19);
        // Right column weights are back 1, clear 1 and confirm 2, so confirm is as tall as the
        // lower two digit rows together.
        backKey = createKey("回退");
        LinearLayout.LayoutParams layoutParams20 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams20.weight = 1;
        layoutRightKeypad.addView(backKey, layoutParams20);
        clearKey = createKey("清除");
        LinearLayout.LayoutParams layoutParams21 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams21.weight = 1;
        layoutRightKeypad.addView(clearKey, layoutParams21);

        // Built by createKey like the other keys, so it keeps the PadKeyListener, but its
        // background is replaced below.
        confirmKey = createKey("确定");
        // 确定键背景：按下 / 可用 / 不可用三种状态，底层为分隔线颜色
        GradientDrawable pressedBorder = new GradientDrawable();
        pressedBorder.setColor(UiColors.colorDivider);
        GradientDrawable pressedFill = new GradientDrawable();
        pressedFill.setColor(UiColors.colorSuccessDark);
        LayerDrawable pressedDrawable = new LayerDrawable(new Drawable[]{pressedBorder, pressedFill});
        // The fill layer is inset 1px on the right and bottom only, so the divider-coloured layer
        // beneath shows as a thin line on those two edges, matching a grid border.
        pressedDrawable.setLayerInset(1, 0, 0, 1, 1);
        GradientDrawable enabledBorder = new GradientDrawable();
        enabledBorder.setColor(UiColors.colorDivider);
        GradientDrawable enabledFill = new GradientDrawable();
        enabledFill.setColor(UiColors.colorSuccess);
        LayerDrawable enabledDrawable = new LayerDrawable(new Drawable[]{enabledBorder, enabledFill});
        enabledDrawable.setLayerInset(1, 0, 0, 1, 1);
        GradientDrawable disabledBorder = new GradientDrawable();
        disabledBorder.setColor(UiColors.colorDivider);
        GradientDrawable disabledFill = new GradientDrawable();
        disabledFill.setColor(UiColors.colorBorder);
        LayerDrawable disabledDrawable = new LayerDrawable(new Drawable[]{disabledBorder, disabledFill});
        disabledDrawable.setLayerInset(1, 0, 0, 1, 1);
        // A StateListDrawable uses the first state set that matches. Pressed is listed first so it
        // wins over enabled, and the empty set last catches every remaining case, which here means
        // disabled.
        StateListDrawable confirmBackground = new StateListDrawable();
        confirmBackground.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        confirmBackground.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
        confirmBackground.addState(new int[0], disabledDrawable);
        confirmKey.setBackground(confirmBackground);
        // Pressed text takes colorBorderAlt; every other state uses -1, the colour int for opaque
        // white.
        confirmKey.setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{UiColors.colorBorderAlt, -1}));
        LinearLayout.LayoutParams layoutParams22 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams22.weight = 2;
        layoutRightKeypad.addView(confirmKey, layoutParams22);

        methodPanel = new LinearLayout(activity);
        methodPanel.setBackgroundColor(UiColors.colorWhite);
        methodPanel.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams23 = new FrameLayout.LayoutParams(-1, -2);
        layoutParams23.gravity = Gravity.BOTTOM;
        overlay.addView(methodPanel, layoutParams23);
        // The panel is fully built inside the overlay, but nothing in it shows until the overlay's
        // visibility is changed.
        overlay.setVisibility(View.GONE);
        {
            //元素填充
            LinearLayout linearLayout1 = methodPanel;
            // Header bar of the method panel, 46dp tall, with a centred prompt and the cash button
            // on its end side.
            RelativeLayout layoutTip = new RelativeLayout(activity);
            layoutTip.setGravity(Gravity.CENTER_VERTICAL);
            GradientDrawable tipBackground = new GradientDrawable();
            tipBackground.setColor(UiColors.colorSurface);
            tipBackground.setStroke(1, UiColors.colorBorderLight);
            layoutTip.setBackground(tipBackground);
            linearLayout1.addView(layoutTip, new LinearLayout.LayoutParams(-1, PosUtils.dpToPxRounded(activity, 46)));
            TextView tvTitle1 = new TextView(activity);
            tvTitle1.setText("请选择收款方式");
            tvTitle1.setTextColor(UiColors.colorTextDark);
            tvTitle1.setGravity(Gravity.CENTER);
            tvTitle1.setTextSize(16);
            RelativeLayout.LayoutParams layoutParams24 = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams24.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutTip.addView(tvTitle1, layoutParams24);

            // Rounded accent-coloured button for paying in cash, held in a field so it can be
            // reached from outside.
            cashView = new TextView(activity);
            cashView.setId(0x700004);
            cashView.setText("￥ 现金");
            cashView.setTextColor(UiColors.colorWhite);
            cashView.setGravity(Gravity.CENTER);
            GradientDrawable cashBackground = new GradientDrawable();
            cashBackground.setColor(UiColors.colorAccent);
            cashBackground.setCornerRadius(PosUtils.dpToPxRounded(activity, 5));
            cashBackground.setStroke(1, UiColors.colorWhite);
            cashView.setBackground(cashBackground);
            cashView.setTextSize(16);
            cashView.setPadding(PosUtils.dpToPxRounded(activity, 10), PosUtils.dpToPxRounded(activity, 5), PosUtils.dpToPxRounded(activity, 15), PosUtils.dpToPxRounded(activity, 5));
            RelativeLayout.LayoutParams layoutParams25 = new RelativeLayout.LayoutParams(-2, -2);
            // Aligned to the parent's end edge and vertically centred, with a 5dp right margin
            // keeping it off the panel edge.
            layoutParams25.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            layoutParams25.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            layoutParams25.rightMargin = PosUtils.dpToPxRounded(activity, 5);
            layoutTip.addView(cashView, layoutParams25);
            LinearLayout linearLayout2 = methodPanel;
            // Grid for the payment-method choices, three columns wide.
            keypad = new GridView(activity);
            // 120dp is the target width of each column.
            int size = PosUtils.dpToPxRounded(activity, 120);
            keypad.setColumnWidth(size);
            keypad.setGravity(Gravity.CENTER);
            // A transparent selector keeps the grid from drawing its default highlight behind
            // touched items.
            keypad.setSelector(new ColorDrawable(UiColors.colorTransparent));
            keypad.setNumColumns(3);
            keypad.setStretchMode(2);
            // Fixed 330dp height, so the panel's height does not depend on how many items the grid
            // holds.
            LinearLayout.LayoutParams layoutParams26 = new LinearLayout.LayoutParams(-1, PosUtils.dpToPxRounded(activity, 330));
            linearLayout2.addView(keypad, layoutParams26);
        }
    }

    /**
     * Each call returns a new key with its own background from buildButtonDrawable and its own
     * PadKeyListener tied to this view; the caller supplies the layout params.
     */
    public final TextView createKey(String text) {
        TextView key = new TextView(activity);
        key.setText(text);
        key.setTextColor(Color.BLACK);
        key.setBackground(ButtonDrawables.buildButtonDrawable());
        key.setGravity(0x00000011);
        // The size passed is already a pixel count from dpToPxRounded, so the 30dp value is not
        // scaled a second time.
        key.setTextSize(0, PosUtils.dpToPxRounded(activity, 30));
        key.setOnClickListener(new PadKeyListener(this));
        return key;
    }

    /**
     * Puts the screen back to zero: amountCents, display text and typed digits are cleared, and
     * the confirm key is disabled so it falls to the disabled background.
     */
    public void reset() {
        this.amountCents = 0L;
        amountView.setText("0.00");
        strInput = "";
        confirmKey.setEnabled(false);
    }

    /**
     * Drops the newest typed digit; on an empty string it does nothing.
     */
    public final void deleteLast() {
        if (!TextUtils.isEmpty(strInput)) {
            strInput = strInput.substring(0, strInput.length() - 1);
        }
    }

    /**
     * Returns the typed digits as a whole number of cents without dividing, so "12345" gives 12345
     * and an empty string gives 0; it reads strInput only and does not touch amountCents.
     */
    public final long getAmount() {
        return TextUtils.isEmpty(strInput) ? 0 : new BigDecimal(strInput).longValue();
    }

    /**
     * 将输入的分值按元显示，超出上限时撤销最后一位输入
     */
    public final void refreshAmount() {
        // An empty input comes from clearing or deleting every digit, and it is treated like a
        // full reset, which also disables confirm.
        if (TextUtils.isEmpty(strInput)) {
            reset();

            return;
        }

        // 能接收的最大值
        if (Long.parseLong(strInput) > 99999999999L) {
            deleteLast();

            return;
        }

        // Worked case: "12345" becomes 12345 / 100 = 123.45 and shows "123.45", while "5" becomes
        // 0.05 and shows "0.05".
        BigDecimal bd = new BigDecimal(strInput);
        bd = bd.divide(BigDecimal.valueOf(100));
        final String s = amountFormat.format(bd.doubleValue());
        amountView.setText(s);
    }

    /**
     * A field initializer runs before the constructor body despite being declared last, so the
     * format is ready before refreshAmount can be called.
     */
    public DecimalFormat amountFormat = new DecimalFormat("0.00");
}
