package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The on-account payment screen (activity_ar_pay): search box and button, list of accounts, amount
 * to pay and the amount entered, cancel and confirm. Fields are named after the view ids.
 */
public abstract class PayFormBindingBase extends ViewDataBinding {
    public final Button arDataSs;
    public final EditText arEditPrice;
    public final EditText arEdittext;
    public final ImageView arImageBack;
    public final Button arPayCelan;
    public final Button arPayOk;
    public final TextView arPayPrice;
    public final RecyclerView arRecyclerview;
    public final TextView arTitleName;
    public final LinearLayout layoutBtn;
    public final LinearLayout layoutImage;
    public final RelativeLayout layoutPay;

    /**
     * Views arrive in the order of their ids, which is also the field order. Same-typed views
     * (three Buttons, two EditTexts, two LinearLayouts) compile in any order, so a swap shows only
     * at run time.
     */
    public PayFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button arDataSs, EditText arEditPrice, EditText arEdittext, ImageView arImageBack
        , Button arPayCelan, Button arPayOk, TextView arPayPrice, RecyclerView arRecyclerview
        , TextView arTitleName, LinearLayout layoutBtn, LinearLayout layoutImage, RelativeLayout layoutPay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arDataSs = arDataSs;
        this.arEditPrice = arEditPrice;
        this.arEdittext = arEdittext;
        this.arImageBack = arImageBack;
        this.arPayCelan = arPayCelan;
        this.arPayOk = arPayOk;
        this.arPayPrice = arPayPrice;
        this.arRecyclerview = arRecyclerview;
        this.arTitleName = arTitleName;
        this.layoutBtn = layoutBtn;
        this.layoutImage = layoutImage;
        this.layoutPay = layoutPay;
    }
}
