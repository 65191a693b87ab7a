/*
 * Abstract holder for the payment screen's views. The constructor takes four included bindings and
 * twenty-two views from KcPayBinding and registers each non-null include as contained in this
 * binding. It stores views in public final fields whose names often differ from the parameter
 * names.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KcPayBindingBase extends ViewDataBinding {
    public final CouponSectionBinding activityCouponInclude;
    public final KlPayItemBinding activityKlInclude;
    public final WshPayItemBinding activityCrmWshInclude;
    public final CrmPayItemBinding activityCrmInclude;
    public final android.widget.EditText mdPriceInput;
    public final android.widget.LinearLayout arPayLayout;
    public final android.widget.LinearLayout scanPayLayout;
    public final android.widget.LinearLayout storeCardLayout;
    public final android.widget.LinearLayout cashLayout;
    public final android.widget.EditText cashInput;
    public final android.widget.TextView discountText;
    public final android.widget.TextView cashName;
    public final android.widget.TextView payableText;
    public final android.widget.TextView requeryButton;
    public final android.widget.TextView payButton;
    public final android.widget.TextView totalText;
    public final android.widget.TextView arPayName;
    public final android.widget.TextView scanPayName;
    public final android.widget.TextView storeCardName;
    public final android.widget.LinearLayout checkPayLayout;
    public final android.widget.RelativeLayout pageLayout;
    public final com.dorritor.common.views.MyListView payTypeListView;
    public final android.widget.TextView checkPayName;
    public final android.widget.TextView freeMoneyHint;

    /**
     * KcPayBinding relies on this parameter order when it passes array slots. Swapping two
     * parameters of the same type, such as two TextViews, would still compile but would bind the
     * wrong views.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCouponInclude = activityCouponInclude;
        // A null include is stored as null and never passed to setContainedBinding.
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
        // Field names and parameter names differ here. typeGzLayout becomes arPayLayout,
        // typeJhzfLayout becomes scanPayLayout, typeYykLayout becomes storeCardLayout and
        // xingwangLayout becomes cashLayout.
        this.arPayLayout = typeGzLayout;
        this.scanPayLayout = typeJhzfLayout;
        this.storeCardLayout = typeYykLayout;
        this.cashLayout = xingwangLayout;
        this.cashInput = cashMoneyInput;
        // mantissaMoneyText is stored as discountText, peiceText as payableText, selectText as
        // requeryButton and submitText as payButton.
        this.discountText = mantissaMoneyText;
        this.cashName = cashNameText;
        this.payableText = peiceText;
        this.requeryButton = selectText;
        this.payButton = submitText;
        this.totalText = totPeiceText;
        this.arPayName = gzText;
        this.scanPayName = jhzfText;
        this.storeCardName = jhzfYykText;
        // The views from slots 18, 19 and 20 of KcPayBinding end up as checkPayLayout,
        // checkPayName and freeMoneyHint.
        this.checkPayLayout = mdMoneyLayout;
        this.pageLayout = pageLayout;
        this.payTypeListView = payTypeList;
        this.checkPayName = mdPaynameText;
        this.freeMoneyHint = mdTipText;
    }


}
