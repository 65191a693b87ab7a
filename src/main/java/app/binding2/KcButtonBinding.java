package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The quick-service order bar (fragment_kc_button): cart button, dish count, amount due, discount,
 * the scan-to-pay button with its pay-type name, and the pay button. Fields carry the names their
 * callers use; the price and function layouts passed in are not kept.
 */
public abstract class KcButtonBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    /** The whole bar. */
    public final LinearLayout bottomLayout;
    public final TextView orderNumText;
    public final TextView discountText;
    public final TextView payPriceText;
    public final TextView payTypeText;
    public final LinearLayout scanButton;
    public final LinearLayout payButton;
    public final ImageView menuButton;

    public KcButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView kcNum, LinearLayout kcOrderLayoutGn, TextView kcOrderYh
        , TextView kcPrice, TextView kcTextJhzf, LinearLayout layoutJhzf, LinearLayout layoutPay
        , LinearLayout layoutPrice, ImageView shoppImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomLayout = rootLayout;
        this.orderNumText = kcNum;
        this.discountText = kcOrderYh;
        this.payPriceText = kcPrice;
        this.payTypeText = kcTextJhzf;
        this.scanButton = layoutJhzf;
        this.payButton = layoutPay;
        this.menuButton = shoppImg;
    }
}
