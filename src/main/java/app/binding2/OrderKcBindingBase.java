/*
 * Abstract holder for the ordering screen. It receives views and three include bindings from
 * OrderKcBinding and stores them in public final fields under new names. Each include that is not
 * null is registered as a binding contained in this one.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderKcBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout scanButton;
    public final android.widget.EditText foodCodeEdit;
    public final android.widget.ImageView bellIcon;
    public final KcButtonBinding bottomBar;
    public final CategoryListBindingBase menuPanel;
    public final TableEditBinding topBar;
    public final android.widget.TextView loginNameText;
    public final android.widget.TextView searchButton;
    public final android.widget.RelativeLayout bellLayout;
    public final androidx.recyclerview.widget.RecyclerView peopleList;
    public final android.widget.TextView bellCount;

    /**
     * Argument order must match OrderKcBinding's casts. For example, qrcodeButton (slot 9) becomes
     * scanButton, searchInput (slot 8) becomes foodCodeEdit and bellTip (slot 12) becomes
     * bellCount.
     */
    public OrderKcBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout qrcodeButton, android.widget.EditText searchInput, android.widget.ImageView img1
        , android.widget.ImageView bellImage, android.widget.ImageView imgSearch, KcButtonBinding kcButtonInclude
        , CategoryListBindingBase orderKcInclude, TableEditBinding orderKcTitleInclude, android.widget.TextView kcFwy
        , android.widget.TextView kcTextSs, android.widget.LinearLayout layoutNum, android.widget.RelativeLayout bellLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutSousuo, androidx.recyclerview.widget.RecyclerView recyclerPeople
        , android.widget.TextView bellTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanButton = qrcodeButton;
        this.foodCodeEdit = searchInput;
        this.bellIcon = bellImage;
        // Includes are registered in bottom, menu, top order. A missing include is stored as null
        // and never registered.
        this.bottomBar = kcButtonInclude;
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        this.menuPanel = orderKcInclude;
        if (this.menuPanel != null) {
            setContainedBinding(this.menuPanel);
        }
        this.topBar = orderKcTitleInclude;
        if (this.topBar != null) {
            setContainedBinding(this.topBar);
        }
        // kcFwy is kept as loginNameText and kcTextSs as searchButton.
        this.loginNameText = kcFwy;
        this.searchButton = kcTextSs;
        this.bellLayout = bellLayout;
        this.peopleList = recyclerPeople;
        this.bellCount = bellTip;
    }


}
