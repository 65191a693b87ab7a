package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the payment layout with four included item bindings. gzPriceText and layoutGongneng are
 * accepted by the constructor but not stored.
 */
public abstract class KcPayBindingBase extends ViewDataBinding {
    public final CouponSectionBinding activityCouponInclude;
    public final KlPayItemBinding activityKlInclude;
    public final WshPayItemBinding activityCrmWshInclude;
    public final CrmPayItemBinding activityCrmInclude;
    public final android.widget.EditText mdPriceInput;
    public final android.widget.LinearLayout typeGzLayout;
    public final android.widget.LinearLayout typeJhzfLayout;
    public final android.widget.LinearLayout typeYykLayout;
    public final android.widget.LinearLayout xingwangLayout;
    public final android.widget.EditText cashMoneyInput;
    public final android.widget.TextView mantissaMoneyText;
    public final android.widget.TextView cashNameText;
    public final android.widget.TextView peiceText;
    public final android.widget.TextView selectText;
    public final android.widget.TextView submitText;
    public final android.widget.TextView totPeiceText;
    public final android.widget.TextView gzText;
    public final android.widget.TextView jhzfText;
    public final android.widget.TextView jhzfYykText;
    public final android.widget.LinearLayout mdMoneyLayout;
    public final android.widget.RelativeLayout pageLayout;
    public final com.dorritor.common.views.MyListView payTypeList;
    public final android.widget.TextView mdPaynameText;
    public final android.widget.TextView mdTipText;

    public KcPayBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CouponSectionBinding activityCouponInclude, KlPayItemBinding activityKlInclude, WshPayItemBinding activityCrmWshInclude
        , CrmPayItemBinding activityCrmInclude, android.widget.EditText mdPriceInput, android.widget.LinearLayout typeGzLayout
        , android.widget.LinearLayout typeJhzfLayout, android.widget.LinearLayout typeYykLayout, android.widget.LinearLayout xingwangLayout
        , android.widget.EditText cashMoneyInput, android.widget.TextView mantissaMoneyText, android.widget.TextView cashNameText
        , android.widget.TextView peiceText, android.widget.TextView selectText, android.widget.TextView submitText
        , android.widget.TextView totPeiceText, android.widget.TextView gzText, android.widget.TextView gzPriceText
        , android.widget.TextView jhzfText, android.widget.TextView jhzfYykText, android.widget.LinearLayout layoutGongneng
        , android.widget.LinearLayout mdMoneyLayout, android.widget.RelativeLayout pageLayout, com.dorritor.common.views.MyListView payTypeList
        , android.widget.TextView mdPaynameText, android.widget.TextView mdTipText
        ) {
        // The local field count sets the low dirty bits that are reserved for fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCouponInclude = activityCouponInclude;
        // Each include is linked to this binding only when present, so a layout variant without it
        // leaves the field null.
        if (this.activityCouponInclude != null) {
            setContainedBinding(this.activityCouponInclude);
        }
        this.activityKlInclude = activityKlInclude;
        if (this.activityKlInclude != null) {
            setContainedBinding(this.activityKlInclude);
        }
        this.activityCrmWshInclude = activityCrmWshInclude;
        if (this.activityCrmWshInclude != null) {
            setContainedBinding(this.activityCrmWshInclude);
        }
        this.activityCrmInclude = activityCrmInclude;
        if (this.activityCrmInclude != null) {
            setContainedBinding(this.activityCrmInclude);
        }
        this.mdPriceInput = mdPriceInput;
        this.typeGzLayout = typeGzLayout;
        this.typeJhzfLayout = typeJhzfLayout;
        this.typeYykLayout = typeYykLayout;
        this.xingwangLayout = xingwangLayout;
        this.cashMoneyInput = cashMoneyInput;
        this.mantissaMoneyText = mantissaMoneyText;
        this.cashNameText = cashNameText;
        // Field names follow the parameter names exactly, including their spelling.
        this.peiceText = peiceText;
        this.selectText = selectText;
        this.submitText = submitText;
        this.totPeiceText = totPeiceText;
        this.gzText = gzText;
        this.jhzfText = jhzfText;
        this.jhzfYykText = jhzfYykText;
        this.mdMoneyLayout = mdMoneyLayout;
        this.pageLayout = pageLayout;
        // The list uses a project class, so the cast in the subclass must match that type.
        this.payTypeList = payTypeList;
        this.mdPaynameText = mdPaynameText;
        this.mdTipText = mdTipText;
    }


}
