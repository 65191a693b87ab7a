/*
 * Exposes the three payment-row bindings of the main payment screen as public final fields. Each
 * row is registered as a contained binding, so rebinds of the rows are driven through this parent.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayMainBinding extends ViewDataBinding {

    @NonNull
    public final CrmPayItemBinding crmItem;

    @NonNull
    public final WshPayItemBinding wshItem;

    @NonNull
    public final KlPayItemBinding klItem;

    public PayMainBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull KlPayItemBinding klItem, @NonNull WshPayItemBinding wshItem, @NonNull CrmPayItemBinding crmItem, @NonNull LinearLayout gzLayout, @NonNull LinearLayout jhzfLayout, @NonNull LinearLayout yykLayout, @NonNull LinearLayout xingwangLayout, @NonNull EditText cashMoneyInput, @NonNull TextView payNameText, @NonNull TextView gzText, @NonNull TextView gzPriceText, @NonNull TextView jhzfText, @NonNull TextView jhzfYykText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each child is stored before it is registered, so setContainedBinding receives the stored
        // reference. After registration, a rebind a child requests is routed through this binding.
        this.crmItem = crmItem;
        setContainedBinding(this.crmItem);
        this.wshItem = wshItem;
        setContainedBinding(this.wshItem);
        this.klItem = klItem;
        setContainedBinding(this.klItem);
    }

}
