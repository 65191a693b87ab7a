/*
 * Exposes the views of one payment row as public final fields for the code that drives the row. A
 * subclass finds the views and passes them in, and unlike the other payment rows this constructor
 * takes the two check boxes last.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WshPayItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText pointsInput;

    @NonNull
    public final EditText balanceInput;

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
    public final LinearLayout balanceLayout;

    @NonNull
    public final TextView couponCount;

    @NonNull
    public final TextView couponAmount;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final CheckBox pointsCheck;

    @NonNull
    public final CheckBox balanceCheck;

    /**
     * Go by position: jfPriceInput becomes pointsInput, priceInput becomes balanceInput,
     * typeLayout becomes payLayout, couponLayout becomes couponButton, couponViewLayout becomes
     * couponLayout, jfLayout becomes pointsLayout, yeLayout becomes balanceLayout and couponLabel
     * becomes couponCount. The last two arguments, jfCheck and yeCheck, become pointsCheck and
     * balanceCheck.
     */
    public WshPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull EditText jfPriceInput, @NonNull EditText priceInput, @NonNull LinearLayout typeLayout, @NonNull TextView payText, @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponViewLayout, @NonNull LinearLayout jfLayout, @NonNull LinearLayout yeLayout, @NonNull TextView couponLabel, @NonNull TextView couponPriceText, @NonNull TextView jfText, @NonNull TextView yeText, @NonNull CheckBox jfCheck, @NonNull CheckBox yeCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsInput = jfPriceInput;
        this.balanceInput = priceInput;
        this.payLayout = typeLayout;
        this.payName = payText;
        this.couponButton = couponLayout;
        this.couponLayout = couponViewLayout;
        this.pointsLayout = jfLayout;
        this.balanceLayout = yeLayout;
        this.couponCount = couponLabel;
        this.couponAmount = couponPriceText;
        this.pointsText = jfText;
        this.balanceText = yeText;
        this.pointsCheck = jfCheck;
        this.balanceCheck = yeCheck;
    }

}
