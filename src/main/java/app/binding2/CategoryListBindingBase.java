package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding two lists and a container, all of which are stored.
 */
public abstract class CategoryListBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView leftRecyclerview;
    public final androidx.recyclerview.widget.RecyclerView rightListview;
    public final android.widget.LinearLayout textLeibei;

    public CategoryListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView leftRecyclerview, androidx.recyclerview.widget.RecyclerView rightListview
        , android.widget.LinearLayout textLeibei
        ) {
        // The local field count sets the reserved low dirty bits.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRecyclerview = leftRecyclerview;
        this.rightListview = rightListview;
        this.textLeibei = textLeibei;
    }


}
