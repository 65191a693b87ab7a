package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the wsh payment item. Its parameter order differs from the crm and kl items:
 * the amount inputs come first and the check boxes come last.
 */
public abstract class WshPayItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText jfPriceInput;

    @NonNull
    public final EditText priceInput;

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
    public final LinearLayout yeLayout;

    @NonNull
    public final TextView couponLabel;

    @NonNull
    public final TextView couponPriceText;

    @NonNull
    public final TextView jfText;

    @NonNull
    public final TextView yeText;

    @NonNull
    public final CheckBox jfCheck;

    @NonNull
    public final CheckBox yeCheck;

    /**
     * Callers must pass the views in this order. Some parameters share a type, so a mismatch still
     * compiles but wires the wrong views.
     */
    public WshPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull EditText jfPriceInput, @NonNull EditText priceInput, @NonNull LinearLayout typeLayout, @NonNull TextView payText, @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponViewLayout, @NonNull LinearLayout jfLayout, @NonNull LinearLayout yeLayout, @NonNull TextView couponLabel, @NonNull TextView couponPriceText, @NonNull TextView jfText, @NonNull TextView yeText, @NonNull CheckBox jfCheck, @NonNull CheckBox yeCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jfPriceInput = jfPriceInput;
        this.priceInput = priceInput;
        this.typeLayout = typeLayout;
        this.payText = payText;
        this.couponLayout = couponLayout;
        this.couponViewLayout = couponViewLayout;
        this.jfLayout = jfLayout;
        this.yeLayout = yeLayout;
        this.couponLabel = couponLabel;
        this.couponPriceText = couponPriceText;
        this.jfText = jfText;
        this.yeText = yeText;
        this.jfCheck = jfCheck;
        this.yeCheck = yeCheck;
    }

}
