/*
 * Holds the three views of the coupon row as public final fields so callers reach them without
 * looking them up. A subclass finds the views and passes them to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CouponSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final TextView payName;

    @NonNull
    public final TextView couponAmount;

    /**
     * Go by position, not by parameter name: the LinearLayout passed last becomes payLayout,
     * payText becomes payName and priceText becomes couponAmount.
     */
    public CouponSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView payText, @NonNull TextView priceText, @NonNull LinearLayout couponLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payLayout = couponLayout;
        this.payName = payText;
        this.couponAmount = priceText;
    }

}
