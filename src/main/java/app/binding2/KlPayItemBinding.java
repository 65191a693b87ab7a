package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the kl payment item. The constructor takes jfText and yeText but does not store
 * them, and this class declares no fields for them.
 */
public abstract class KlPayItemBinding extends ViewDataBinding {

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

    /**
     * The parameter order matches the crm item's. The subclass passes its views by position, so
     * keep the two in step.
     */
    public KlPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CheckBox jfCheck, @NonNull CheckBox yeCheck, @NonNull EditText jfPriceInput, @NonNull EditText priceInput, @NonNull LinearLayout yeLayout, @NonNull LinearLayout typeLayout, @NonNull TextView payText, @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponViewLayout, @NonNull LinearLayout jfLayout, @NonNull TextView couponLabel, @NonNull TextView couponPriceText, @NonNull TextView jfText, @NonNull TextView yeText) {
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
    }

}
