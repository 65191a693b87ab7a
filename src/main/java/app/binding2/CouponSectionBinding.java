package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the coupon section. It holds the pay text, the price text and the coupon
 * layout.
 */
public abstract class CouponSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView priceText;

    public CouponSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView payText, @NonNull TextView priceText, @NonNull LinearLayout couponLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.payText = payText;
        this.priceText = priceText;
    }

}
