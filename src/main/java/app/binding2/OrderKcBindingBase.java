package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with three included bindings. Some views passed to the constructor are not
 * kept as fields.
 */
public abstract class OrderKcBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout qrcodeButton;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView bellImage;
    public final KcButtonBinding kcButtonInclude;
    /**
     * Typed as the abstract base, so any subclass of CategoryListBindingBase can fill this slot.
     */
    public final CategoryListBindingBase orderKcInclude;
    public final TableEditBinding orderKcTitleInclude;
    public final android.widget.TextView kcFwy;
    public final android.widget.TextView kcTextSs;
    public final android.widget.RelativeLayout bellLayout;
    public final androidx.recyclerview.widget.RecyclerView peopleRecycler;
    public final android.widget.TextView bellTip;

    public OrderKcBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout qrcodeButton, android.widget.EditText searchInput, android.widget.ImageView img1
        , android.widget.ImageView bellImage, android.widget.ImageView imgSearch, KcButtonBinding kcButtonInclude
        , CategoryListBindingBase orderKcInclude, TableEditBinding orderKcTitleInclude, android.widget.TextView kcFwy
        , android.widget.TextView kcTextSs, android.widget.LinearLayout layoutNum, android.widget.RelativeLayout bellLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutSousuo, androidx.recyclerview.widget.RecyclerView recyclerPeople
        , android.widget.TextView bellTip
        ) {
        // The local field count fixes how many dirty bits are used by observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcodeButton = qrcodeButton;
        this.searchInput = searchInput;
        this.bellImage = bellImage;
        this.kcButtonInclude = kcButtonInclude;
        // Each include is linked back to this binding when it is present. A null include is left
        // unlinked.
        if (this.kcButtonInclude != null) {
            setContainedBinding(this.kcButtonInclude);
        }
        this.orderKcInclude = orderKcInclude;
        if (this.orderKcInclude != null) {
            setContainedBinding(this.orderKcInclude);
        }
        this.orderKcTitleInclude = orderKcTitleInclude;
        if (this.orderKcTitleInclude != null) {
            setContainedBinding(this.orderKcTitleInclude);
        }
        this.kcFwy = kcFwy;
        this.kcTextSs = kcTextSs;
        this.bellLayout = bellLayout;
        // The parameter name recyclerPeople is stored under the field name peopleRecycler.
        this.peopleRecycler = recyclerPeople;
        this.bellTip = bellTip;
    }


}
