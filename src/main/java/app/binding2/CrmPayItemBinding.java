/*
 * Exposes the views of one payment row (check boxes, input fields, layouts and labels) as public
 * final fields for the code that drives the row. A subclass finds the views and passes them in
 * through the constructor; nothing here binds data.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CrmPayItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox pointsCheck;

    @NonNull
    public final CheckBox balanceCheck;

    @NonNull
    public final EditText pointsInput;

    @NonNull
    public final EditText balanceInput;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final TextView payName;

    @NonNull
    public final LinearLayout couponButton;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout pointsLayout;

    @NonNull
    public final TextView couponCount;

    @NonNull
    public final TextView couponAmount;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView balanceText;

    /**
     * Go by position, because parameter and field names differ. jfCheck becomes pointsCheck,
     * yeCheck becomes balanceCheck, jfPriceInput becomes pointsInput, priceInput becomes
     * balanceInput, typeLayout becomes payLayout, couponLayout becomes couponButton,
     * couponViewLayout becomes couponLayout and couponLabel becomes couponCount. The last two
     * TextViews become pointsText and balanceText.
     */
    public CrmPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CheckBox jfCheck, @NonNull CheckBox yeCheck, @NonNull EditText jfPriceInput, @NonNull EditText priceInput, @NonNull LinearLayout yeLayout, @NonNull LinearLayout typeLayout, @NonNull TextView payText, @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponViewLayout, @NonNull LinearLayout jfLayout, @NonNull TextView couponLabel, @NonNull TextView couponPriceText, @NonNull TextView jfText, @NonNull TextView yeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsCheck = jfCheck;
        this.balanceCheck = yeCheck;
        this.pointsInput = jfPriceInput;
        this.balanceInput = priceInput;
        this.balanceLayout = yeLayout;
        this.payLayout = typeLayout;
        this.payName = payText;
        this.couponButton = couponLayout;
        this.couponLayout = couponViewLayout;
        this.pointsLayout = jfLayout;
        this.couponCount = couponLabel;
        this.couponAmount = couponPriceText;
        this.pointsText = jfText;
        this.balanceText = yeText;
    }

}
