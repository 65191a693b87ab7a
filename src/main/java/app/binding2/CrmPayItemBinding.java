package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the crm payment item. It has a balance (ye) row, a points (jf) row with check
 * boxes and amount inputs, and a coupon row. Every field is non-null and is assigned once in the
 * constructor.
 */
public abstract class CrmPayItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox jfCheck;

    @NonNull
    public final CheckBox yeCheck;

    @NonNull
    public final EditText jfPriceInput;

    @NonNull
    public final EditText priceInput;

    @NonNull
    public final LinearLayout yeLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final TextView payText;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout couponViewLayout;

    @NonNull
    public final LinearLayout jfLayout;

    @NonNull
    public final TextView couponLabel;

    @NonNull
    public final TextView couponPriceText;

    @NonNull
    public final TextView jfText;

    @NonNull
    public final TextView yeText;

    /**
     * The parameters come in a fixed order that the subclass matches by position. Two parameters
     * share the type CheckBox and several share EditText or TextView, so a swap still compiles but
     * wires the wrong view.
     */
    public CrmPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CheckBox jfCheck, @NonNull CheckBox yeCheck, @NonNull EditText jfPriceInput, @NonNull EditText priceInput, @NonNull LinearLayout yeLayout, @NonNull LinearLayout typeLayout, @NonNull TextView payText, @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponViewLayout, @NonNull LinearLayout jfLayout, @NonNull TextView couponLabel, @NonNull TextView couponPriceText, @NonNull TextView jfText, @NonNull TextView yeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jfCheck = jfCheck;
        this.yeCheck = yeCheck;
        this.jfPriceInput = jfPriceInput;
        this.priceInput = priceInput;
        this.yeLayout = yeLayout;
        this.typeLayout = typeLayout;
        this.payText = payText;
        this.couponLayout = couponLayout;
        this.couponViewLayout = couponViewLayout;
        this.jfLayout = jfLayout;
        this.couponLabel = couponLabel;
        this.couponPriceText = couponPriceText;
        this.jfText = jfText;
        this.yeText = yeText;
    }

}
