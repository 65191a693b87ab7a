package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The quick-service order bar (fragment_kc_button): cart, dish count, amount due, discount, the
 * function menu, the scan-to-pay button with its pay-type name, and the pay button. Fields carry
 * the names their callers use: the order screen and the cart screen name four of the views
 * differently, so those stand under both names.
 */
public abstract class KcButtonBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    /** The whole bar. */
    public final LinearLayout bottomLayout;
    public final TextView orderNumText;
    public final TextView discountText;
    public final TextView payPriceText;
    public final TextView priceText;
    public final TextView payTypeText;
    public final TextView payNameText;
    public final LinearLayout scanButton;
    public final LinearLayout payTypeLayout;
    public final LinearLayout payButton;
    public final LinearLayout menuButton;
    public final LinearLayout functionMenuButton;
    public final ImageView shopCartButton;
    public final LinearLayout shopButton;

    /**
     * Arguments come in the layout's id order, not the field order. Two TextViews or LinearLayouts
     * passed in swapped places still compile but bind the wrong views.
     */
    public KcButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView kcNum, LinearLayout kcOrderLayoutGn, TextView kcOrderYh
        , TextView kcPrice, TextView kcTextJhzf, LinearLayout layoutJhzf, LinearLayout layoutPay
        , LinearLayout layoutPrice, ImageView shoppImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // bottomLayout and rootLayout are one view. So is each pair below that takes the same
        // argument.
        this.bottomLayout = rootLayout;
        this.orderNumText = kcNum;
        this.discountText = kcOrderYh;
        this.payPriceText = kcPrice;
        // Same view as payPriceText, so text set through either name shows in both.
        this.priceText = kcPrice;
        this.payTypeText = kcTextJhzf;
        this.payNameText = kcTextJhzf;
        this.scanButton = layoutJhzf;
        this.payTypeLayout = layoutJhzf;
        this.payButton = layoutPay;
        this.menuButton = kcOrderLayoutGn;
        this.functionMenuButton = kcOrderLayoutGn;
        this.shopCartButton = shoppImg;
        this.shopButton = layoutPrice;
    }
}
